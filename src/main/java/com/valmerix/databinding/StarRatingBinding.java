/*
 * Exposes only the LinearLayout root of an inflated row. bind wraps the given view without
 * searching it, so callers that need a child must find it themselves.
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
 * The star rating row of a test's feedback; nothing in it is reached by id.
 */
public final class StarRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StarRatingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarRatingBinding bind(@NonNull View rootView) {
    // Never throws for a missing child; it fails only when the cast to LinearLayout fails.
    return new StarRatingBinding((LinearLayout) rootView);
  }
}
