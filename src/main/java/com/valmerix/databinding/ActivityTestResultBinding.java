/*
 * Binds activity_test_result, whose LinearLayout root carries one ViewPager. With only one view to
 * find, bind skips the labeled block used in the other bindings and checks the result directly.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;

/**
 * The test result screen: its pages in viewPager.
 */
public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTestResultBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_test_result, null, false));
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // The lookup searches the views under rootView; if none has id viewPager, the message carries
    // its resource name, a string ending in id/viewPager.
    int id = R.id.viewPager;
    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the root to be a LinearLayout; any other type throws ClassCastException.
    return new ActivityTestResultBinding((LinearLayout) rootView, viewPager);
  }
}
