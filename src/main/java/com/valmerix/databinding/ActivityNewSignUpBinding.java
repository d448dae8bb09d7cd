/*
 * Binds the sign-up screen: cvGoogleButton, the first name, email and password fields, ivShow, the
 * rgGender group, the terms checkbox with its label, the sign-up button and a placeholder, all
 * under a RelativeLayout root. bind finds the ten children in that order and builds the binding
 * only when all are present; otherwise it throws, naming the first one missing. inflate inflates
 * the layout without a parent and delegates to bind.
 */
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
import androidx.viewbinding.ViewBindings;

import androidx.cardview.widget.CardView;
import com.valmerix.R;

/**
 * Only bind constructs it, so a caller holding one can use any of the ten fields without a null
 * check.
 */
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

  /**
   * Three EditText parameters and two RelativeLayout parameters sit side by side, so a reorder
   * here still compiles; keep this list matched to the constructor call in bind.
   */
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
      // The first id checked; a layout lacking cvGoogleButton fails before any other field is
      // searched.
      id = R.id.cvGoogleButton;
      CardView cvGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (cvGoogleButton == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rgGender;
      // Only the group is bound; its individual RadioButton children have no fields here.
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityNewSignUpBinding((RelativeLayout) rootView, cvGoogleButton, etFirstName, etEmail, etPassword, ivShow, rgGender, cbTerms, tvTerms, btnSignUp, rlPlaceholder);
    }
    // For example, when etPassword is missing, the three lookups before it succeed, the later six
    // never run, and the message names etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
