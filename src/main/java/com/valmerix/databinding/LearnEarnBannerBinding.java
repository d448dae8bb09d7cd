/*
 * Binds an existing ConstraintLayout tree holding a PieChart and eight TextViews. There is no
 * inflate, so the caller must already hold the view; LearnFragmentBinding keeps one as its
 * lLearnEarnBanner section. bind looks the nine views up in a fixed order and builds the instance
 * only when all are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.mikephil.charting.charts.PieChart;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The answer counts of a test (correct, incorrect, marked, unattempted) beside their pie chart.
 * layoutVariant is the caller's number for where the banner is included; the views are the same.
 */
public final class LearnEarnBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A chart view from the MPAndroidChart library; this binding only holds it and sets no data on
   * it.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvIncorrectCount;

  @NonNull
  public final TextView tvMarked;

  @NonNull
  public final TextView tvMarkedText;

  @NonNull
  public final TextView tvUnattempted;

  @NonNull
  public final TextView tvUnattemptedCount;

  /**
   * Public, unlike the other bindings' constructors, so code that already holds these views can
   * build an instance without bind. Every view argument is stored as given, with no null checks.
   */
  public LearnEarnBannerBinding(@NonNull ConstraintLayout rootView, @NonNull PieChart pieChart, @NonNull TextView tvCorrect, @NonNull TextView tvCorrectCount, @NonNull TextView tvIncorrect, @NonNull TextView tvIncorrectCount, @NonNull TextView tvMarked, @NonNull TextView tvMarkedText, @NonNull TextView tvUnattempted, @NonNull TextView tvUnattemptedCount, int layoutVariant) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.tvCorrect = tvCorrect;
    this.tvCorrectCount = tvCorrectCount;
    this.tvIncorrect = tvIncorrect;
    this.tvIncorrectCount = tvIncorrectCount;
    this.tvMarked = tvMarked;
    this.tvMarkedText = tvMarkedText;
    this.tvUnattempted = tvUnattempted;
    this.tvUnattemptedCount = tvUnattemptedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnEarnBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, pieChart first. If, say, tvCorrectCount and tvMarked are both
      // absent, the break happens at tvCorrectCount and only that id is reported.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvCorrectCount;
      TextView tvCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = R.id.tvIncorrect;
      TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tvIncorrectCount;
      TextView tvIncorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectCount == null) {
        break missingId;
      }

      id = R.id.tvMarked;
      TextView tvMarked = ViewBindings.findChildViewById(rootView, id);
      if (tvMarked == null) {
        break missingId;
      }

      id = R.id.tvMarkedText;
      TextView tvMarkedText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedText == null) {
        break missingId;
      }

      id = R.id.tvUnattempted;
      TextView tvUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattempted == null) {
        break missingId;
      }

      id = R.id.tvUnattemptedCount;
      TextView tvUnattemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattemptedCount == null) {
        break missingId;
      }

      // All nine views were found. The root cast assumes a ConstraintLayout, and bind always
      // passes 0 for layoutVariant.
      return new LearnEarnBannerBinding((ConstraintLayout) rootView, pieChart, tvCorrect, tvCorrectCount, tvIncorrect, tvIncorrectCount, tvMarked, tvMarkedText, tvUnattempted, tvUnattemptedCount, 0);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
