/*
 * Handles the permission result on behalf of the HomeActivity it holds, writing to its preferences
 * and calling its server update.
 */
package com.valmerix.activity;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the system notification permission prompt. The prompt no longer counts as the open
 * popup; a refusal is remembered (NOTIF_PERMISSION_DECLINED) and the server learns the new
 * setting through updateBanckendWithNotificationPermission (true means disabled).
 */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final HomeActivity activity;

    public NotificationPermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        HomeActivity.currentPopup = null;
        // A null result counts as a refusal. A grant sends false to the server but leaves an
        // earlier NOTIF_PERMISSION_DECLINED flag untouched.
        boolean isGranted = Boolean.TRUE.equals(granted);
        if (!isGranted) {
            this.activity.preferences.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
        }
        this.activity.updateBanckendWithNotificationPermission(!isGranted);
    }
}
