/*
 * Binds item_my_course_list in the same shape as the course item: a LinearLayout with a course
 * name and a Lottie view, but here the animation's id is lottieView. inflate passes no parent, and
 * bind looks up both children and throws with the first missing id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;

public final class ItemMyCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final LottieAnimationView lottieView;

  private ItemMyCourseListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseName, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_my_course_list, null, false));
  }

  @NonNull
  public static ItemMyCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // bind on a layout that has no lottieView id throws naming lottieView, even if the layout
      // has an animation view under another id.
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new ItemMyCourseListBinding((LinearLayout) rootView, tvCourseName, lottieView);
    }
    // Builds the message from the resource name; for example, it ends in id/lottieView when only
    // the course name was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
