/*
 * Binds layout_plans_loader, whose root is a FrameLayout and whose one required child is the
 * ConstraintLayout clContainer. inflate creates a copy with no parent, and bind checks for
 * clContainer before building. getRoot returns the FrameLayout, not the container.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.valmerix.R;

public final class LayoutPlansLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  private LayoutPlansLoaderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlansLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_plans_loader, null, false));
  }

  @NonNull
  public static LayoutPlansLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContainer;
      // findChildViewById is generic, so the assignment to ConstraintLayout is an unchecked cast;
      // a view with this id of another type fails here with ClassCastException.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      return new LayoutPlansLoaderBinding((FrameLayout) rootView, clContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
