package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Sign-In's API: sign-in always answers "not signed in".
 */
public final class GoogleSignInApi {
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_REQUIRED));
    }
}
