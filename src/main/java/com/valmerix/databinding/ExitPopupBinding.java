/*
 * Serves two different layouts through one binding type. The first is the exit dialog, with a
 * message, btnGoogle and a cancel label under a LinearLayout. The second is a leave-category card,
 * with a text, yes and no labels and a buttons row under a CardView. inflate and bind produce only
 * the first kind, and the public constructor makes the second. getRoot returns ViewGroup so that
 * either root fits, and variant tells a holder which set of fields is filled.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ExitPopupBinding implements ViewBinding {
  /**
   * 0: the exit_popup dialog, which bind builds; 1: the Learn tab's leave-category card
   * (removeCategory of learn_fragment), which HomeBinding builds. Each sets only its own views.
   */
  public final int variant;

  @NonNull
  private final ViewGroup rootView;

  /**
   * tvMessage, btnGoogle and tvCancel are null when variant is 1, because the card constructor
   * sets them to null.
   */
  public final TextView tvMessage;

  public final Button btnGoogle;

  public final TextView tvCancel;

  /**
   * buttons, tvNo, tvText and tvYes stay null when variant is 0, and they are not final, so any
   * holder can reassign them.
   */
  public LinearLayout buttons;

  public TextView tvNo;

  public TextView tvText;

  public TextView tvYes;

  private ExitPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage, @NonNull Button btnGoogle, @NonNull TextView tvCancel) {
    this.variant = 0;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.btnGoogle = btnGoogle;
    this.tvCancel = tvCancel;
  }

  public ExitPopupBinding(@NonNull CardView rootView, @NonNull LinearLayout buttons, @NonNull TextView tvNo,
      @NonNull TextView tvText, @NonNull TextView tvYes) {
    this.variant = 1;
    this.rootView = rootView;
    this.tvMessage = null;
    this.btnGoogle = null;
    this.tvCancel = null;
    this.buttons = buttons;
    this.tvNo = tvNo;
    this.tvText = tvText;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.exit_popup, null, false));
  }

  @NonNull
  public static ExitPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only this path creates variant 0, and it casts the root to LinearLayout.
      return new ExitPopupBinding((LinearLayout) rootView, tvMessage, btnGoogle, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
