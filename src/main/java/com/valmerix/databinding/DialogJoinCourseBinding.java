/*
 * Turns the dialog_join_course layout into an object holding a title TextView and two Buttons.
 * bind finds tvJoinTitle, btnCancel and btnJoin in that order. It returns the binding when all
 * three exist, and otherwise throws a NullPointerException named after the first missing id.
 * inflate creates the tree and calls bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class DialogJoinCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnJoin;

  private DialogJoinCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJoinTitle, @NonNull Button btnCancel, @NonNull Button btnJoin) {
    this.rootView = rootView;
    this.tvJoinTitle = tvJoinTitle;
    this.btnCancel = btnCancel;
    this.btnJoin = btnJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and must be added by the caller.
    return bind(inflater.inflate(R.layout.dialog_join_course, null, false));
  }

  @NonNull
  public static DialogJoinCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvJoinTitle;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      // btnCancel and btnJoin are both Buttons, so exchanging their ids in the layout would still
      // bind without error, with the two fields swapped.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      return new DialogJoinCourseBinding((LinearLayout) rootView, tvJoinTitle, btnCancel, btnJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
