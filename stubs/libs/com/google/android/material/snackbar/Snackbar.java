// Stand-in for Material's Snackbar: dispatchDismiss(event) dismisses it with an event code.
package com.google.android.material.snackbar;

public class Snackbar {
    private boolean shown = true;

    public void dispatchDismiss(int event) {
        // Only clears a flag, and no callback receives the event.
        shown = false;
    }
}
