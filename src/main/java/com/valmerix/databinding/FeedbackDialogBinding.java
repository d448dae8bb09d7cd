/*
 * Binds the feedback dialog's LinearLayout root and five parts: title, options and buttons
 * sections, a message and a rate label. inflate builds feedback_dialog without a parent and passes
 * it to bind. bind resolves the ids in the order they are listed and returns a binding only when
 * all five exist. The section fields are LinearLayouts, so a holder can add child views to them or
 * change their visibility without a further lookup.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleSection;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout optionsSection;

  @NonNull
  public final LinearLayout buttonsSection;

  /**
   * btnRate is a TextView rather than a Button, and bind assigns it to a TextView local, so its id
   * must belong to a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView btnRate;

  private FeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleSection, @NonNull TextView tvMessage, @NonNull LinearLayout optionsSection, @NonNull LinearLayout buttonsSection, @NonNull TextView btnRate) {
    this.rootView = rootView;
    this.titleSection = titleSection;
    this.tvMessage = tvMessage;
    this.optionsSection = optionsSection;
    this.buttonsSection = buttonsSection;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.feedback_dialog, null, false));
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleSection;
      LinearLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      // If titleSection exists but tvMessage does not, the break leaves id at R.id.tvMessage and
      // the thrown message names it.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.optionsSection;
      LinearLayout optionsSection = ViewBindings.findChildViewById(rootView, id);
      if (optionsSection == null) {
        break missingId;
      }

      id = R.id.buttonsSection;
      LinearLayout buttonsSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSection == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((LinearLayout) rootView, titleSection, tvMessage, optionsSection, buttonsSection, btnRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
