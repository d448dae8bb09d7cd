package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google Sign-In's client: the sign-in intent names Play services' sign-in screen,
 * which is not on this device.
 */
public final class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }

    /**
     * Does nothing and returns nothing, while the library returns a Task.
     */
    public void signOut() {
    }
}
