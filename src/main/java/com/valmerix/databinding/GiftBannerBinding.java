/*
 * Wraps a single LinearLayout root that has no child fields. bind only casts the view it is given,
 * so it never looks anything up and fails only when that view is not a LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the gift_banner layout, the gifting section of the Learn layouts.
 */
public final class GiftBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GiftBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBannerBinding bind(@NonNull View rootView) {
    return new GiftBannerBinding((LinearLayout) rootView);
  }
}
