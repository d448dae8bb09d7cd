/*
 * Holds an image, a progress bar and four texts of a card under a CardView root. Every view
 * arrives through the public constructor, because there is no bind or inflate to look them up.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the streak card (streakActivation) of the learn_fragment layout, which the Learn tab
 * leaves out; HomeBinding builds it from the views it looked up.
 */
public final class StreakActivationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvStreakActivation;

  @NonNull
  public final ImageView ivBgFlames;

  /**
   * Only the reference is stored. The bar's range and progress stay whatever the layout or the
   * caller sets.
   */
  @NonNull
  public final ProgressBar pbStreakActivation;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStreakSubTitle;

  @NonNull
  public final TextView tvStreakTitle;

  @NonNull
  public final TextView tvTimeRemaining;

  /**
   * Nothing ties cvStreakActivation to rootView. Both are CardView, and the caller decides whether
   * they are one view or two.
   */
  public StreakActivationBinding(@NonNull CardView rootView, @NonNull CardView cvStreakActivation, @NonNull ImageView ivBgFlames, @NonNull ProgressBar pbStreakActivation, @NonNull TextView tvProgress, @NonNull TextView tvStreakSubTitle, @NonNull TextView tvStreakTitle, @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.cvStreakActivation = cvStreakActivation;
    this.ivBgFlames = ivBgFlames;
    this.pbStreakActivation = pbStreakActivation;
    this.tvProgress = tvProgress;
    this.tvStreakSubTitle = tvStreakSubTitle;
    this.tvStreakTitle = tvStreakTitle;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
