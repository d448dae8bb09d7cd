/*
 * Holds the views of the video layout: two text views, a RecyclerView for the content, and an
 * included empty-state layout wrapped in its own binding. inflate builds the layout with no parent
 * and passes it to bind. bind requires all four children, checks them in order, and throws with
 * the resource name of the first one missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewed;

  @NonNull
  public final TextView tvNotViewed;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final EmptyStateBinding emptyLayout;

  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvViewed, @NonNull TextView tvNotViewed, @NonNull RecyclerView rvContent, @NonNull EmptyStateBinding emptyLayout) {
    this.rootView = rootView;
    this.tvViewed = tvViewed;
    this.tvNotViewed = tvNotViewed;
    this.rvContent = rvContent;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; the container it is later
    // added to decides its layout params.
    return bind(inflater.inflate(R.layout.fragment_video, null, false));
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // The block is left normally only through the return. Each break lands on the throw below with
    // id naming the missing view.
    missingId: {
      id = R.id.tvViewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      id = R.id.tvNotViewed;
      TextView tvNotViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotViewed == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Fetched as a plain View because EmptyStateBinding.bind wraps it below, rather than this
      // class using its type directly.
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      EmptyStateBinding emptyLayout = EmptyStateBinding.bind(emptyLayoutView);

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentVideoBinding((LinearLayout) rootView, tvViewed, tvNotViewed, rvContent, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
