/*
 * Holds the exam countdown's name, day, hour, minute and second TextViews under a ConstraintLayout
 * root.
 */
package com.valmerix.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the exam count-down (examDateTimer) of the learn_fragment layout, which the Learn
 * tab leaves out; HomeBinding builds it from the views it looked up.
 */
public final class ExamTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExamDay;

  @NonNull
  public final TextView tvExamHour;

  @NonNull
  public final TextView tvExamMin;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvExamSec;

  /**
   * The constructor only stores its arguments, with no lookup or null check. The five TextViews
   * are positional, so passing them in another order compiles but changes what each field shows.
   */
  public ExamTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExamDay, @NonNull TextView tvExamHour, @NonNull TextView tvExamMin, @NonNull TextView tvExamName, @NonNull TextView tvExamSec) {
    this.rootView = rootView;
    this.tvExamDay = tvExamDay;
    this.tvExamHour = tvExamHour;
    this.tvExamMin = tvExamMin;
    this.tvExamName = tvExamName;
    this.tvExamSec = tvExamSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
