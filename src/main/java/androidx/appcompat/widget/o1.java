package androidx.appcompat.widget;

import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class o1 {
    public static String c(String str, Uri uri) {
        return str + uri;
    }

    public static void f(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
