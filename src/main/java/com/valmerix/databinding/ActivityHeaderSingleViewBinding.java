/*
 * Gathers the title, the two header labels and the list of the single-view header screen into
 * typed fields. bind checks the four children in the order screenTitle, tvAll, tvFiltered,
 * rvContent and stops at the first one absent. inflate only inflates the layout without a parent
 * and delegates to bind.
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
import com.valmerix.R;

/**
 * Instances only come from bind, since the constructor is private, so every public field has
 * already been found when a caller receives one.
 */
public final class ActivityHeaderSingleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFiltered;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityHeaderSingleViewBinding(@NonNull LinearLayout rootView, @NonNull TextView screenTitle, @NonNull TextView tvAll, @NonNull TextView tvFiltered, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.screenTitle = screenTitle;
    this.tvAll = tvAll;
    this.tvFiltered = tvFiltered;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_header_single_view, null, false));
  }

  @NonNull
  public static ActivityHeaderSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return and falls through to the error path with
    // id naming the missing view, e.g. R.id.tvFiltered when only that label is absent.
    missingId: {
      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvFiltered;
      TextView tvFiltered = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltered == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityHeaderSingleViewBinding((LinearLayout) rootView, screenTitle, tvAll, tvFiltered, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
