/*
 * Exposes the LinearLayout root of the plans section as a ViewBinding. bind takes an existing
 * view, so inflating it is left to the caller.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the infinity_options layout, the Infinity plans section of the Learn layouts.
 */
public final class InfinityOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InfinityOptionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinityOptionsBinding bind(@NonNull View rootView) {
    // Casts without looking up any child, so only the root's type is checked.
    return new InfinityOptionsBinding((LinearLayout) rootView);
  }
}
