package androidx.compose.animation.core;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for library helpers the shrunk build merged here (short name y): H is ZXing's Data
 * Matrix look-ahead (here it always stays in ASCII, 0), C tells an extended ASCII character, N
 * checks an executor is there, e rounds a byte count up to a multiple of 4.
 */
public final class y {
    public static int H(int start, int currentMode, String message) {
        return 0;
    }

    public static boolean C(char ch) {
        return ch >= 128 && ch <= 255;
    }

    public static ExecutorService N(ExecutorService executor) {
        if (executor == null) {
            throw new NullPointerException();
        }
        return executor;
    }

    public static int e(int count) {
        return (count + 3) & ~3;
    }
}
