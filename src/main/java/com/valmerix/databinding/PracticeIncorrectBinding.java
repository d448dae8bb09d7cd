/*
 * The two constructors share the rootView field and null out the other card's four fields. No
 * field records which constructor ran, so code holding an instance tells the cards apart by
 * testing a field such as seekbar or incorrectQuestions for null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for two cards of the result screen: the "practice incorrect questions" card
 * (practice_incorrect: incorrectQuestions, ivTarget, tv2, tvAttempt) and the marks scale
 * (marks_scale: indicator, ivScale, marks, seekbar). Each constructor fills its card's views; the
 * other card's stay null.
 */
public final class PracticeIncorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout incorrectQuestions;

  @Nullable
  public final ImageView ivTarget;

  @Nullable
  public final TextView tv2;

  @Nullable
  public final TextView tvAttempt;

  @Nullable
  public final TextView indicator;

  @Nullable
  public final ImageView ivScale;

  @Nullable
  public final TextView marks;

  @Nullable
  public final SeekBar seekbar;

  /**
   * Builds the practise-incorrect card; the four marks-scale fields are set to null explicitly,
   * because Java requires every final field to be assigned in each constructor.
   */
  public PracticeIncorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout incorrectQuestions, @NonNull ImageView ivTarget,
      @NonNull TextView tv2, @NonNull TextView tvAttempt) {
    this.rootView = rootView;
    this.incorrectQuestions = incorrectQuestions;
    this.ivTarget = ivTarget;
    this.tv2 = tv2;
    this.tvAttempt = tvAttempt;
    this.indicator = null;
    this.ivScale = null;
    this.marks = null;
    this.seekbar = null;
  }

  /**
   * Builds the marks-scale card, mirroring the first constructor with the roles swapped, so
   * incorrectQuestions, ivTarget, tv2 and tvAttempt are null.
   */
  public PracticeIncorrectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView indicator,
      @NonNull ImageView ivScale, @NonNull TextView marks, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.incorrectQuestions = null;
    this.ivTarget = null;
    this.tv2 = null;
    this.tvAttempt = null;
    this.indicator = indicator;
    this.ivScale = ivScale;
    this.marks = marks;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
