/*
 * Holds one anim resource id under its R name; the private constructor keeps it from being
 * created.
 */
package com.valmerix;

/**
 * Other names for R.anim: the anim resources the app's code reaches as AnimRes.x.
 */
public final class AnimRes {
    public static final int anim_slide_up = R.anim.anim_slide_up;

    private AnimRes() {
    }
}
