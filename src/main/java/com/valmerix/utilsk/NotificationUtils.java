/*
 * Wraps the NotificationManagerCompat check in one static method, and holds no state of its own.
 */
package com.valmerix.utilsk;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification checks shared by the screens.
 */
public final class NotificationUtils {
    /**
     * Whether the user lets this app post notifications.
     */
    public static boolean areNotificationsEnabled(NotificationManagerCompat manager) {
        return manager.areNotificationsEnabled();
    }
}
