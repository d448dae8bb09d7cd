/*
 * Holds the chart card's views as final fields, with the ConstraintLayout root reachable only
 * through getRoot. It has no inflate or bind method, so a caller finds each view itself and passes
 * all thirteen to the public constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.mikephil.charting.charts.BarChart;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The bar chart comparing the score, accuracy and time with other users, with its filters.
 */
public final class AccuracyChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An MPAndroidChart BarChart; the binding only holds it, and the caller supplies its data and
   * styling.
   */
  @NonNull
  public final BarChart accuracyChart;

  @NonNull
  public final ConstraintLayout clFilters;

  @NonNull
  public final CardView cvAccuracyChart;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAttempt;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreComp;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only View methods reach it without a cast.
   */
  @NonNull
  public final View vvBarChart;

  public AccuracyChartBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart accuracyChart, @NonNull ConstraintLayout clFilters, @NonNull CardView cvAccuracyChart, @NonNull TextView tvAccuracy, @NonNull TextView tvAttempt, @NonNull TextView tvCorrect, @NonNull TextView tvIncorrect, @NonNull TextView tvLabel, @NonNull TextView tvScore, @NonNull TextView tvScoreComp, @NonNull TextView tvTime, @NonNull View vvBarChart) {
    this.rootView = rootView;
    this.accuracyChart = accuracyChart;
    this.clFilters = clFilters;
    this.cvAccuracyChart = cvAccuracyChart;
    this.tvAccuracy = tvAccuracy;
    this.tvAttempt = tvAttempt;
    this.tvCorrect = tvCorrect;
    this.tvIncorrect = tvIncorrect;
    this.tvLabel = tvLabel;
    this.tvScore = tvScore;
    this.tvScoreComp = tvScoreComp;
    this.tvTime = tvTime;
    this.vvBarChart = vvBarChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
