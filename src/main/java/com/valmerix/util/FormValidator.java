/*
 * Validates EditText fields one rule at a time. Each validator returns at the first failed rule,
 * after showError has focused the field and set its text, so a field shows one message at most.
 * Emptiness is judged after trimming, so input that is only whitespace counts as empty.
 */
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
        // EditText pops up its error only while the field has focus, so focusing first makes the
        // message visible at once.
        field.requestFocus();
        field.setError(message);
    }

    public boolean isValidEmail(EditText field) {
        if (isEmptyField(field)) {
            showError(field, context.getString(R.string.error_email_field_empty));
            return false;
        }
        // Only the trimmed text is matched, so surrounding spaces pass even though the field keeps
        // them.
        if (!Patterns.EMAIL_ADDRESS.matcher(field.getText().toString().trim()).matches()) {
            showError(field, context.getString(R.string.error_invalid_email));
            return false;
        }
        return true;
    }

    /**
     * A name is required; after trimming, runs of spaces and of dots count as one, and what is
     * left must be 3 to 24 letters, spaces, dots, apostrophes or hyphens (the sign-up rules).
     */
    public boolean validateName(EditText field) {
        if (isEmptyField(field)) {
            showError(field, context.getString(R.string.error_first_name_field_empty));
            return false;
        }
        // Example: "  Ann   ..Lee " trims to "Ann   ..Lee" and collapses to "Ann .Lee", 8
        // characters. Only spaces collapse, not tabs, and the length checks below use this cleaned
        // text.
        String name = field.getText().toString().trim().replaceAll("[ ]{2,}", " ").replaceAll("\\.+", ".");
        // \p{L} admits letters of any script; digits and other symbols fail here, before the
        // length is checked.
        if (!name.matches("^[\\p{L} .'-]+$")) {
            showError(field, context.getString(R.string.error_name_special_number_character));
            return false;
        }
        // Both bounds are inclusive: names of 3 and of 24 characters pass.
        if (name.length() < 3) {
            showError(field, context.getString(R.string.error_name_two_character_long));
            return false;
        }
        if (name.length() > 24) {
            showError(field, context.getString(R.string.error_name_twenty_four_character));
            return false;
        }
        return true;
    }

    /**
     * A phone number is required and must be 10 digits.
     */
    public boolean validatePhone(EditText field) {
        if (isEmptyField(field)) {
            showError(field, context.getString(R.string.error_phone_field_empty));
            return false;
        }
        String phone = field.getText().toString().trim();
        // isDigitsOnly accepts any Unicode digit, while a leading + or an inner space fails the
        // digit test.
        if (phone.length() != 10 || !TextUtils.isDigitsOnly(phone)) {
            showError(field, context.getString(R.string.error_invalid_phone_number));
            return false;
        }
        return true;
    }

    /**
     * The field must not be blank; message is shown on it when it is.
     */
    public boolean validateRequired(EditText field, String message) {
        if (isEmptyField(field)) {
            showError(field, message);
            return false;
        }
        return true;
    }
}
