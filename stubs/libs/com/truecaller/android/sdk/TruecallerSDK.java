package com.truecaller.android.sdk;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the Truecaller SDK: sign-in is not rebuilt. The Truecaller app is not on this
 * device, so the SDK is never usable and nobody is verified through it.
 */
public final class TruecallerSDK {
    private static TruecallerSDK instance;

    private TruecallerSDK() {
    }

    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) {
            instance = new TruecallerSDK();
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public boolean isUsable() {
        // Fixed false on any device; Truecaller's SDK answers true when its app is installed with
        // a signed-in user.
        return false;
    }

    /** Asks Truecaller for the user's profile; with no Truecaller app there is no answer. */
    public void getUserProfile(FragmentActivity activity) {
    }

    /** Returns whether the result was Truecaller's; it never is. */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
