/*
 * Keeps two text views under a CardView root, passed in by the caller together with a variant
 * number that is stored unchanged. There is no bind to find the views.
 */
package com.valmerix.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the join-more-courses card (addMoreCourses) inside the enrolled-courses section;
 * HomeBinding builds it from the views it looked up.
 */
public final class TwoTextCardBinding implements ViewBinding {
  /**
   * Which of the layouts sharing this binding it was built from.
   */
  public final int variant;

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvJoinMoreCourses;

  /**
   * tv1 and tvJoinMoreCourses share a type, so the compiler cannot catch them being passed in
   * swapped order. variant comes last.
   */
  public TwoTextCardBinding(@NonNull CardView rootView, @NonNull TextView tv1, @NonNull TextView tvJoinMoreCourses, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvJoinMoreCourses = tvJoinMoreCourses;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
