package com.airbnb.lottie.utils;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Stand-in for Lottie's Utils (short name g; its instance a): a trims a path to the part from
 * start to end (fractions of its length), moved on by offset.
 */
public final class g {
    public static final g a = new g();

    public static void a(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        if (length == 0f || (start == 0f && end == 1f)) {
            return;
        }
        // Clamped to the path; Lottie wraps a trim moved past the end round to its start.
        float from = Math.max(0f, Math.min(length, (start + offset) * length));
        float to = Math.max(0f, Math.min(length, (end + offset) * length));
        Path trimmed = new Path();
        if (from < to) {
            measure.getSegment(from, to, trimmed, true);
        }
        path.set(trimmed);
    }
}
