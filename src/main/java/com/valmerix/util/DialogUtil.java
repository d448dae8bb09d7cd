package com.valmerix.util;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog bookkeeping shared by the screens.
 */
public final class DialogUtil {
    /**
     * The app dialog on screen now, or null; a screen that goes away dismisses it.
     */
    public static AppCompatDialog shownDialog;
}
