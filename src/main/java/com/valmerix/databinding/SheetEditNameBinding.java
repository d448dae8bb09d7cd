/*
 * Binds a small form made of a text field and a save text under a LinearLayout root. inflate
 * creates the tree and bind requires both children, throwing if either is absent, so a returned
 * binding always has both.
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

/**
 * The sheet that asks the user for their name.
 */
public final class SheetEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView tvSaveName;

  private SheetEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEditText, @NonNull TextView tvSaveName) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.tvSaveName = tvSaveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to any parent, so whatever shows it must add it first.
    return bind(inflater.inflate(R.layout.sheet_edit_name, null, false));
  }

  @NonNull
  public static SheetEditNameBinding bind(@NonNull View rootView) {
    int id;
    // nameEditText is looked up first, so when both children are missing the message names
    // nameEditText.
    missingId: {
      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.tvSaveName;
      TextView tvSaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveName == null) {
        break missingId;
      }

      return new SheetEditNameBinding((LinearLayout) rootView, nameEditText, tvSaveName);
    }
    // The message carries the full resource name rather than the bare number id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
