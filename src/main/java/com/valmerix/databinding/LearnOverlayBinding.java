/*
 * Binds learn_overlay: a FrameLayout root with one required child View, overlayView. inflate makes
 * a copy with no parent. LearnFragmentBinding also calls bind on the view it finds by
 * R.id.overlayLayout, so that view must be a FrameLayout containing overlayView.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class LearnOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View overlayView;

  private LearnOverlayBinding(@NonNull FrameLayout rootView, @NonNull View overlayView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.learn_overlay, null, false));
  }

  @NonNull
  public static LearnOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The root itself becomes rootView through this cast, while overlayView may be any View
      // type, so it needs no second cast.
      return new LearnOverlayBinding((FrameLayout) rootView, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
