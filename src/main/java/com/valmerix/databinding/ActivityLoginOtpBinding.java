/*
 * Binds the phone login screen: a CountryCodePicker, the phone number field, the send button, a
 * back label and a placeholder container, all under a RelativeLayout root. inflate creates the
 * layout without a parent, and bind resolves the five children in field order. The binding is
 * returned only once all five are found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.valmerix.R;

/**
 * The constructor is private, so bind is the only way in, and each public field has been found
 * before an instance exists.
 */
public final class ActivityLoginOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  private ActivityLoginOtpBinding(@NonNull RelativeLayout rootView, @NonNull CountryCodePicker ccp, @NonNull EditText etPhoneNumber, @NonNull Button btnSend, @NonNull TextView tvBack, @NonNull RelativeLayout rlPlaceholder) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.etPhoneNumber = etPhoneNumber;
    this.btnSend = btnSend;
    this.tvBack = tvBack;
    this.rlPlaceholder = rlPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_login_otp, null, false));
  }

  @NonNull
  public static ActivityLoginOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ccp is checked first; if the picker is absent, no other id is tried and the message names
      // ccp.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so passing another layout's root that happens to
      // contain these ids still fails here with a ClassCastException.
      return new ActivityLoginOtpBinding((RelativeLayout) rootView, ccp, etPhoneNumber, btnSend, tvBack, rlPlaceholder);
    }
    // getResourceName turns the failing integer id back into its full resource name for the
    // message, e.g. a package-qualified name ending in etPhoneNumber when only that field is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
