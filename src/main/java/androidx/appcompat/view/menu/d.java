package androidx.appcompat.view.menu;

import android.content.SharedPreferences;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class d {
    public static void h(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Shows the builder's text followed by the value on the view.
     */
    public static void k(StringBuilder builder, String value, android.widget.TextView view) {
        builder.append(value);
        view.setText(builder.toString());
    }
}
