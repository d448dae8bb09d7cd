package com.google.android.play.core.internal;

/**
 * Stand-in for Play Core's provider interface (short name l0): zza gives the provided object.
 */
public interface l0 {
    Object zza();
}
