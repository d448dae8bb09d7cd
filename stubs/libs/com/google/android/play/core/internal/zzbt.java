// Stand-in for Play Core's split-install failure (zzbt).
package com.google.android.play.core.internal;

public class zzbt extends Exception {
    public zzbt(String message) {
        super(message);
    }
}
