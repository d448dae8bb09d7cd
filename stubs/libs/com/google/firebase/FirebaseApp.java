package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp: the default app, set up once; no Firebase service is
 * reached.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Always made here; Firebase returns null when its resource options are missing.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
