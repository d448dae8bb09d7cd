/*
 * Turns the content_bottom layout into an object with its three TextViews as fields. inflate
 * builds the view tree with no parent and hands it to bind. bind looks up each child by id in a
 * fixed order, then either builds the binding or throws, naming the first id it could not find.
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
 * The content screen's bottom bar: unlock, view plans and buy now.
 */
public final class ContentBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindingUnlock;

  @NonNull
  public final TextView bindingUnlockPlans;

  @NonNull
  public final TextView bindingBuyNow;

  private ContentBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView bindingUnlock, @NonNull TextView bindingUnlockPlans, @NonNull TextView bindingBuyNow) {
    this.rootView = rootView;
    this.bindingUnlock = bindingUnlock;
    this.bindingUnlockPlans = bindingUnlockPlans;
    this.bindingBuyNow = bindingBuyNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no LayoutParams from a parent, so
    // the caller must attach getRoot() to a dialog or container itself.
    return bind(inflater.inflate(R.layout.content_bottom, null, false));
  }

  @NonNull
  public static ContentBottomBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.bindingUnlock;
      TextView bindingUnlock = ViewBindings.findChildViewById(rootView, id);
      if (bindingUnlock == null) {
        break missingId;
      }

      id = R.id.bindingUnlockPlans;
      TextView bindingUnlockPlans = ViewBindings.findChildViewById(rootView, id);
      if (bindingUnlockPlans == null) {
        break missingId;
      }

      id = R.id.bindingBuyNow;
      TextView bindingBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (bindingBuyNow == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ContentBottomBinding((LinearLayout) rootView, bindingUnlock, bindingUnlockPlans, bindingBuyNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
