/*
 * Holds a section's RecyclerView, two headings and a marker view, given through the public
 * constructor together with a variant number. The constructor stores the variant as passed without
 * checking it, and nothing else in this class reads it. getRoot returns the ConstraintLayout
 * passed first.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the practise-and-revise section (llPracticeNdRevise) of the learn_fragment layout,
 * which the Learn tab leaves out; HomeBinding builds it from the views it looked up.
 */
public final class RecentlyViewedBinding implements ViewBinding {
  /**
   * Which of the layouts sharing this binding it was built from.
   */
  public final int variant;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final TextView ttContinuew;

  @NonNull
  public final TextView ttDocsVids;

  @NonNull
  public final View vContinueWhereULeft;

  /**
   * variant comes last in the argument list though it is assigned first; all four views are taken
   * as given, with no lookup and no runtime null check.
   */
  public RecentlyViewedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRecentlyViewed, @NonNull TextView ttContinuew, @NonNull TextView ttDocsVids, @NonNull View vContinueWhereULeft, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.ttContinuew = ttContinuew;
    this.ttDocsVids = ttDocsVids;
    this.vContinueWhereULeft = vContinueWhereULeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
