/*
 * Binds the purchases screen: a title, the purchases list, a viewAll label and an included empty
 * state layout. bind looks up the three plain views first, then finds the empty state's root and
 * builds an EmptyStateBinding from it. The result therefore exposes the empty state as a nested
 * binding rather than a view.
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
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.R;

public final class ActivityMyPurchasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final RecyclerView rvPurchases;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final EmptyStateBinding emptyState;

  private ActivityMyPurchasesBinding(@NonNull LinearLayout rootView, @NonNull TextView screenTitle, @NonNull RecyclerView rvPurchases, @NonNull TextView viewAll, @NonNull EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.screenTitle = screenTitle;
    this.rvPurchases = rvPurchases;
    this.viewAll = viewAll;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_my_purchases, null, false));
  }

  @NonNull
  public static ActivityMyPurchasesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.rvPurchases;
      RecyclerView rvPurchases = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchases == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.emptyState;
      // The included layout's root is found as a plain View; its inner views are left to
      // EmptyStateBinding.bind.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);

      // Only the nested binding is stored; emptyStateView itself gets no field of its own here.
      return new ActivityMyPurchasesBinding((LinearLayout) rootView, screenTitle, rvPurchases, viewAll, emptyState);
    }
    // id ends as one of the four ids checked above, e.g. R.id.viewAll when the title and list
    // exist but that label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
