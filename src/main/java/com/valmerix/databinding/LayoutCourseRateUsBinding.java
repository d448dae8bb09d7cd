/*
 * Binds an included rate-us row whose root LinearLayout is itself one of the bound views. There is
 * no inflate method, so callers pass a view already in the hierarchy to bind, which must find
 * tvDone and tvRateNow beneath it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class LayoutCourseRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRateOnPlayStore;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvRateNow;

  private LayoutCourseRateUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRateOnPlayStore, @NonNull TextView tvDone, @NonNull TextView tvRateNow) {
    this.rootView = rootView;
    this.llRateOnPlayStore = llRateOnPlayStore;
    this.tvDone = tvDone;
    this.tvRateNow = tvRateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The included layout's root is the rate-on-Play-Store row itself (it takes the include's id).
   */
  @NonNull
  public static LayoutCourseRateUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvDone is sought first, so if both are missing the message names tvDone.
      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvRateNow;
      TextView tvRateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNow == null) {
        break missingId;
      }

      // findChildViewById only looks under rootView, so the row cannot be found by id and is taken
      // as the root itself. llRateOnPlayStore and getRoot() therefore return the same object.
      LinearLayout llRateOnPlayStore = (LinearLayout) rootView;
      return new LayoutCourseRateUsBinding((LinearLayout) rootView, llRateOnPlayStore, tvDone, tvRateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
