/*
 * Binds a section by its LinearLayout root alone. bind wraps the view it is given without looking
 * for any child, so it fails only for a root of another type.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the streak indicator section (streakProgress) of the learn_fragment layout, which
 * the Learn tab leaves out.
 */
public final class StreakIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StreakIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakIndicatorBinding bind(@NonNull View rootView) {
    // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
    return new StreakIndicatorBinding((LinearLayout) rootView);
  }
}
