/*
 * Binds item_my_course, a LinearLayout holding a course name and a Lottie animation view. The only
 * factory that inflates passes no parent, so callers that need a parent's layout params must add
 * the view themselves. bind then requires both children to be present.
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

public final class ItemMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private ItemMyCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseName, @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_my_course, null, false));
  }

  @NonNull
  public static ItemMyCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCourseName is checked first, so when both views are missing the error names
      // tvCourseName.
      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a ViewGroup root of the wrong type
      // fails here with ClassCastException.
      return new ItemMyCourseBinding((LinearLayout) rootView, tvCourseName, lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
