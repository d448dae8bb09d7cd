// Stand-in for Material's Snackbar: b(event) is its short-named dismiss with an event code.
package com.google.android.material.snackbar;

public class Snackbar {
    private boolean shown = true;

    public void b(int event) {
        shown = false;
    }
}
