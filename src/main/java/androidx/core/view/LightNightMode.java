/*
 * Sets the app's night mode to light.
 */
package androidx.core.view;

import android.app.UiModeManager;

/**
 * The app's helpers in this package.
 */
public final class LightNightMode {
    /**
     * Tells the system (API 31 and up) that this app shows light theme.
     */
    public static void apply(UiModeManager uiModeManager) {
        // MODE_NIGHT_NO keeps light theme whatever the system setting.
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
    }
}
