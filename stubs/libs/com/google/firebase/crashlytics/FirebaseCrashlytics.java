package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics: crash reporting is not rebuilt; what it is given is dropped.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
    }
}
