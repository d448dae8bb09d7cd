/*
 * Wraps the monthly price section: bind casts the given root and looks up its tvPrice text in one
 * step.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the per_month_banner layout, the monthly price section of the Learn layouts.
 */
public final class PerMonthBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  private PerMonthBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerMonthBannerBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the root itself and returns null when nothing matches, and
    // this method has no missing-view check or exception of its own.
    return new PerMonthBannerBinding((LinearLayout) rootView, rootView.findViewById(com.valmerix.R.id.tvPrice));
  }
}
