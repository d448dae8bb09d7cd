package androidx.appcompat.app;

import android.view.View;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class j0 {
    /**
     * Shows the view.
     */
    public static void Z(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the view out of the layout.
     */
    public static void E(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Throws IllegalStateException with the message unless the state holds.
     */
    public static void q(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
