package com.valmerix.activity;

import android.app.AlertDialog;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Follows the in-app update download. Once it is downloaded the user is asked to restart, and
 * completeUpdate installs it and restarts the app.
 */
public final class AppUpdateListener implements InstallStateUpdatedListener {
    /**
     * InstallStatus.DOWNLOADED.
     */
    private static final int DOWNLOADED = 11;

    public final HomeActivity activity;

    public AppUpdateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        HomeActivity activity = this.activity;
        if (state.installStatus() == DOWNLOADED && !activity.isFinishing() && !activity.isDestroyed()) {
            new AlertDialog.Builder(activity)
                    .setMessage("An update has just been downloaded.")
                    .setCancelable(false)
                    .setPositiveButton("Restart", null)
                    .show().getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new com.valmerix.Course.CourseSwitchClickListener(activity, 3));
        }
    }
}
