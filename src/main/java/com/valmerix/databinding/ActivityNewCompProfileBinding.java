/*
 * Binds the profile screen: the name, description and tvSeeMore labels, three count labels,
 * tvFollow, two titled course containers, tvInvite and tvInfinity, all under a ScrollView root.
 * inflate creates the layout unattached, and bind checks the thirteen children one after another,
 * giving up at the first absent id. The constructor takes them in the same order bind finds them,
 * and only bind calls it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Every field is final and set once; the binding never searches the hierarchy again, so a view
 * swapped into the tree later is not reflected here.
 */
public final class ActivityNewCompProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvCoursesCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvCreatedCoursesTitle;

  @NonNull
  public final LinearLayout llCreatedCourses;

  @NonNull
  public final TextView tvCategoryCoursesTitle;

  @NonNull
  public final LinearLayout llCategoryCourses;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInfinity;

  /**
   * The arguments are positional and mostly TextView, so swapping two of them still compiles;
   * their order must stay in step with the call at the end of bind.
   */
  private ActivityNewCompProfileBinding(@NonNull ScrollView rootView, @NonNull TextView tvName, @NonNull TextView tvDescription, @NonNull TextView tvSeeMore, @NonNull TextView tvFollowersCount, @NonNull TextView tvFollowingCount, @NonNull TextView tvCoursesCount, @NonNull TextView tvFollow, @NonNull TextView tvCreatedCoursesTitle, @NonNull LinearLayout llCreatedCourses, @NonNull TextView tvCategoryCoursesTitle, @NonNull LinearLayout llCategoryCourses, @NonNull TextView tvInvite, @NonNull TextView tvInfinity) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvDescription = tvDescription;
    this.tvSeeMore = tvSeeMore;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvCoursesCount = tvCoursesCount;
    this.tvFollow = tvFollow;
    this.tvCreatedCoursesTitle = tvCreatedCoursesTitle;
    this.llCreatedCourses = llCreatedCourses;
    this.tvCategoryCoursesTitle = tvCategoryCoursesTitle;
    this.llCategoryCourses = llCategoryCourses;
    this.tvInvite = tvInvite;
    this.tvInfinity = tvInfinity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCompProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached; the caller places getRoot() on screen.
    return bind(inflater.inflate(R.layout.activity_new_comp_profile, null, false));
  }

  @NonNull
  public static ActivityNewCompProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups sets id first, so a miss at any step leaves id on that step.
    // With tvFollow absent, the six views before it are found and then discarded, and the six
    // after it are never searched.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvFollowersCount;
      TextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.tvFollowingCount;
      TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.tvCoursesCount;
      TextView tvCoursesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesCount == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvCreatedCoursesTitle;
      TextView tvCreatedCoursesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedCoursesTitle == null) {
        break missingId;
      }

      id = R.id.llCreatedCourses;
      LinearLayout llCreatedCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCreatedCourses == null) {
        break missingId;
      }

      id = R.id.tvCategoryCoursesTitle;
      TextView tvCategoryCoursesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCoursesTitle == null) {
        break missingId;
      }

      id = R.id.llCategoryCourses;
      LinearLayout llCategoryCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryCourses == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // tvInfinity is the last check; only when it is found does control reach the constructor
      // call.
      id = R.id.tvInfinity;
      TextView tvInfinity = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinity == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, even when all thirteen
      // children exist.
      return new ActivityNewCompProfileBinding((ScrollView) rootView, tvName, tvDescription, tvSeeMore, tvFollowersCount, tvFollowingCount, tvCoursesCount, tvFollow, tvCreatedCoursesTitle, llCreatedCourses, tvCategoryCoursesTitle, llCategoryCourses, tvInvite, tvInfinity);
    }
    // Reached only by a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
