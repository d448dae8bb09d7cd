package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Stand-in for the CountryCodePicker library (an AAR): shows the chosen country's dialling code,
 * picks another from a list, and checks the number in its registered field with libphonenumber.
 */
public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    public interface PhoneNumberValidityChangeListener {
        void onValidityChanged(boolean isValidNumber);
    }

    private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    /**
     * Starts as IN whatever the layout says; the library reads its ccp attributes, such as the
     * default name code, from attrs.
     */
    private String nameCode = "IN";
    private EditText carrierNumberField;
    private OnCountryChangeListener countryChangeListener;
    private PhoneNumberValidityChangeListener validityChangeListener;
    private boolean lastValidity;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        showCountry();
        setOnClickListener(v -> showPicker());
    }

    public void setEditText_registeredCarrierNumber(EditText editText) {
        carrierNumberField = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reportValidity();
            }
        });
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        countryChangeListener = listener;
    }

    public void setPhoneNumberValidityChangeListener(PhoneNumberValidityChangeListener listener) {
        validityChangeListener = listener;
    }

    public String getSelectedCountryCode() {
        return String.valueOf(phoneUtil.getCountryCodeForRegion(nameCode));
    }

    /**
     * Unknown or empty codes keep the current country.
     */
    public void setCountryForNameCode(String countryNameCode) {
        String code = countryNameCode == null ? "" : countryNameCode.toUpperCase(Locale.ROOT);
        if (phoneUtil.getSupportedRegions().contains(code)) {
            selectCountry(code);
        }
    }

    public boolean isValidFullNumber() {
        if (carrierNumberField == null) {
            return false;
        }
        try {
            return phoneUtil.isValidNumber(phoneUtil.parse(carrierNumberField.getText().toString(), nameCode));
        } catch (NumberParseException e) {
            return false;
        }
    }

    private void selectCountry(String code) {
        nameCode = code;
        showCountry();
        if (countryChangeListener != null) {
            countryChangeListener.onCountrySelected();
        }
        reportValidity();
    }

    private void showCountry() {
        setText(nameCode + " +" + getSelectedCountryCode());
    }

    private void reportValidity() {
        boolean valid = isValidFullNumber();
        if (validityChangeListener != null && valid != lastValidity) {
            validityChangeListener.onValidityChanged(valid);
        }
        lastValidity = valid;
    }

    private void showPicker() {
        // A plain list sorted by region code, with the platform's display names; the library shows
        // its own searchable country dialog.
        List<String> codes = new ArrayList<>(new TreeSet<>(phoneUtil.getSupportedRegions()));
        String[] names = new String[codes.size()];
        for (int i = 0; i < names.length; i++) {
            String code = codes.get(i);
            names[i] = new Locale("", code).getDisplayCountry() + " (+" + phoneUtil.getCountryCodeForRegion(code) + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> selectCountry(codes.get(which)))
                .show();
    }
}
