/*
 * Binds activity_course: a LinearLayout root holding text views, the chapter container and three
 * ComposeViews. bind looks the seven views up in a fixed order. It passes all of them to the
 * private constructor, or throws a NullPointerException naming the first id not found. The
 * ComposeViews are only found here; whoever holds the binding sets their content.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.compose.ui.platform.ComposeView;
import com.valmerix.R;

/**
 * Instances exist only through bind, called directly or through inflate, since the constructor is
 * private.
 */
public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Compose content for the header goes into this view through its setContent; the binding only
   * locates it.
   */
  @NonNull
  public final ComposeView cvCourseHeader;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvChaptersTitle;

  @NonNull
  public final LinearLayout llChapters;

  @NonNull
  public final TextView tvRateCourse;

  @NonNull
  public final ComposeView cvCourseOptions;

  @NonNull
  public final ComposeView cvInfinityBanner;

  private ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull ComposeView cvCourseHeader, @NonNull TextView tvCourseProgress, @NonNull TextView tvChaptersTitle, @NonNull LinearLayout llChapters, @NonNull TextView tvRateCourse, @NonNull ComposeView cvCourseOptions, @NonNull ComposeView cvInfinityBanner) {
    this.rootView = rootView;
    this.cvCourseHeader = cvCourseHeader;
    this.tvCourseProgress = tvCourseProgress;
    this.tvChaptersTitle = tvChaptersTitle;
    this.llChapters = llChapters;
    this.tvRateCourse = tvRateCourse;
    this.cvCourseOptions = cvCourseOptions;
    this.cvInfinityBanner = cvInfinityBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_course, null, false));
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup. If tvRateCourse is missing, the first four
    // lookups succeed, id is R.id.tvRateCourse at the break, and the message ends in
    // id/tvRateCourse.
    missingId: {
      id = R.id.cvCourseHeader;
      ComposeView cvCourseHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvCourseHeader == null) {
        break missingId;
      }

      id = R.id.tvCourseProgress;
      TextView tvCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = R.id.tvChaptersTitle;
      TextView tvChaptersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptersTitle == null) {
        break missingId;
      }

      id = R.id.llChapters;
      LinearLayout llChapters = ViewBindings.findChildViewById(rootView, id);
      if (llChapters == null) {
        break missingId;
      }

      id = R.id.tvRateCourse;
      TextView tvRateCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCourse == null) {
        break missingId;
      }

      id = R.id.cvCourseOptions;
      ComposeView cvCourseOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvCourseOptions == null) {
        break missingId;
      }

      id = R.id.cvInfinityBanner;
      ComposeView cvInfinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvInfinityBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCourseBinding((LinearLayout) rootView, cvCourseHeader, tvCourseProgress, tvChaptersTitle, llChapters, tvRateCourse, cvCourseOptions, cvInfinityBanner);
    }
    // Reached only after a break; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
