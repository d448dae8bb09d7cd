/*
 * Holds the eight child views of a count-down card plus its RelativeLayout root. Instances come
 * either from the public constructor, with views the caller has already found, or from bind. bind
 * searches below the root for each id in turn and throws on the first one that is absent. Every
 * field is final, so a binding always points at the same views it was built with.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding for the renew layout, the plan-renewal count-down of the Learn layouts. HomeBinding
 * builds it from the views it looked up; bind looks up the same ones.
 */
public final class RenewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPlanExpire;

  @NonNull
  public final CardView cvplanTime;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Stores the views exactly as given. Nothing checks that they come from one tree or that
   * rootView is their ancestor, so the caller must pass matching views.
   */
  public RenewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPlanExpire, @NonNull CardView cvplanTime, @NonNull ImageView ivTimer, @NonNull TextView tvDays, @NonNull TextView tvExpires, @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.cvPlanExpire = cvPlanExpire;
    this.cvplanTime = cvplanTime;
    this.ivTimer = ivTimer;
    this.tvDays = tvDays;
    this.tvExpires = tvExpires;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if cvPlanExpire is found
    // but cvplanTime is not, id is left at R.id.cvplanTime and the exception names that resource.
    missingId: {
      id = R.id.cvPlanExpire;
      // findChildViewById searches only the children of rootView and their descendants, so a root
      // that itself carries the id does not satisfy the lookup.
      CardView cvPlanExpire = ViewBindings.findChildViewById(rootView, id);
      if (cvPlanExpire == null) {
        break missingId;
      }

      id = R.id.cvplanTime;
      CardView cvplanTime = ViewBindings.findChildViewById(rootView, id);
      if (cvplanTime == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvExpires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      return new RenewBinding((RelativeLayout) rootView, cvPlanExpire, cvplanTime, ivTimer, tvDays, tvExpires, tvHours, tvMinutes, tvSeconds);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // :id/tvSeconds. The failure is thrown as a NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
