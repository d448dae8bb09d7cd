/*
 * Gives typed access to the select-plan layout, whose root is a ScrollView. inflate builds the
 * layout with no parent and passes the root to bind. bind finds nine required children in a fixed
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The constructor is private, so every instance comes from bind with all nine view fields already
 * found.
 */
public final class FragmentSelectPlanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvGiftPlanName;

  @NonNull
  public final TextView tvGiftPlanPrice;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvGiftRemoveCoupon;

  @NonNull
  public final EditText etGiftName;

  @NonNull
  public final EditText etGiftEmail;

  @NonNull
  public final EditText etGiftPhone;

  @NonNull
  public final Button btnGiftPay;

  private FragmentSelectPlanBinding(@NonNull ScrollView rootView, @NonNull TextView tvGiftTitle, @NonNull TextView tvGiftPlanName, @NonNull TextView tvGiftPlanPrice, @NonNull TextView tvCouponTitle, @NonNull TextView tvGiftRemoveCoupon, @NonNull EditText etGiftName, @NonNull EditText etGiftEmail, @NonNull EditText etGiftPhone, @NonNull Button btnGiftPay) {
    this.rootView = rootView;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftPlanName = tvGiftPlanName;
    this.tvGiftPlanPrice = tvGiftPlanPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGiftRemoveCoupon = tvGiftRemoveCoupon;
    this.etGiftName = etGiftName;
    this.etGiftEmail = etGiftEmail;
    this.etGiftPhone = etGiftPhone;
    this.btnGiftPay = btnGiftPay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped; the caller that adds
    // getRoot() to a container decides its layout params.
    return bind(inflater.inflate(R.layout.fragment_select_plan, null, false));
  }

  @NonNull
  public static FragmentSelectPlanBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the failure path after the block knows which view was
    // missing.
    int id;
    // Each break skips the return and lands on the throw below. Reaching the return means all nine
    // views were found.
    missingId: {
      id = R.id.tvGiftTitle;
      // Lookups run in the listed order and stop at the first null. For example, if both
      // etGiftEmail and btnGiftPay were absent, only etGiftEmail would be reported.
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftPlanName;
      TextView tvGiftPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPlanName == null) {
        break missingId;
      }

      id = R.id.tvGiftPlanPrice;
      TextView tvGiftPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftRemoveCoupon;
      TextView tvGiftRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.etGiftName;
      EditText etGiftName = ViewBindings.findChildViewById(rootView, id);
      if (etGiftName == null) {
        break missingId;
      }

      id = R.id.etGiftEmail;
      EditText etGiftEmail = ViewBindings.findChildViewById(rootView, id);
      if (etGiftEmail == null) {
        break missingId;
      }

      id = R.id.etGiftPhone;
      EditText etGiftPhone = ViewBindings.findChildViewById(rootView, id);
      if (etGiftPhone == null) {
        break missingId;
      }

      id = R.id.btnGiftPay;
      Button btnGiftPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftPay == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException when bind is given a root of another
      // type, even if every child exists.
      return new FragmentSelectPlanBinding((ScrollView) rootView, tvGiftTitle, tvGiftPlanName, tvGiftPlanPrice, tvCouponTitle, tvGiftRemoveCoupon, etGiftName, etGiftEmail, etGiftPhone, btnGiftPay);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
