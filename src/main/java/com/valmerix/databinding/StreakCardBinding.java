/*
 * A single binding type serves two card layouts, so any holder must branch on variant before
 * reading a view. The LinearLayout root is the only member present either way. The view fields are
 * public and not final, so callers can reassign them after construction, and nothing keeps them in
 * step with variant.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of two cards of the older Learn layout (fragment_learn), which builds them from the views
 * it looked up: the streak card (streak_card, variant 0) and the get-started card
 * (streak_card_get_started, variant 1). Each constructor sets only its own fields.
 */
public final class StreakCardBinding implements ViewBinding {
  /**
   * Which of the layouts sharing this binding it was built from.
   */
  public final int variant;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields from here to tvTimeTaken belong to variant 0 and stay null in a variant 1 binding.
   * For example, reading tvStreakTitle from a get-started card gives null, and calling a method on
   * it throws NullPointerException.
   */
  public CardView cvStreakActivation;

  public RelativeLayout llStreakProgress;

  public ProgressBar pbStreakActivation;

  public RelativeLayout rlStreakActivation;

  public RelativeLayout rlTime;

  public RelativeLayout rlTimeText;

  public TextView tvProgress;

  public TextView tvStreakDays;

  public TextView tvStreakSubTitle;

  public TextView tvStreakTitle;

  public TextView tvTimeRemaining;

  public TextView tvTimeTaken;

  /**
   * The fields from here to tvUserName belong to variant 1 and stay null when the variant 0
   * constructor ran.
   */
  public ImageView ivConfetti;

  public LinearLayout llCongratulation;

  public LinearLayout llGetStartedNew;

  public CircularProgressIndicator pbGetStarted;

  public RelativeLayout rlActivationComplete;

  public RelativeLayout rlProgress;

  public RecyclerView rvGetStartedBlock;

  public TextView tvGetStartedRatio;

  public TextView tvSubText;

  public TextView tvSubTitle;

  public TextView tvTitle;

  public TextView tvUserName;

  /**
   * Variant 0, the streak card.
   */
  public StreakCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cvStreakActivation, @NonNull RelativeLayout llStreakProgress, @NonNull ProgressBar pbStreakActivation, @NonNull RelativeLayout rlStreakActivation, @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTimeText, @NonNull TextView tvProgress, @NonNull TextView tvStreakDays, @NonNull TextView tvStreakSubTitle, @NonNull TextView tvStreakTitle, @NonNull TextView tvTimeRemaining, @NonNull TextView tvTimeTaken) {
    // The variant is fixed here rather than passed in, so a binding built by this constructor
    // always reports variant 0.
    this.variant = 0;
    this.rootView = rootView;
    this.cvStreakActivation = cvStreakActivation;
    this.llStreakProgress = llStreakProgress;
    this.pbStreakActivation = pbStreakActivation;
    this.rlStreakActivation = rlStreakActivation;
    this.rlTime = rlTime;
    this.rlTimeText = rlTimeText;
    this.tvProgress = tvProgress;
    this.tvStreakDays = tvStreakDays;
    this.tvStreakSubTitle = tvStreakSubTitle;
    this.tvStreakTitle = tvStreakTitle;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeTaken = tvTimeTaken;
  }

  /**
   * Variant 1, the get-started card.
   */
  public StreakCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConfetti, @NonNull LinearLayout llCongratulation, @NonNull LinearLayout llGetStartedNew, @NonNull CircularProgressIndicator pbGetStarted, @NonNull RelativeLayout rlActivationComplete, @NonNull RelativeLayout rlProgress, @NonNull RecyclerView rvGetStartedBlock, @NonNull TextView tvGetStartedRatio, @NonNull TextView tvSubText, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    // The second argument's type picks the overload at compile time: an ImageView selects this
    // variant 1 constructor, and a CardView selects the variant 0 one above.
    this.variant = 1;
    this.rootView = rootView;
    this.ivConfetti = ivConfetti;
    this.llCongratulation = llCongratulation;
    this.llGetStartedNew = llGetStartedNew;
    this.pbGetStarted = pbGetStarted;
    this.rlActivationComplete = rlActivationComplete;
    this.rlProgress = rlProgress;
    this.rvGetStartedBlock = rvGetStartedBlock;
    this.tvGetStartedRatio = tvGetStartedRatio;
    this.tvSubText = tvSubText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same root for both variants. It is the only accessor that works whatever the
   * variant is.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
