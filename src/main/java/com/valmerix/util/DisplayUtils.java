/*
 * Converts dp to pixels with the screen density: 10 dp at density 2.75 gives 27.5, which rounds to
 * 28.
 */
package com.valmerix.util;

import android.content.Context;

/**
 * Screen size conversions.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * The pixels of dp density-independent pixels on this screen, rounded.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
