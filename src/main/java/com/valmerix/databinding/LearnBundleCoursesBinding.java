/*
 * Wraps an existing view and has no inflate of its own. bind requires tvUnlockCourses and
 * llIncludedCourses below the given root and fails with a NullPointerException naming the first
 * absent id. LearnFragmentBinding calls bind on the view it finds by R.id.bundleCoursesLayout, so
 * that view must itself be a ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding for the learn_bundle_courses layout, the Learn tab's card of the courses one plan
 * unlocks in the user's category (bundleCoursesLayout of learn_fragment). Its root is the card,
 * clBundleCourses.
 */
public final class LearnBundleCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; kept so callers can reach the card under its own name.
   */
  @NonNull
  public final ConstraintLayout clBundleCourses;

  @NonNull
  public final TextView tvUnlockCourses;

  @NonNull
  public final LinearLayout llIncludedCourses;

  private LearnBundleCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBundleCourses, @NonNull TextView tvUnlockCourses,
      @NonNull LinearLayout llIncludedCourses) {
    this.rootView = rootView;
    this.clBundleCourses = clBundleCourses;
    this.tvUnlockCourses = tvUnlockCourses;
    this.llIncludedCourses = llIncludedCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnBundleCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUnlockCourses;
      TextView tvUnlockCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCourses == null) {
        break missingId;
      }

      id = R.id.llIncludedCourses;
      LinearLayout llIncludedCourses = ViewBindings.findChildViewById(rootView, id);
      if (llIncludedCourses == null) {
        break missingId;
      }

      // The root is not looked up by id, so it has no absent-id check; a root of another type
      // fails this cast with ClassCastException.
      ConstraintLayout clBundleCourses = (ConstraintLayout) rootView;
      return new LearnBundleCoursesBinding(clBundleCourses, clBundleCourses, tvUnlockCourses, llIncludedCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
