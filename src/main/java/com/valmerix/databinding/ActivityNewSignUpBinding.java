package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.z0;
import androidx.cardview.widget.CardView;
import com.valmerix.R;

public final class ActivityNewSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGoogleButton;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  private ActivityNewSignUpBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvGoogleButton, @NonNull EditText etFirstName, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView ivShow, @NonNull RadioGroup rgGender, @NonNull CheckBox cbTerms, @NonNull TextView tvTerms, @NonNull Button btnSignUp, @NonNull RelativeLayout rlPlaceholder) {
    this.rootView = rootView;
    this.cvGoogleButton = cvGoogleButton;
    this.etFirstName = etFirstName;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivShow = ivShow;
    this.rgGender = rgGender;
    this.cbTerms = cbTerms;
    this.tvTerms = tvTerms;
    this.btnSignUp = btnSignUp;
    this.rlPlaceholder = rlPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_new_sign_up, null, false));
  }

  @NonNull
  public static ActivityNewSignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvGoogleButton;
      CardView cvGoogleButton = (CardView) z0.B(id, rootView);
      if (cvGoogleButton == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = (EditText) z0.B(id, rootView);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) z0.B(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) z0.B(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = (ImageView) z0.B(id, rootView);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = (RadioGroup) z0.B(id, rootView);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = (CheckBox) z0.B(id, rootView);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = (TextView) z0.B(id, rootView);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = (Button) z0.B(id, rootView);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = (RelativeLayout) z0.B(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }

      return new ActivityNewSignUpBinding((RelativeLayout) rootView, cvGoogleButton, etFirstName, etEmail, etPassword, ivShow, rgGender, cbTerms, tvTerms, btnSignUp, rlPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
