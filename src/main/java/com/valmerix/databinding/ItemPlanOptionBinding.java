/*
 * Binds item_plan_option, a LinearLayout row with a radio button, a plan title and two price
 * texts. inflate creates it without a parent. bind looks up the four views in order, rbPlan first
 * and tvPlanPrice last, and stops at the first one that is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ItemPlanOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup below assigns whatever view has this id to a RadioButton variable, so a different
   * widget type with that id throws ClassCastException.
   */
  @NonNull
  public final RadioButton rbPlan;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPlanActualPrice;

  @NonNull
  public final TextView tvPlanPrice;

  private ItemPlanOptionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbPlan, @NonNull TextView tvPlanTitle, @NonNull TextView tvPlanActualPrice, @NonNull TextView tvPlanPrice) {
    this.rootView = rootView;
    this.rbPlan = rbPlan;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanActualPrice = tvPlanActualPrice;
    this.tvPlanPrice = tvPlanPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_plan_option, null, false));
  }

  @NonNull
  public static ItemPlanOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbPlan;
      RadioButton rbPlan = ViewBindings.findChildViewById(rootView, id);
      if (rbPlan == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // For example, a row that has rbPlan and tvPlanTitle but no tvPlanActualPrice throws naming
      // tvPlanActualPrice, and tvPlanPrice is not searched.
      id = R.id.tvPlanActualPrice;
      TextView tvPlanActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanActualPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      // All four views exist by this point, and the root cast is the last check.
      return new ItemPlanOptionBinding((LinearLayout) rootView, rbPlan, tvPlanTitle, tvPlanActualPrice, tvPlanPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
