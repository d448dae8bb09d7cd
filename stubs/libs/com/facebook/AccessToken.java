package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessToken: sign-in is not rebuilt, so nobody is signed in and
 * there is no current token.
 */
public final class AccessToken {
    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
