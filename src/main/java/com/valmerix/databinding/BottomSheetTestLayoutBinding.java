/*
 * Binds bottom_sheet_test_layout. inflate creates the tree, and bind looks up the reattempt and
 * view-solution labels in that order and returns them with the LinearLayout root. A missing label
 * ends binding with a NullPointerException carrying its resource name.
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
 * The options sheet of an attempted test: attempt it again or view its solutions.
 */
public final class BottomSheetTestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReattempt;

  @NonNull
  public final TextView tvViewSolution;

  private BottomSheetTestLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReattempt, @NonNull TextView tvViewSolution) {
    this.rootView = rootView;
    this.tvReattempt = tvReattempt;
    this.tvViewSolution = tvViewSolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller attaches it.
    return bind(inflater.inflate(R.layout.bottom_sheet_test_layout, null, false));
  }

  @NonNull
  public static BottomSheetTestLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up; if tvReattempt is found but tvViewSolution is not, the message
    // names tvViewSolution.
    int id;
    missingId: {
      id = R.id.tvReattempt;
      TextView tvReattempt = ViewBindings.findChildViewById(rootView, id);
      if (tvReattempt == null) {
        break missingId;
      }

      id = R.id.tvViewSolution;
      TextView tvViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSolution == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException for any other type.
      return new BottomSheetTestLayoutBinding((LinearLayout) rootView, tvReattempt, tvViewSolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
