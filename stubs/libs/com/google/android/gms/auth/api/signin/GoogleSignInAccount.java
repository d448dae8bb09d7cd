package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Stand-in for Google Sign-In's account. The stand-in never signs anyone in, so none is made.
 */
public final class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }

    public String getEmail() {
        return null;
    }

    public String getGivenName() {
        return null;
    }

    public String getFamilyName() {
        return null;
    }

    public String getId() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
