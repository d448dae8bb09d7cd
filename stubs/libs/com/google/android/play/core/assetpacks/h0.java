package com.google.android.play.core.assetpacks;

/**
 * Stand-in for Play Core's asset pack service holder (short name h0): keeps the provider it is
 * made with.
 */
public class h0 {
    public final Object a;

    public h0(Object provider) {
        this.a = provider;
    }
}
