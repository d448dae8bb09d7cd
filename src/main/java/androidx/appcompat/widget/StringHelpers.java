/*
 * Joins a string with a URI, and stores a string preference.
 */
package androidx.appcompat.widget;

import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Small helpers of the app's screens.
 */
public final class StringHelpers {
    public static String concat(String str, Uri uri) {
        // A null uri or a null str appears as the text null.
        return str + uri;
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
