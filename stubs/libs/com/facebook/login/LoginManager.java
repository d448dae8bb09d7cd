package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginManager: sign-in is not rebuilt; logging out leaves nobody
 * signed in, as before.
 */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
