/*
 * Turns the dialog_download_upsell layout into an object with a message TextView and a Button.
 * inflate creates the tree without a parent and hands it to bind. bind finds both children by id
 * and builds the binding, or throws naming the first id missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The dialog that offers the plans when a download is not included in the user's plan.
 */
public final class DialogDownloadUpsellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpsellMessage;

  @NonNull
  public final Button btnUpgrade;

  private DialogDownloadUpsellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpsellMessage, @NonNull Button btnUpgrade) {
    this.rootView = rootView;
    this.tvUpsellMessage = tvUpsellMessage;
    this.btnUpgrade = btnUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_download_upsell, null, false));
  }

  @NonNull
  public static DialogDownloadUpsellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUpsellMessage;
      TextView tvUpsellMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsellMessage == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      // The lookup's result type is inferred from this variable, so a view with id btnUpgrade that
      // is not a Button throws ClassCastException here rather than the missing-view error.
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      return new DialogDownloadUpsellBinding((LinearLayout) rootView, tvUpsellMessage, btnUpgrade);
    }
    // Only a break reaches this point, with id still set to the failed lookup, so the message ends
    // in id/tvUpsellMessage or id/btnUpgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
