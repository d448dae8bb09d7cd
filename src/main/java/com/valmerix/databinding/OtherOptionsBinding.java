/*
 * Binds the five option texts of the doc_other_options layout, either from a fresh inflation or
 * from a view already built. inflate builds the layout without a parent and passes its root to
 * bind. bind looks up each TextView in a fixed order and builds the binding only when all five are
 * found; otherwise it throws naming the first absent id.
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

/**
 * The document viewer's option bar: format, highlight, download, report and next.
 */
public final class OtherOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReport;

  private OtherOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFormat, @NonNull TextView tvHighlight, @NonNull TextView tvDownload, @NonNull TextView tvNext, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvFormat = tvFormat;
    this.tvHighlight = tvHighlight;
    this.tvDownload = tvDownload;
    this.tvNext = tvNext;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params and the
    // root is added nowhere, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.doc_other_options, null, false));
  }

  @NonNull
  public static OtherOptionsBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed; the order
    // is format, highlight, download, next, report, and only the first absent one is reported.
    missingId: {
      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvHighlight;
      TextView tvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new OtherOptionsBinding((LinearLayout) rootView, tvFormat, tvHighlight, tvDownload, tvNext, tvReport);
    }
    // getResourceName gives the full package:type/name form, so an absent tvNext yields a message
    // ending in id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
