/*
 * Stores the views of the coupon sheet: two images, the coupon code, discount and headline labels,
 * and the apply and upgrade actions as TextViews. The public constructor does no lookup and no
 * checks; it keeps the references it receives, and getRoot returns the ConstraintLayout passed as
 * rootView.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the bottom_sheet_coupon_unlocked layout. HomeActivity builds it from the views it
 * looked up in the inflated sheet.
 */
public final class BottomSheetCouponUnlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBGCoupon;

  @NonNull
  public final ImageView ivCouponTop;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponUnlocked;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvUpgradeNow;

  /**
   * Parameters follow the field order; since six of them share the TextView or ImageView type,
   * swapping two still compiles but binds the wrong view.
   */
  public BottomSheetCouponUnlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBGCoupon, @NonNull ImageView ivCouponTop, @NonNull TextView tvApply,
      @NonNull TextView tvCouponCode, @NonNull TextView tvCouponUnlocked,
      @NonNull TextView tvDiscount, @NonNull TextView tvUpgradeNow) {
    this.rootView = rootView;
    this.ivBGCoupon = ivBGCoupon;
    this.ivCouponTop = ivCouponTop;
    this.tvApply = tvApply;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponUnlocked = tvCouponUnlocked;
    this.tvDiscount = tvDiscount;
    this.tvUpgradeNow = tvUpgradeNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
