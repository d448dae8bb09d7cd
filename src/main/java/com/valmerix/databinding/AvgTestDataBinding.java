/*
 * Stores the views of the averages card: a CardView for students and labels for average accuracy,
 * average time, question count and student count. The public constructor keeps the given
 * references with no lookup or checks. getRoot returns the LinearLayout passed in, so the caller
 * decides which view counts as the root.
 */
package com.valmerix.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of avg_test_data, the averages card of the test detail table; TestDetailTableActivity
 * builds it from the views it looked up.
 */
public final class AvgTestDataBinding implements ViewBinding {
  /**
   * Which of the layouts sharing this binding it was built from.
   */
  public final int variant;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCardViewStudents;

  @NonNull
  public final TextView tvAvgAccuracy;

  @NonNull
  public final TextView tvAvgTime;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvStudent;

  /**
   * The variant value is stored as passed, with no check of its range.
   */
  public AvgTestDataBinding(@NonNull LinearLayout rootView, @NonNull CardView mCardViewStudents,
      @NonNull TextView tvAvgAccuracy, @NonNull TextView tvAvgTime, @NonNull TextView tvQuestions,
      @NonNull TextView tvStudent, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.mCardViewStudents = mCardViewStudents;
    this.tvAvgAccuracy = tvAvgAccuracy;
    this.tvAvgTime = tvAvgTime;
    this.tvQuestions = tvQuestions;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
