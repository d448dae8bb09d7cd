/*
 * Holds three color resource ids under their R names; the private constructor keeps it from being
 * created.
 */
package com.valmerix;

/**
 * Other names for R.color: the color resources the app's code reaches as ColorRes.x.
 */
public final class ColorRes {
    public static final int black_white = R.color.black_white;
    public static final int green = R.color.green;
    public static final int learn_blue = R.color.learn_blue;

    private ColorRes() {
    }
}
