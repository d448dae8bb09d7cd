package androidx.compose.animation.core;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class c {
    /**
     * The number followed by the text, e.g. 3 and " Days" give "3 Days".
     */
    public static String b(long value, String text) {
        return value + text;
    }
}
