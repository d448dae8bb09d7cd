package com.google.android.play.core.assetpacks;

/**
 * Stand-in for Play Core's asset pack state holder (short name j0).
 */
public class j0 {
}
