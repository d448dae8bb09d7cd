/*
 * Turns the dialog_edit_profile layout into an object with one EditText and two TextViews as
 * fields. bind looks them up in the order etProfileValue, tvDone, actionButton and throws naming
 * the first one missing. inflate is the shortcut that first inflates the layout without a parent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProfileValue;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView actionButton;

  private DialogEditProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText etProfileValue, @NonNull TextView tvDone, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.etProfileValue = etProfileValue;
    this.tvDone = tvDone;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, so whoever shows the dialog must add getRoot() to its
    // window.
    return bind(inflater.inflate(R.layout.dialog_edit_profile, null, false));
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure: a layout missing etProfileValue never tries tvDone or
      // actionButton.
      id = R.id.etProfileValue;
      EditText etProfileValue = ViewBindings.findChildViewById(rootView, id);
      if (etProfileValue == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Built only after all three views are found; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new DialogEditProfileBinding((LinearLayout) rootView, etProfileValue, tvDone, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
