/*
 * Keeps two RelativeLayouts and five texts of a banner with a RelativeLayout root, all handed to
 * the public constructor. The class never inflates or searches, so it relies on the caller's
 * references.
 */
package com.valmerix.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the upgrade_infinity layout, the half-screen Infinity banner over the home screen.
 * HomeActivity passes the include's root twice: as rootView and as rlUpgrade.
 */
public final class UpgradeInfinityBinding implements ViewBinding {
  public final int bindingType;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlInfinityBanner;

  /**
   * When given the root again, this field and getRoot are one view, so hiding either hides the
   * whole banner.
   */
  @NonNull
  public final RelativeLayout rlUpgrade;

  @NonNull
  public final TextView tvGetInfinityBanner;

  @NonNull
  public final TextView tvInfinity;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvSubText;

  /**
   * The five TextView parameters share a type, so only their position tells them apart.
   * bindingType comes last and is stored unchanged.
   */
  public UpgradeInfinityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlInfinityBanner, @NonNull RelativeLayout rlUpgrade,
      @NonNull TextView tvGetInfinityBanner, @NonNull TextView tvInfinity,
      @NonNull TextView tvLater, @NonNull TextView tvMainText, @NonNull TextView tvSubText,
      int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.rlInfinityBanner = rlInfinityBanner;
    this.rlUpgrade = rlUpgrade;
    this.tvGetInfinityBanner = tvGetInfinityBanner;
    this.tvInfinity = tvInfinity;
    this.tvLater = tvLater;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
