/*
 * Holds the image, the banner container and four texts of a banner whose root is a ScrollView, all
 * supplied by the caller through the public constructor. Nothing here inflates or looks up a view.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the upgrade_infinity2 layout, the second half-screen Infinity banner. HomeActivity
 * passes the include's root ScrollView twice: as rootView and as svHalfScreenBanner2.
 */
public final class UpgradeInfinity2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivInfinityImage;

  @NonNull
  public final RelativeLayout rlInfinityBanner;

  /**
   * May be the very object held as rootView. getRoot and this field then return one ScrollView, so
   * scrolling or hiding through either affects both.
   */
  @NonNull
  public final ScrollView svHalfScreenBanner2;

  @NonNull
  public final TextView tvGetInfinityBanner;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvSubText;

  /**
   * Seven views plus the root are taken in field order. tvGetInfinityBanner, tvLater, tvMainText
   * and tvSubText are all TextView, so the caller must keep their positions straight.
   */
  public UpgradeInfinity2Binding(@NonNull ScrollView rootView, @NonNull ImageView ivInfinityImage,
      @NonNull RelativeLayout rlInfinityBanner, @NonNull ScrollView svHalfScreenBanner2,
      @NonNull TextView tvGetInfinityBanner, @NonNull TextView tvLater,
      @NonNull TextView tvMainText, @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.ivInfinityImage = ivInfinityImage;
    this.rlInfinityBanner = rlInfinityBanner;
    this.svHalfScreenBanner2 = svHalfScreenBanner2;
    this.tvGetInfinityBanner = tvGetInfinityBanner;
    this.tvLater = tvLater;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
