/*
 * Collects the views of the attempted-test screen under a RelativeLayout root. These include cards
 * for the attempted, unattempted, marked-for-review, practice and re-attempt options, header and
 * shimmer rows, two RecyclerViews and a NestedScrollView, text fields for name, date, rank, score
 * and counts, and a progress bar. Three parts are themselves bindings, llWeakTopics, lwatermark
 * and nodataView, so their inner views are reached through those objects rather than directly. The
 * class performs no lookup: it stores exactly what its constructor receives and returns the root
 * from getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_attempted_test. AttemptedTestFragment looks them up itself and builds the
 * binding with this constructor.
 */
public final class FragmentAttemptedTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAttemptedTest;

  @NonNull
  public final CardView cvMarkedForReview;

  @NonNull
  public final CardView cvOtherOptions;

  @NonNull
  public final CardView cvPracticeNdRevise;

  @NonNull
  public final CardView cvUnAttemptedTest;

  @NonNull
  public final CardView cvUnlockReAttempts;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * llWeakTopics is a nested WeakTopicsBinding, not a view, so its root and children are reached
   * through that binding's own members.
   */
  @NonNull
  public final WeakTopicsBinding llWeakTopics;

  @NonNull
  public final LinearLayout lrHeading;

  @NonNull
  public final LinearLayout lrShimmerLayout;

  @NonNull
  public final RecyclerView lvCourses;

  @NonNull
  public final WatermarkBinding lwatermark;

  /**
   * mRecyclerView and lvCourses are separate RecyclerViews, and each needs its own adapter and
   * layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * nodataView is an EmptyStateBinding. If it comes from EmptyStateBinding.bind, its root must be
   * a FrameLayout holding llEmptyState, ivEmpty, tvEmptyTitle and tvEmptyAction, or that call
   * throws before this constructor runs.
   */
  @NonNull
  public final EmptyStateBinding nodataView;

  @NonNull
  public final ProgressBar progressbarsmallnew;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final TextView tvAttempTestTv;

  @NonNull
  public final TextView tvAttempted;

  @NonNull
  public final TextView tvAttemptedTest;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMarkedForReview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUnAttemptedTest;

  @NonNull
  public final TextView tvUnattempted;

  @NonNull
  public final TextView tvUnlockReattempt;

  @NonNull
  public final TextView tvViewMoreOthers;

  /**
   * view0 and view1 are plain View references, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  public FragmentAttemptedTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAttemptedTest, @NonNull CardView cvMarkedForReview,
      @NonNull CardView cvOtherOptions, @NonNull CardView cvPracticeNdRevise,
      @NonNull CardView cvUnAttemptedTest, @NonNull CardView cvUnlockReAttempts,
      @NonNull ImageView freeTag, @NonNull LinearLayout llHeader,
      @NonNull WeakTopicsBinding llWeakTopics, @NonNull LinearLayout lrHeading,
      @NonNull LinearLayout lrShimmerLayout, @NonNull RecyclerView lvCourses,
      @NonNull WatermarkBinding lwatermark, @NonNull RecyclerView mRecyclerView,
      @NonNull NestedScrollView mScroll, @NonNull EmptyStateBinding nodataView,
      @NonNull ProgressBar progressbarsmallnew, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout tabs, @NonNull TextView tvAttempTestTv,
      @NonNull TextView tvAttempted, @NonNull TextView tvAttemptedTest, @NonNull TextView tvDate,
      @NonNull TextView tvMarkedForReview, @NonNull TextView tvName,
      @NonNull TextView tvPractice, @NonNull TextView tvQuotes, @NonNull TextView tvRank,
      @NonNull TextView tvScore, @NonNull TextView tvUnAttemptedTest,
      @NonNull TextView tvUnattempted, @NonNull TextView tvUnlockReattempt,
      @NonNull TextView tvViewMoreOthers, @NonNull View view0, @NonNull View view1) {
    this.rootView = rootView;
    this.cvAttemptedTest = cvAttemptedTest;
    this.cvMarkedForReview = cvMarkedForReview;
    this.cvOtherOptions = cvOtherOptions;
    this.cvPracticeNdRevise = cvPracticeNdRevise;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.cvUnlockReAttempts = cvUnlockReAttempts;
    this.freeTag = freeTag;
    this.llHeader = llHeader;
    this.llWeakTopics = llWeakTopics;
    this.lrHeading = lrHeading;
    this.lrShimmerLayout = lrShimmerLayout;
    this.lvCourses = lvCourses;
    this.lwatermark = lwatermark;
    this.mRecyclerView = mRecyclerView;
    this.mScroll = mScroll;
    this.nodataView = nodataView;
    this.progressbarsmallnew = progressbarsmallnew;
    this.rlContent = rlContent;
    this.tabs = tabs;
    this.tvAttempTestTv = tvAttempTestTv;
    this.tvAttempted = tvAttempted;
    this.tvAttemptedTest = tvAttemptedTest;
    this.tvDate = tvDate;
    this.tvMarkedForReview = tvMarkedForReview;
    this.tvName = tvName;
    this.tvPractice = tvPractice;
    this.tvQuotes = tvQuotes;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvUnAttemptedTest = tvUnAttemptedTest;
    this.tvUnattempted = tvUnattempted;
    this.tvUnlockReattempt = tvUnlockReattempt;
    this.tvViewMoreOthers = tvViewMoreOthers;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
