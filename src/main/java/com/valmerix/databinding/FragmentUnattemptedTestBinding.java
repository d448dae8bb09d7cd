/*
 * Binds the unattempted-test layout. bind requires only the included infinity-ad view and wraps it
 * in its own binding, while the constructor separately looks up the RecyclerView. inflate creates
 * the root against the given parent without attaching it, adds it when asked, and then goes
 * through bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class FragmentUnattemptedTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutInfinityAdBinding layoutInfinityAd;

  @NonNull
  public final RecyclerView rvUnattemptedTests;

  private FragmentUnattemptedTestBinding(@NonNull LinearLayout rootView, @NonNull LayoutInfinityAdBinding layoutInfinityAd) {
    this.rootView = rootView;
    this.layoutInfinityAd = layoutInfinityAd;
    // This lookup sits outside bind's check, so the field holds null if no descendant of the root
    // has R.id.rvUnattemptedTests.
    this.rvUnattemptedTests = ViewBindings.findChildViewById(rootView, R.id.rvUnattemptedTests);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnattemptedTestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unattempted_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnattemptedTestBinding bind(@NonNull View rootView) {
    // Only one view is required here, so a plain if and throw take the place of the labelled block
    // used for several lookups.
    int id = R.id.layoutInfinityAd;
    View layoutInfinityAd = ViewBindings.findChildViewById(rootView, id);
    if (layoutInfinityAd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
    // here.
    return new FragmentUnattemptedTestBinding((LinearLayout) rootView, LayoutInfinityAdBinding.bind(layoutInfinityAd));
  }
}
