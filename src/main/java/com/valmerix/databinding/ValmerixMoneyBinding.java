/*
 * Wraps a section's view in a binding with a LinearLayout root and no other members. bind searches
 * nothing, so it never fails on a missing child.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the valmerix_money layout, the ValmeRix Money section of the older Learn layout
 * (fragment_learn).
 */
public final class ValmerixMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ValmerixMoneyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValmerixMoneyBinding bind(@NonNull View rootView) {
    // Any root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ValmerixMoneyBinding((LinearLayout) rootView);
  }
}
