package com.google.android.play.core.install;

/**
 * Stand-in for Play Core's InstallStateUpdatedListener: told how an update's install goes.
 */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
