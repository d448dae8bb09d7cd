/*
 * Implementers receive the activity result of a payment app they started, which the launching
 * screen forwards to them.
 */
package com.valmerix.util;

import android.content.Intent;

/**
 * A payment flow that started a payment app and takes its result.
 */
public interface PaymentApiUtility {
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
