package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.z0;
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
    return bind(inflater.inflate(R.layout.activity_sub_course, null, false));
  }

  @NonNull
  public static ActivitySubCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvChapterName;
      TextView tvChapterName = (TextView) z0.B(id, rootView);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvChapterProgress;
      TextView tvChapterProgress = (TextView) z0.B(id, rootView);
      if (tvChapterProgress == null) {
        break missingId;
      }

      id = R.id.llSubCourses;
      LinearLayout llSubCourses = (LinearLayout) z0.B(id, rootView);
      if (llSubCourses == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = (LinearLayout) z0.B(id, rootView);
      if (llContents == null) {
        break missingId;
      }

      return new ActivitySubCourseBinding((ScrollView) rootView, tvChapterName, tvChapterProgress, llSubCourses, llContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
