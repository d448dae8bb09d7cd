/*
 * Holds typed references to the coupon dialog's views: a close label, a progress bar, an
 * empty-list message and a RecyclerView, all under a LinearLayout root. inflate builds the view
 * tree from dialog_plan_coupons with no parent and hands it to bind. bind looks up each child by
 * id and either returns a binding holding all four or throws. The binding keeps no state beyond
 * these final references, so each inflated tree gets its own binding and the binding always points
 * at that tree.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.R;

public final class DialogPlanCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseCoupons;

  @NonNull
  public final ProgressBar pbCoupons;

  @NonNull
  public final TextView tvNoCoupons;

  @NonNull
  public final RecyclerView rvCoupons;

  private DialogPlanCouponsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCloseCoupons, @NonNull ProgressBar pbCoupons, @NonNull TextView tvNoCoupons, @NonNull RecyclerView rvCoupons) {
    this.rootView = rootView;
    this.tvCloseCoupons = tvCloseCoupons;
    this.pbCoupons = pbCoupons;
    this.tvNoCoupons = tvNoCoupons;
    this.rvCoupons = rvCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() into a dialog
    // or container itself; until the root has a parent, the layout_ attributes on the root are not
    // applied.
    return bind(inflater.inflate(R.layout.dialog_plan_coupons, null, false));
  }

  @NonNull
  public static DialogPlanCouponsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, and id always holds
    // the last id tried, so the message names the first missing view.
    missingId: {
      id = R.id.tvCloseCoupons;
      TextView tvCloseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCoupons == null) {
        break missingId;
      }

      id = R.id.pbCoupons;
      ProgressBar pbCoupons = ViewBindings.findChildViewById(rootView, id);
      if (pbCoupons == null) {
        break missingId;
      }

      id = R.id.tvNoCoupons;
      TextView tvNoCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCoupons == null) {
        break missingId;
      }

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, for
      // example a root view from some other layout.
      return new DialogPlanCouponsBinding((LinearLayout) rootView, tvCloseCoupons, pbCoupons, tvNoCoupons, rvCoupons);
    }
    // Example: if tvCloseCoupons is found but pbCoupons is absent, id is R.id.pbCoupons here, and
    // the NullPointerException message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
