/*
 * Bundles a card's views as typed fields: a CardView, an ImageView and three TextViews. The caller
 * finds every view and passes them, with a variant number, to the public constructor; nothing here
 * looks anything up.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the ValmeRix Money card (valmerixMoney) of the learn_fragment layout, which the
 * Learn tab leaves out; HomeBinding builds it from the views it looked up.
 */
public final class DeviceLimitBinding implements ViewBinding {
  /**
   * Which of the layouts sharing this binding it was built from.
   */
  public final int variant;

  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvApplyWallet;

  @NonNull
  public final TextView tvValmerixMoney;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Stores the arguments unchecked. variant is the last parameter and accepts any int, so its
   * meaning rests with the code that builds and reads it.
   */
  public DeviceLimitBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull ImageView ivMoney, @NonNull TextView tvApplyWallet, @NonNull TextView tvValmerixMoney, @NonNull TextView tvWalletAmount, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.card = card;
    this.ivMoney = ivMoney;
    this.tvApplyWallet = tvApplyWallet;
    this.tvValmerixMoney = tvValmerixMoney;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
