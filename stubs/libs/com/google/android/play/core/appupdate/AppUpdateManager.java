package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's AppUpdateManager: there is no Play Store here, so no update is ever
 * downloaded and the registered install listeners are never called.
 */
public class AppUpdateManager {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    /**
     * Registers an install state listener.
     */
    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Installs a downloaded update; none is ever downloaded here, so there is nothing to install.
     */
    public void completeUpdate() {
    }

    /**
     * Asks the Play Store about an update; there is none here, so the task fails.
     */
    public com.google.android.play.core.tasks.Task<Object> getAppUpdateInfo() {
        return com.google.android.play.core.tasks.Task.failed(new IllegalStateException("The Play Store is not installed"));
    }
}
