/*
 * Binds the empty-list message inside a FrameLayout root: a LinearLayout container, an image, a
 * title and an action label. Only bind is offered, with no inflate, so the caller supplies a tree
 * that already exists, such as one included in a larger layout. bind resolves the four ids in
 * order and returns a binding only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * An empty list's message: an image, a title and an action to take.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvEmptyAction;

  private EmptyStateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmptyState, @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyTitle, @NonNull TextView tvEmptyAction) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.ivEmpty = ivEmpty;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptyAction = tvEmptyAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the FrameLayout itself, not llEmptyState, because llEmptyState is searched
   * for below the root and the root is then cast to FrameLayout.
   */
  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because every id is searched from rootView, ivEmpty, tvEmptyTitle and tvEmptyAction are
      // found whether or not they sit inside llEmptyState.
      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyAction;
      TextView tvEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAction == null) {
        break missingId;
      }

      return new EmptyStateBinding((FrameLayout) rootView, llEmptyState, ivEmpty, tvEmptyTitle, tvEmptyAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
