/*
 * Binds the activity_subscription_payment layout. inflate creates the view tree, and bind looks up
 * the plan title, amount, expiry, referral prompt and payment status labels plus the included card
 * form, whose own binding is built from the found view. Lookups run in a fixed order and stop at
 * the first absent id, throwing NullPointerException with that id's resource name. The resulting
 * object only holds references; filling the views is left to the caller.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ActivitySubscriptionPaymentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView planExpiryText;

  /**
   * Nested binding built from the view with id cardLayout; its own fields are reached through this
   * one, as in binding.cardLayout.
   */
  @NonNull
  public final LayoutCardFormBinding cardLayout;

  @NonNull
  public final TextView tvHaveReferral;

  @NonNull
  public final TextView tvPaymentStatus;

  private ActivitySubscriptionPaymentBinding(@NonNull ScrollView rootView, @NonNull TextView tvPlanTitle, @NonNull TextView tvAmount, @NonNull TextView planExpiryText, @NonNull LayoutCardFormBinding cardLayout, @NonNull TextView tvHaveReferral, @NonNull TextView tvPaymentStatus) {
    this.rootView = rootView;
    this.tvPlanTitle = tvPlanTitle;
    this.tvAmount = tvAmount;
    this.planExpiryText = planExpiryText;
    this.cardLayout = cardLayout;
    this.tvHaveReferral = tvHaveReferral;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_subscription_payment, null, false));
  }

  @NonNull
  public static ActivitySubscriptionPaymentBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the code after the labeled block can name whichever view
    // was absent.
    int id;
    missingId: {
      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.planExpiryText;
      TextView planExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (planExpiryText == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View cardLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; an exception from
      // it passes straight out of this method, and the remaining lookups are skipped.
      LayoutCardFormBinding cardLayout = LayoutCardFormBinding.bind(cardLayoutView);

      id = R.id.tvHaveReferral;
      TextView tvHaveReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveReferral == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      // The cast requires a ScrollView root and throws ClassCastException for any other type.
      return new ActivitySubscriptionPaymentBinding((ScrollView) rootView, tvPlanTitle, tvAmount, planExpiryText, cardLayout, tvHaveReferral, tvPaymentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
