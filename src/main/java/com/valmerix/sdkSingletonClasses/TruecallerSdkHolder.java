/*
 * Hands every caller the same Truecaller SDK instance, the one TruecallerSDK.getInstance()
 * returns.
 */
package com.valmerix.sdkSingletonClasses;

import android.app.Activity;

import com.truecaller.android.sdk.TruecallerSDK;

/**
 * The one Truecaller SDK instance the screens share.
 */
public final class TruecallerSdkHolder {
    public static TruecallerSDK getSdk(Activity activity) {
        return TruecallerSDK.getInstance();
    }
}
