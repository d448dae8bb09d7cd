/*
 * Holds the views of layout_infinity_ad: its LinearLayout root and the TextView tvAdText, which
 * bind requires. inflate is bind applied to a freshly inflated copy of the layout with no parent,
 * so each call gives a new, separate view tree.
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

public final class LayoutInfinityAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdText;

  private LayoutInfinityAdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdText) {
    this.rootView = rootView;
    this.tvAdText = tvAdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfinityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_infinity_ad, null, false));
  }

  @NonNull
  public static LayoutInfinityAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAdText;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      // Reached only when tvAdText was found; the cast assumes the root is a LinearLayout and
      // throws ClassCastException for any other root type.
      return new LayoutInfinityAdBinding((LinearLayout) rootView, tvAdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
