/*
 * Turns the dialog_mandatory_referral_instructions layout into an object exposing its one
 * TextView, tvDismiss. inflate creates the tree with no parent and calls bind, which returns the
 * binding or throws naming tvDismiss when it is absent.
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

public final class DialogMandatoryReferralInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  private DialogMandatoryReferralInstructionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMandatoryReferralInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_mandatory_referral_instructions, null, false));
  }

  @NonNull
  public static DialogMandatoryReferralInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block holds a single lookup, so a failure can only name tvDismiss, ending the
      // message in id/tvDismiss.
      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogMandatoryReferralInstructionsBinding((LinearLayout) rootView, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
