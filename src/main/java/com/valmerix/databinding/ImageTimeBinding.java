/*
 * Wraps an already-built ConstraintLayout section and five of its views so they travel together as
 * one ViewBinding whose getRoot returns that layout. No view is looked up here. The caller finds
 * each view and passes it in, and the final fields keep that set fixed for the object's life.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the second streak section (streakProgress2) of the learn_fragment layout, which the
 * Learn tab leaves out; HomeBinding builds it from the views it looked up.
 */
public final class ImageTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vTop;

  /**
   * Stores each argument as it is, with no lookup, cast or null check.
   */
  public ImageTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tv1, @NonNull TextView tv4, @NonNull TextView tvTime, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tvTime = tvTime;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
