/*
 * Wraps a LinearLayout root as a ViewBinding with no bound children; callers get it from bind and
 * read it back through getRoot.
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
 * The older ValmeRix Infinity banner; nothing in it is reached by id.
 */
public final class InfinityOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so every instance passes through the cast in bind.
   */
  private InfinityOldBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinityOldBinding bind(@NonNull View rootView) {
    return new InfinityOldBinding((LinearLayout) rootView);
  }
}
