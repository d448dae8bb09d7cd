/*
 * Binds item_plan_coupon, a LinearLayout showing a coupon code and its description. inflate
 * creates the view without a parent. bind finds both text views beneath the root and returns the
 * binding, or throws with the missing id's name.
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

public final class ItemPlanCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponDescription;

  private ItemPlanCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCouponCode, @NonNull TextView tvCouponDescription) {
    this.rootView = rootView;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponDescription = tvCouponDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_plan_coupon, null, false));
  }

  @NonNull
  public static ItemPlanCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, while id
    // remembers which view was sought.
    missingId: {
      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCouponDescription;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      // Reached only when both lookups found views, so the public fields are never null.
      return new ItemPlanCouponBinding((LinearLayout) rootView, tvCouponCode, tvCouponDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
