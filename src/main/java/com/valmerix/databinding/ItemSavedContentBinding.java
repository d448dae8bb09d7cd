/*
 * Binds item_saved_content, a LinearLayout with a title text and a subtitle text. inflate builds
 * it from that layout with no parent. bind finds both texts below the root in order and returns
 * the binding, or throws a NullPointerException naming the first id not found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * One saved document or video: its title and course.
 */
public final class ItemSavedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSavedTitle;

  @NonNull
  public final TextView tvSavedSubtitle;

  private ItemSavedContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSavedTitle, @NonNull TextView tvSavedSubtitle) {
    this.rootView = rootView;
    this.tvSavedTitle = tvSavedTitle;
    this.tvSavedSubtitle = tvSavedSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means no container supplies layout params for the root at inflate
    // time.
    return bind(inflater.inflate(R.layout.item_saved_content, null, false));
  }

  @NonNull
  public static ItemSavedContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvSavedTitle is sought first, so a row missing both texts reports tvSavedTitle.
      id = R.id.tvSavedTitle;
      TextView tvSavedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedTitle == null) {
        break missingId;
      }

      id = R.id.tvSavedSubtitle;
      TextView tvSavedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedSubtitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and the cast runs only after both lookups pass.
      return new ItemSavedContentBinding((LinearLayout) rootView, tvSavedTitle, tvSavedSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
