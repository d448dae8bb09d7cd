/*
 * Exposes the controls of the format and text-size sheet: light and dark theme labels, minus and
 * plus labels, and a progress bar, all below a LinearLayout root. inflate loads dialog_text_size
 * with no parent and delegates to bind. bind resolves the five ids in a fixed order and builds the
 * binding only when every one is present. Any absence stops at the first missing id and throws.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The document viewer's format and text size sheet.
 */
public final class DialogTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvDark;

  /**
   * Despite the iv prefix, ivMinus and ivPlus are TextViews, and bind assigns them to TextView
   * locals, so a ClassCastException follows if the layout gives these ids to some other view
   * class.
   */
  @NonNull
  public final TextView ivMinus;

  @NonNull
  public final TextView ivPlus;

  @NonNull
  public final ProgressBar textSizeProgress;

  private DialogTextSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLight, @NonNull TextView tvDark, @NonNull TextView ivMinus, @NonNull TextView ivPlus, @NonNull ProgressBar textSizeProgress) {
    this.rootView = rootView;
    this.tvLight = tvLight;
    this.tvDark = tvDark;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.textSizeProgress = textSizeProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_text_size, null, false));
  }

  @NonNull
  public static DialogTextSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvDark;
      TextView tvDark = ViewBindings.findChildViewById(rootView, id);
      if (tvDark == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      TextView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      TextView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // textSizeProgress is looked up last, so when only it is missing, the four earlier lookups
      // succeed and the error still names textSizeProgress.
      id = R.id.textSizeProgress;
      ProgressBar textSizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (textSizeProgress == null) {
        break missingId;
      }

      return new DialogTextSizeBinding((LinearLayout) rootView, tvLight, tvDark, ivMinus, ivPlus, textSizeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
