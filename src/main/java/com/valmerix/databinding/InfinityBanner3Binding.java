/*
 * Carries the bottom banner's RelativeLayout root and seven views inside it as final fields, and
 * getRoot hands back the root. As with the top banner, the views are looked up elsewhere and given
 * to the public constructor, so this class adds no checking of its own.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the infinity_banner3 layout, the floating offer banner at the bottom of the home
 * screen. HomeActivity builds it from the views it looked up inside the include.
 */
public final class InfinityBanner3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHideDialog3;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linearLayoutAd3;

  @NonNull
  public final TextView tvAdMainText31;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvTimer3;

  /**
   * Argument order matches field order. The three ImageView parameters share a type, so mixing
   * them up still compiles but fills the wrong fields.
   */
  public InfinityBanner3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivHideDialog3, @NonNull ImageView ivImage,
      @NonNull LinearLayout linearLayoutAd3, @NonNull TextView tvAdMainText31,
      @NonNull TextView tvJoinNow, @NonNull TextView tvTimer3) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHideDialog3 = ivHideDialog3;
    this.ivImage = ivImage;
    this.linearLayoutAd3 = linearLayoutAd3;
    this.tvAdMainText31 = tvAdMainText31;
    this.tvJoinNow = tvJoinNow;
    this.tvTimer3 = tvTimer3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
