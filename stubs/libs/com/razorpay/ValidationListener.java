package com.razorpay;

import java.util.Map;

/**
 * Stand-in for Razorpay's ValidationListener: told whether the payment fields handed to
 * Razorpay.validateFields are fit to submit; an error names the field ("field") and what is wrong
 * with it ("description").
 */
public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
