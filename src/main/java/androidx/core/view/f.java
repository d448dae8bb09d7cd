package androidx.core.view;

import android.app.UiModeManager;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class f {
    /**
     * Tells the system (API 31 and up) that this app shows light theme.
     */
    public static void a(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
    }
}
