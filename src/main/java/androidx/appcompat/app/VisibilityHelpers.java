/*
 * Sets a view's visibility, and checks a state, throwing when it does not hold.
 */
package androidx.appcompat.app;

import android.view.View;

/**
 * The app's helpers in this package.
 */
public final class VisibilityHelpers {
    /**
     * Shows the view.
     */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the view out of the layout.
     */
    public static void hide(View view) {
        // GONE frees the view's space for its siblings, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    /**
     * Throws IllegalStateException with the message unless the state holds.
     */
    public static void check(boolean state, String message) {
        // The caller builds the message even when the check passes.
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
