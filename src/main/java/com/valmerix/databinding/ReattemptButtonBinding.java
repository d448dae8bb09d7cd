/*
 * Holds only the root of the reattempt button; bind wraps whatever view it is given after a cast.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * A "reattempt" button of the result screen; nothing in it is reached by id.
 */
public final class ReattemptButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ReattemptButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReattemptButtonBinding bind(@NonNull View rootView) {
    // With no lookups, binding never fails for an absent view; a root that is not a LinearLayout
    // throws a ClassCastException.
    return new ReattemptButtonBinding((LinearLayout) rootView);
  }
}
