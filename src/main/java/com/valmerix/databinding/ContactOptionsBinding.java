/*
 * Groups the views of one options card as typed fields so callers reach them directly instead of
 * looking each one up by id. It has no inflate or bind factory: whoever builds it must already
 * hold every view and pass them all to the public constructor. getRoot then returns the CardView
 * given first.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the other-options card (llCvOtherOption) of the learn_fragment layout, which the
 * Learn tab leaves out; HomeBinding builds it from the views it looked up.
 */
public final class ContactOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through the ViewBinding
   * contract.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvValmeRixPricing;

  @NonNull
  public final CardView cvHowToImprove;

  @NonNull
  public final CardView cvOtherOptions;

  @NonNull
  public final CardView cvScheduleCall;

  @NonNull
  public final CardView cvShareWithFriends;

  @NonNull
  public final CardView cvSpeakToExperts;

  @NonNull
  public final CardView cvTestUnattempted;

  @NonNull
  public final CardView cvUnAttemptedTest;

  @NonNull
  public final ImageView ivHowToImprove;

  @NonNull
  public final ImageView ivShareWithFriends;

  @NonNull
  public final ImageView ivSpeakToExperts;

  @NonNull
  public final TextView tvHowToImprove;

  @NonNull
  public final TextView tvShareWithFriends;

  public ContactOptionsBinding(@NonNull CardView rootView, @NonNull CardView cvValmeRixPricing, @NonNull CardView cvHowToImprove, @NonNull CardView cvOtherOptions, @NonNull CardView cvScheduleCall, @NonNull CardView cvShareWithFriends, @NonNull CardView cvSpeakToExperts, @NonNull CardView cvTestUnattempted, @NonNull CardView cvUnAttemptedTest, @NonNull ImageView ivHowToImprove, @NonNull ImageView ivShareWithFriends, @NonNull ImageView ivSpeakToExperts, @NonNull TextView tvHowToImprove, @NonNull TextView tvShareWithFriends) {
    this.rootView = rootView;
    this.cvValmeRixPricing = cvValmeRixPricing;
    this.cvHowToImprove = cvHowToImprove;
    this.cvOtherOptions = cvOtherOptions;
    this.cvScheduleCall = cvScheduleCall;
    this.cvShareWithFriends = cvShareWithFriends;
    this.cvSpeakToExperts = cvSpeakToExperts;
    this.cvTestUnattempted = cvTestUnattempted;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.ivHowToImprove = ivHowToImprove;
    this.ivShareWithFriends = ivShareWithFriends;
    this.ivSpeakToExperts = ivSpeakToExperts;
    this.tvHowToImprove = tvHowToImprove;
    this.tvShareWithFriends = tvShareWithFriends;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
