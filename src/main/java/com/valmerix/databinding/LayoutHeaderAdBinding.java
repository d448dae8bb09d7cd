/*
 * Wraps an inflated layout_header_ad tree: a LinearLayout root with one required TextView,
 * tvAdText. inflate creates the tree with no parent and leaves it unattached, so the root carries
 * no parent layout params. It then passes the root to bind, which does the lookup and builds the
 * instance.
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

public final class LayoutHeaderAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdText;

  private LayoutHeaderAdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdText) {
    this.rootView = rootView;
    this.tvAdText = tvAdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_header_ad, null, false));
  }

  @NonNull
  public static LayoutHeaderAdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id still set, so
    // the message gives the resource name of the view that was not found.
    missingId: {
      id = R.id.tvAdText;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      return new LayoutHeaderAdBinding((LinearLayout) rootView, tvAdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
