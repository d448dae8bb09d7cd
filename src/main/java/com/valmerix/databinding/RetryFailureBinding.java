/*
 * Holds the image, the RelativeLayout container and three texts of a retry card, all supplied
 * through the public constructor. There is no bind or inflate here, so every lookup is the
 * caller's job and nothing checks that the views exist.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the retry_failure layout, the home screen's "payment failed, retry" card.
 * HomeActivity passes the include's root twice: as rootView and as rlRetryFailure.
 */
public final class RetryFailureBinding implements ViewBinding {
  public final int bindingType;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBundleImage;

  /**
   * When the caller passes the root again here, this field and getRoot return one view, so hiding
   * or moving either one affects both.
   */
  @NonNull
  public final RelativeLayout rlRetryFailure;

  @NonNull
  public final TextView tvBundleTitle;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvText2;

  /**
   * bindingType comes after the views in the parameter list. The views must be passed in field
   * order, and tvBundleTitle, tvOkay and tvText2 share a type, so a swap still compiles.
   */
  public RetryFailureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBundleImage,
      @NonNull RelativeLayout rlRetryFailure, @NonNull TextView tvBundleTitle,
      @NonNull TextView tvOkay, @NonNull TextView tvText2, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.ivBundleImage = ivBundleImage;
    this.rlRetryFailure = rlRetryFailure;
    this.tvBundleTitle = tvBundleTitle;
    this.tvOkay = tvOkay;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
