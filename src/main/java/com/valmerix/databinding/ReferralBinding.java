/*
 * Wraps an already inflated view in a binding that exposes only that root. No child is looked up,
 * so bind cannot fail because a view is missing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the referral layout, the invite section of the Learn layouts.
 */
public final class ReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ReferralBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException here.
    return new ReferralBinding((LinearLayout) rootView);
  }
}
