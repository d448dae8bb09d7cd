/*
 * Turns the dialog_notification_permission layout into an object with its four text views as
 * fields. inflate creates the tree without a parent and calls bind. bind finds tvTitle,
 * tvDescription, btnTurnOn and tvNotNow in that order, then builds the binding or throws naming
 * the first id it could not find.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.valmerix.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final TextView btnTurnOn;

  @NonNull
  public final TextView tvNotNow;

  private DialogNotificationPermissionBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvDescription, @NonNull TextView btnTurnOn, @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnTurnOn = btnTurnOn;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_notification_permission, null, false));
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      // tvTitle and tvDescription are MaterialTextViews and the other two are plain TextViews. The
      // lookup casts to these types, so a plain TextView under either of the first two ids throws
      // ClassCastException.
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btnTurnOn;
      TextView btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new DialogNotificationPermissionBinding((LinearLayout) rootView, tvTitle, tvDescription, btnTurnOn, tvNotNow);
    }
    // getResourceName expands the failed id to its full resource name, for example one ending in
    // id/tvNotNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
