/*
 * Binds activity_test_kot, a LinearLayout holding a back ImageView and a FrameLayout container.
 * inflate builds the tree with no parent and passes its root to bind. bind looks up ivBack and
 * then flContainer, and throws NullPointerException naming the first one that is missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ActivityTestKotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityTestKotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestKotBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent, so its layout params are not resolved until the
    // caller adds it to one.
    return bind(inflater.inflate(R.layout.activity_test_kot, null, false));
  }

  @NonNull
  public static ActivityTestKotBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityTestKotBinding((LinearLayout) rootView, ivBack, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
