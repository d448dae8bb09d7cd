/*
 * Wraps the root of a card as a LinearLayout and nothing else. bind makes no lookups, so holders
 * must search the root themselves for any child.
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
 * An "up next" card of the result screen; nothing in it is reached by id.
 */
public final class UpNextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpNextBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpNextBinding2 bind(@NonNull View rootView) {
    // Fails only through the unchecked cast, with ClassCastException for any other root type.
    return new UpNextBinding2((LinearLayout) rootView);
  }
}
