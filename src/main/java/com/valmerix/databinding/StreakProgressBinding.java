/*
 * Offers only the root of a section, as a LinearLayout. bind performs no child lookup, so it
 * cannot report a missing view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the streak_progress layout, the streak section of the Learn layouts.
 */
public final class StreakProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StreakProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakProgressBinding bind(@NonNull View rootView) {
    // The cast is the single failure point: any other root type throws ClassCastException.
    return new StreakProgressBinding((LinearLayout) rootView);
  }
}
