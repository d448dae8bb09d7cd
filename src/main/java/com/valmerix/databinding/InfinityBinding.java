/*
 * Gives a ViewBinding for a section whose only bound view is its LinearLayout root, handed in
 * through bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the infinity layout, the Infinity section of the Learn layouts.
 */
public final class InfinityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InfinityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinityBinding bind(@NonNull View rootView) {
    // Performs no child lookup; a view that is not a LinearLayout fails here with
    // ClassCastException.
    return new InfinityBinding((LinearLayout) rootView);
  }
}
