/*
 * Removes a preference key, and appends text to a builder before showing it.
 */
package androidx.appcompat.view.menu;

import android.content.SharedPreferences;

/**
 * The app's helpers in this package.
 */
public final class PrefsAndTextHelpers {
    public static void removeKey(SharedPreferences preferences, String key) {
        // apply() writes in the background; removing a key that is absent is no error.
        preferences.edit().remove(key).apply();
    }

    /**
     * Shows the builder's text followed by the value on the view.
     */
    public static void appendAndShow(StringBuilder builder, String value, android.widget.TextView view) {
        // The builder keeps its text, so "a" then "b" shows "ab".
        builder.append(value);
        view.setText(builder.toString());
    }
}
