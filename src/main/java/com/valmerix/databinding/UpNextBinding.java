/*
 * Represents a section only through its LinearLayout root. bind casts the given view and returns,
 * never looking up a child.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the up_next layout, the up-next section of the Learn layouts.
 */
public final class UpNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpNextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpNextBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a LinearLayout.
    return new UpNextBinding((LinearLayout) rootView);
  }
}
