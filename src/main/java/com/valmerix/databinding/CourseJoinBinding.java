/*
 * Collects the views of a course-list section as typed fields, including three RecyclerViews and a
 * nested TwoTextCardBinding. Like the other constructor-only bindings here, it performs no
 * lookups. The caller finds every view, builds the nested binding and passes all of them to the
 * public constructor; getRoot returns the ConstraintLayout given first.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the enrolled-courses section (llEnrolledCourses) of the learn_fragment layout;
 * HomeBinding builds it from the views it looked up.
 */
public final class CourseJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a TwoTextCardBinding object rather than a view, so the card's views are reached through
   * that object's own fields.
   */
  @NonNull
  public final TwoTextCardBinding addMoreCourses;

  @NonNull
  public final CardView cvViewAll1;

  /**
   * A LinearLayout, unlike cvViewAll1, which is a CardView; code that handles the two alike must
   * not rely on CardView methods here.
   */
  @NonNull
  public final LinearLayout cvViewMore1;

  @NonNull
  public final ImageView ivCourseCleaning;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivGridToggle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RelativeLayout rlLikeNightMode;

  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final RecyclerView rvSegregatedData;

  @NonNull
  public final TextView tvCoursesJoined;

  @NonNull
  public final TextView tvLikeAppNightmode;

  @NonNull
  public final TextView tvNightModeNo;

  @NonNull
  public final TextView tvNightModeYes;

  @NonNull
  public final TextView tvViewMore1;

  /**
   * Stores all seventeen arguments unchecked. Several share a type (three RecyclerViews, five
   * TextViews, three ImageViews), so swapping two of them compiles and binds the wrong view.
   */
  public CourseJoinBinding(@NonNull ConstraintLayout rootView, @NonNull TwoTextCardBinding addMoreCourses, @NonNull CardView cvViewAll1, @NonNull LinearLayout cvViewMore1, @NonNull ImageView ivCourseCleaning, @NonNull ImageView ivFilter, @NonNull ImageView ivGridToggle, @NonNull View lineSeparator, @NonNull RelativeLayout rlLikeNightMode, @NonNull RecyclerView rvCourseCategories, @NonNull RecyclerView rvEnrolledCourses, @NonNull RecyclerView rvSegregatedData, @NonNull TextView tvCoursesJoined, @NonNull TextView tvLikeAppNightmode, @NonNull TextView tvNightModeNo, @NonNull TextView tvNightModeYes, @NonNull TextView tvViewMore1) {
    this.rootView = rootView;
    this.addMoreCourses = addMoreCourses;
    this.cvViewAll1 = cvViewAll1;
    this.cvViewMore1 = cvViewMore1;
    this.ivCourseCleaning = ivCourseCleaning;
    this.ivFilter = ivFilter;
    this.ivGridToggle = ivGridToggle;
    this.lineSeparator = lineSeparator;
    this.rlLikeNightMode = rlLikeNightMode;
    this.rvCourseCategories = rvCourseCategories;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvSegregatedData = rvSegregatedData;
    this.tvCoursesJoined = tvCoursesJoined;
    this.tvLikeAppNightmode = tvLikeAppNightmode;
    this.tvNightModeNo = tvNightModeNo;
    this.tvNightModeYes = tvNightModeYes;
    this.tvViewMore1 = tvViewMore1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
