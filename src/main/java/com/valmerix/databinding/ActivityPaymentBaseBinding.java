/*
 * Binds the payment screen frame: a title and a FrameLayout container under a LinearLayout root.
 * bind checks screenTitle, then paymentContainer, and inflate inflates the layout without a parent
 * before calling bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ActivityPaymentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView screenTitle;

  /**
   * Only the container itself is bound; whatever is placed inside it later is not part of this
   * binding.
   */
  @NonNull
  public final FrameLayout paymentContainer;

  private ActivityPaymentBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView screenTitle, @NonNull FrameLayout paymentContainer) {
    this.rootView = rootView;
    this.screenTitle = screenTitle;
    this.paymentContainer = paymentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_payment_base, null, false));
  }

  @NonNull
  public static ActivityPaymentBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      // If the title exists but this container does not, id is left at paymentContainer and the
      // error names it.
      FrameLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      return new ActivityPaymentBaseBinding((LinearLayout) rootView, screenTitle, paymentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
