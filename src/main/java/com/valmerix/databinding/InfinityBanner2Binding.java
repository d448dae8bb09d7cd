/*
 * Keeps the root RelativeLayout of the top banner together with its two image views and two text
 * views, so callers reach them through one object. It finds nothing itself: the views come
 * ready-made through the public constructor, and getRoot returns the same RelativeLayout that was
 * passed in.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the infinity_banner2 layout, the top ad banner of the home screen. HomeActivity
 * builds it from the views it looked up inside the include.
 */
public final class InfinityBanner2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHideDialog2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAdMainText2;

  @NonNull
  public final TextView tvTimer2;

  /**
   * Nothing here checks that the views sit inside rootView or are non-null.
   */
  public InfinityBanner2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHideDialog2,
      @NonNull ImageView ivImage, @NonNull TextView tvAdMainText2, @NonNull TextView tvTimer2) {
    this.rootView = rootView;
    this.ivHideDialog2 = ivHideDialog2;
    this.ivImage = ivImage;
    this.tvAdMainText2 = tvAdMainText2;
    this.tvTimer2 = tvTimer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
