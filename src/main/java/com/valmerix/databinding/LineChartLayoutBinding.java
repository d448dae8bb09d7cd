/*
 * Groups a card that holds a LineChart and its marks-distribution heading, with no lookup of its
 * own. Callers pass each view to the public constructor and read them back from the fields, and
 * getRoot hands back the ConstraintLayout given first.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.mikephil.charting.charts.LineChart;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The line chart of how the marks of a test are spread over its users.
 */
public final class LineChartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAccuracyChart;

  @NonNull
  public final LineChart percentageChart;

  @NonNull
  public final TextView tvMarksDistribution;

  @NonNull
  public final View vvBarChart;

  public LineChartLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAccuracyChart, @NonNull LineChart percentageChart, @NonNull TextView tvMarksDistribution, @NonNull View vvBarChart) {
    this.rootView = rootView;
    this.cvAccuracyChart = cvAccuracyChart;
    this.percentageChart = percentageChart;
    this.tvMarksDistribution = tvMarksDistribution;
    this.vvBarChart = vvBarChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
