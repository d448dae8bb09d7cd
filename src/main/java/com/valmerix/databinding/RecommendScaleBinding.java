/*
 * Wraps only the section's root; bind casts the view it is given and looks nothing up.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the recommend_scale layout, the rate-us section of the Learn layouts.
 */
public final class RecommendScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecommendScaleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendScaleBinding bind(@NonNull View rootView) {
    // bind can fail only with a ClassCastException, when rootView is not a LinearLayout.
    return new RecommendScaleBinding((LinearLayout) rootView);
  }
}
