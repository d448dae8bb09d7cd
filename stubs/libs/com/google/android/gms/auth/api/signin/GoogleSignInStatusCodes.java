package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Sign-In's status codes.
 */
public final class GoogleSignInStatusCodes {
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int SIGN_IN_CANCELLED = 12501;
}
