/*
 * Binds a card payment layout. It holds membership, discount label, discount and final amount
 * labels, four TextInputEditText fields for a gift recipient's name, phone, email and date, and a
 * pay action shown as a TextView. inflate builds the tree with no parent and passes it to bind,
 * which looks up all ten views in a fixed order. The first absent id ends binding with a
 * NullPointerException that names it; otherwise one immutable object carries every reference.
 * Reading the inputs and computing amounts are left to the caller.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valmerix.R;

public final class CardRazorPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id below the root, so it is a different view from rootView; use
   * getRoot() for the whole tree and this field for the inner layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFinalAmount;

  @NonNull
  public final TextInputEditText edtGiftingName;

  @NonNull
  public final TextInputEditText edtGiftingPhone;

  @NonNull
  public final TextInputEditText edtGiftingEmail;

  @NonNull
  public final TextInputEditText edtGiftingDate;

  /**
   * Typed as a TextView rather than a Button; click handling is attached by the caller.
   */
  @NonNull
  public final TextView btnPay;

  private CardRazorPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull TextView tvMembership, @NonNull TextView tvDiscountLabel, @NonNull TextView tvDiscount, @NonNull TextView tvFinalAmount, @NonNull TextInputEditText edtGiftingName, @NonNull TextInputEditText edtGiftingPhone, @NonNull TextInputEditText edtGiftingEmail, @NonNull TextInputEditText edtGiftingDate, @NonNull TextView btnPay) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvMembership = tvMembership;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscount = tvDiscount;
    this.tvFinalAmount = tvFinalAmount;
    this.edtGiftingName = edtGiftingName;
    this.edtGiftingPhone = edtGiftingPhone;
    this.edtGiftingEmail = edtGiftingEmail;
    this.edtGiftingDate = edtGiftingDate;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRazorPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, so the caller must attach it.
    return bind(inflater.inflate(R.layout.card_razor_pay, null, false));
  }

  @NonNull
  public static CardRazorPayBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the message names it. For example, it
    // names the edtGiftingEmail id when the name and phone fields were found but the email field
    // was not.
    int id;
    missingId: {
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvMembership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFinalAmount;
      TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.id.edtGiftingName;
      // The four gift fields are assigned as TextInputEditText, so a view with the right id but
      // another type fails with ClassCastException instead of the missing-id message.
      TextInputEditText edtGiftingName = ViewBindings.findChildViewById(rootView, id);
      if (edtGiftingName == null) {
        break missingId;
      }

      id = R.id.edtGiftingPhone;
      TextInputEditText edtGiftingPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtGiftingPhone == null) {
        break missingId;
      }

      id = R.id.edtGiftingEmail;
      TextInputEditText edtGiftingEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtGiftingEmail == null) {
        break missingId;
      }

      id = R.id.edtGiftingDate;
      TextInputEditText edtGiftingDate = ViewBindings.findChildViewById(rootView, id);
      if (edtGiftingDate == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CardRazorPayBinding((LinearLayout) rootView, rootLayout, tvMembership, tvDiscountLabel, tvDiscount, tvFinalAmount, edtGiftingName, edtGiftingPhone, edtGiftingEmail, edtGiftingDate, btnPay);
    }
    // getResourceName returns the "package:id/name" form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
