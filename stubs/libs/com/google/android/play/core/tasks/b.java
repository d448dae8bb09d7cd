package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's OnFailureListener (short name b).
 */
public interface b {
    void onFailure(Exception e);
}
