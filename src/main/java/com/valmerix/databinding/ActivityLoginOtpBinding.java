package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.z0;
import com.hbb20.CountryCodePicker;
import com.valmerix.R;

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
      id = R.id.ccp;
      CountryCodePicker ccp = (CountryCodePicker) z0.B(id, rootView);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = (EditText) z0.B(id, rootView);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = (Button) z0.B(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = (TextView) z0.B(id, rootView);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = (RelativeLayout) z0.B(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }

      return new ActivityLoginOtpBinding((RelativeLayout) rootView, ccp, etPhoneNumber, btnSend, tvBack, rlPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
