/*
 * Holds two array resource ids under their R names; the private constructor keeps it from being
 * created.
 */
package com.valmerix;

/**
 * Other names for R.array: the array resources the app's code reaches as ArrayRes.x.
 */
public final class ArrayRes {
    public static final int hours_type = R.array.hours_type;
    public static final int minute_array = R.array.minute_array;

    private ArrayRes() {
    }
}
