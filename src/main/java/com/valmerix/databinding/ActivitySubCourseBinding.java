/*
 * Holds direct references to the views of the activity_sub_course layout so callers skip repeated
 * id lookups. inflate builds the view tree from the layout resource and hands its root to bind.
 * bind finds the chapter name and progress labels and the two LinearLayout containers, then wraps
 * them with the root in one immutable object. Any absent view stops binding with an exception
 * naming its id.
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

public final class ActivitySubCourseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterProgress;

  @NonNull
  public final LinearLayout llSubCourses;

  @NonNull
  public final LinearLayout llContents;

  private ActivitySubCourseBinding(@NonNull ScrollView rootView, @NonNull TextView tvChapterName, @NonNull TextView tvChapterProgress, @NonNull LinearLayout llSubCourses, @NonNull LinearLayout llContents) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvChapterProgress = tvChapterProgress;
    this.llSubCourses = llSubCourses;
    this.llContents = llContents;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the root detached, so the caller must
    // attach getRoot() itself, for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_sub_course, null, false));
  }

  @NonNull
  public static ActivitySubCourseBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, which the code
    // after the block reports.
    int id;
    missingId: {
      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvChapterProgress;
      TextView tvChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterProgress == null) {
        break missingId;
      }

      id = R.id.llSubCourses;
      LinearLayout llSubCourses = ViewBindings.findChildViewById(rootView, id);
      if (llSubCourses == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException here instead
      // of returning.
      return new ActivitySubCourseBinding((ScrollView) rootView, tvChapterName, tvChapterProgress, llSubCourses, llContents);
    }
    // getResourceName gives the full "package:id/name" form, so a missing tvChapterProgress
    // produces a message ending in id/tvChapterProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
