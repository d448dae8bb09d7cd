/*
 * Wraps the recommended-course layout, whose only bound child is an included header-ad layout
 * wrapped in its own binding. There is no separate bind, so the child is looked up inline right
 * after inflation.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class FragmentRecommendedCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderAdBinding layoutHeaderAd;

  private FragmentRecommendedCourseBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeaderAdBinding layoutHeaderAd) {
    this.rootView = rootView;
    this.layoutHeaderAd = layoutHeaderAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root itself only when asked. When
    // parent is given, it supplies the layout params even if attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_recommended_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentRecommendedCourseBinding((LinearLayout) root, LayoutHeaderAdBinding.bind(ViewBindings.findChildViewById(root, R.id.layoutHeaderAd)));
  }
}
