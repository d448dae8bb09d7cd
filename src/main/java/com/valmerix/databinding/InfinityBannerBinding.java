/*
 * Wraps a banner whose root is a LinearLayout and exposes nothing else, since no child view is
 * bound; bind is the only way to get an instance.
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
 * The ValmeRix Infinity banner of the result screen; nothing in it is reached by id.
 */
public final class InfinityBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InfinityBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinityBannerBinding bind(@NonNull View rootView) {
    // The cast is unchecked, so a root of another type throws ClassCastException here.
    return new InfinityBannerBinding((LinearLayout) rootView);
  }
}
