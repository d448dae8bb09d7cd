// Stand-in for Play Core's OnFailureListener (short name b).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
