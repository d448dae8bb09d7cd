/*
 * Binds layout_card_form, a LinearLayout holding four card input fields, an error text and a pay
 * button. inflate reads the layout without a parent. bind then seeks the six views in a fixed
 * order (name, number, expiry, CVV, error, button). It either returns a binding with all six set
 * or throws naming the first missing id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class LayoutCardFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNameInput;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final EditText cardExpiryInput;

  @NonNull
  public final EditText cardCvvInput;

  /**
   * The error text is a plain TextView bound like any other child, so bind requires it to exist
   * even while it is hidden.
   */
  @NonNull
  public final TextView tvCardError;

  @NonNull
  public final Button btnPayCard;

  private LayoutCardFormBinding(@NonNull LinearLayout rootView, @NonNull EditText cardNameInput, @NonNull EditText cardNumberInput, @NonNull EditText cardExpiryInput, @NonNull EditText cardCvvInput, @NonNull TextView tvCardError, @NonNull Button btnPayCard) {
    this.rootView = rootView;
    this.cardNameInput = cardNameInput;
    this.cardNumberInput = cardNumberInput;
    this.cardExpiryInput = cardExpiryInput;
    this.cardCvvInput = cardCvvInput;
    this.tvCardError = tvCardError;
    this.btnPayCard = btnPayCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_card_form, null, false));
  }

  @NonNull
  public static LayoutCardFormBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the shared error path below knows which one failed.
    missingId: {
      id = R.id.cardNameInput;
      EditText cardNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      EditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.cardExpiryInput;
      EditText cardExpiryInput = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryInput == null) {
        break missingId;
      }

      // For example, a form with name, number and expiry but no CVV throws naming cardCvvInput,
      // and tvCardError and btnPayCard are never searched.
      id = R.id.cardCvvInput;
      EditText cardCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvInput == null) {
        break missingId;
      }

      id = R.id.tvCardError;
      TextView tvCardError = ViewBindings.findChildViewById(rootView, id);
      if (tvCardError == null) {
        break missingId;
      }

      id = R.id.btnPayCard;
      Button btnPayCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCard == null) {
        break missingId;
      }

      // The six views are passed in field order. The EditText parameters share a type, so swapping
      // two of them still compiles but binds the wrong fields.
      return new LayoutCardFormBinding((LinearLayout) rootView, cardNameInput, cardNumberInput, cardExpiryInput, cardCvvInput, tvCardError, btnPayCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
