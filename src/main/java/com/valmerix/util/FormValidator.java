package com.valmerix.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

/**
 * Checks a form's fields and shows each one's error on the field itself.
 */
public class FormValidator {
    public final Context context;
    public final FirebaseAnalytics analytics;

    public FormValidator(Context context) {
        this.context = context;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public static boolean isEmptyField(EditText field) {
        return TextUtils.isEmpty(field.getText().toString().trim());
    }

    public void showError(EditText field, String message) {
        field.requestFocus();
        field.setError(message);
    }

    public boolean isValidEmail(EditText field) {
        if (isEmptyField(field)) {
            showError(field, context.getString(R.string.error_email_field_empty));
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(field.getText().toString().trim()).matches()) {
            showError(field, context.getString(R.string.error_invalid_email));
            return false;
        }
        return true;
    }
}
