/*
 * Joins a number and some text into a label.
 */
package androidx.compose.animation.core;

/**
 * The app's helpers in this package.
 */
public final class TextHelpers {
    /**
     * The number followed by the text, e.g. 3 and " Days" give "3 Days".
     */
    public static String numberWithText(long value, String text) {
        // A negative value keeps its sign, e.g. -2 and " Days" give "-2 Days".
        return value + text;
    }
}
