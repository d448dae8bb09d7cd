/*
 * Binds layout_payment_failure_dialog, a LinearLayout root holding one required TextView,
 * tvOption2. inflate makes an unattached copy with no parent and passes its root to bind. bind
 * either returns a binding holding both views or throws, naming the absent id.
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

public final class LayoutPaymentFailureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOption2;

  private LayoutPaymentFailureDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOption2) {
    this.rootView = rootView;
    this.tvOption2 = tvOption2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentFailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_payment_failure_dialog, null, false));
  }

  @NonNull
  public static LayoutPaymentFailureDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path: a null result breaks to the
    // throw below, and the constructor is reached only when tvOption2 exists.
    missingId: {
      id = R.id.tvOption2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      return new LayoutPaymentFailureDialogBinding((LinearLayout) rootView, tvOption2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
