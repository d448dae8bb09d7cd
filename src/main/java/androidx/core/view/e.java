package androidx.core.view;

import android.app.UiModeManager;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class e {
    /**
     * Tells the system (API 31 and up) that this app shows dark theme.
     */
    public static void b(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
    }
}
