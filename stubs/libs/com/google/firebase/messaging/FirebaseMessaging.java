package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging: push is not rebuilt; no token is ever made, so there is
 * none to delete.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
    }

    public void deleteToken() {
    }
}
