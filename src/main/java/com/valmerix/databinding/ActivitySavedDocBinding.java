/*
 * Wires an included toolbar and the list under a LinearLayout root. bind finds the toolbar's root,
 * wraps it with ToolbarBinding.bind, then finds the list. inflate inflates the layout unattached
 * and calls bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The saved documents, doubts or videos screen: its toolbar and the list.
 */
public final class ActivitySavedDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView rvSavedList;

  private ActivitySavedDocBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView rvSavedList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvSavedList = rvSavedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedDocBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_saved_doc, null, false));
  }

  @NonNull
  public static ActivitySavedDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar is an included layout, so only its root is found here; its own children are
      // bound by ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding is built before rvSavedList is searched, so it runs even when the list
      // turns out to be missing and the method then throws.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.rvSavedList;
      RecyclerView rvSavedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedList == null) {
        break missingId;
      }

      return new ActivitySavedDocBinding((LinearLayout) rootView, toolbarBinding, rvSavedList);
    }
    // id is toolbar or rvSavedList here, whichever lookup in this method returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
