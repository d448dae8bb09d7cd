/*
 * Holds eighteen labels, six measures by three columns, under one LinearLayout root. The public
 * constructor only stores the references it is given; no lookup, null check or cast happens here.
 * The views must therefore be found and typed by the code that builds the object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The table comparing the user with the average and the topper: accuracy, correct, incorrect,
 * marks, time per question and unanswered.
 */
public final class ComparisonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each measure has an Avg, a Topper and a You label, and the fields are grouped by measure; the
   * accuracy row, for example, is tvAccuracyAvg, tvAccuracyTopper and tvAccuracyYou.
   */
  @NonNull
  public final TextView tvAccuracyAvg;

  @NonNull
  public final TextView tvAccuracyTopper;

  @NonNull
  public final TextView tvAccuracyYou;

  @NonNull
  public final TextView tvCorrectAvg;

  @NonNull
  public final TextView tvCorrectTopper;

  @NonNull
  public final TextView tvCorrectYou;

  @NonNull
  public final TextView tvIncorrectAvg;

  @NonNull
  public final TextView tvIncorrectTopper;

  @NonNull
  public final TextView tvIncorrectYou;

  @NonNull
  public final TextView tvMarksAvg;

  @NonNull
  public final TextView tvMarksTopper;

  @NonNull
  public final TextView tvMarksYou;

  @NonNull
  public final TextView tvTimePerQAvg;

  @NonNull
  public final TextView tvTimePerQTopper;

  @NonNull
  public final TextView tvTimePerQYou;

  @NonNull
  public final TextView tvUnAnsweredAvg;

  @NonNull
  public final TextView tvUnAnsweredTopper;

  @NonNull
  public final TextView tvUnAnsweredYou;

  /**
   * Arguments follow the same measure-then-column order as the fields; all eighteen are TextViews,
   * so a swapped pair still compiles and simply shows values in the wrong cell.
   */
  public ComparisonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccuracyAvg, @NonNull TextView tvAccuracyTopper, @NonNull TextView tvAccuracyYou, @NonNull TextView tvCorrectAvg, @NonNull TextView tvCorrectTopper, @NonNull TextView tvCorrectYou, @NonNull TextView tvIncorrectAvg, @NonNull TextView tvIncorrectTopper, @NonNull TextView tvIncorrectYou, @NonNull TextView tvMarksAvg, @NonNull TextView tvMarksTopper, @NonNull TextView tvMarksYou, @NonNull TextView tvTimePerQAvg, @NonNull TextView tvTimePerQTopper, @NonNull TextView tvTimePerQYou, @NonNull TextView tvUnAnsweredAvg, @NonNull TextView tvUnAnsweredTopper, @NonNull TextView tvUnAnsweredYou) {
    this.rootView = rootView;
    this.tvAccuracyAvg = tvAccuracyAvg;
    this.tvAccuracyTopper = tvAccuracyTopper;
    this.tvAccuracyYou = tvAccuracyYou;
    this.tvCorrectAvg = tvCorrectAvg;
    this.tvCorrectTopper = tvCorrectTopper;
    this.tvCorrectYou = tvCorrectYou;
    this.tvIncorrectAvg = tvIncorrectAvg;
    this.tvIncorrectTopper = tvIncorrectTopper;
    this.tvIncorrectYou = tvIncorrectYou;
    this.tvMarksAvg = tvMarksAvg;
    this.tvMarksTopper = tvMarksTopper;
    this.tvMarksYou = tvMarksYou;
    this.tvTimePerQAvg = tvTimePerQAvg;
    this.tvTimePerQTopper = tvTimePerQTopper;
    this.tvTimePerQYou = tvTimePerQYou;
    this.tvUnAnsweredAvg = tvUnAnsweredAvg;
    this.tvUnAnsweredTopper = tvUnAnsweredTopper;
    this.tvUnAnsweredYou = tvUnAnsweredYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given as rootView, which holds the whole table.
    return rootView;
  }

}
