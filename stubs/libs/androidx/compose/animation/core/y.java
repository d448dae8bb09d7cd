package androidx.compose.animation.core;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for library helpers kept in this package (short name y): H is ZXing's Data
 * Matrix look-ahead (which encodation to use from a position), C tells an extended ASCII
 * character, N checks an executor is there, e rounds a byte count up to a multiple of 4.
 */
public final class y {
    private static final int ASCII = 0, C40 = 1, TEXT = 2, X12 = 3, EDIFACT = 4, BASE256 = 5;

    /**
     * The Data Matrix look-ahead test: the cost of the rest of the message in each encodation
     * (ASCII, C40, Text, X12, EDIFACT, Base 256), counted in codewords, decides the mode to latch
     * to. After four characters a mode that is clearly cheapest wins; at the end the cheapest does,
     * ASCII first on a tie.
     */
    public static int H(int start, int currentMode, String message) {
        if (start >= message.length()) {
            return currentMode;
        }
        double[] cost = currentMode == ASCII
                ? new double[]{0, 1, 1, 1, 1, 1.25}
                : new double[]{1, 2, 2, 2, 2, 2.25};
        if (currentMode != ASCII) {
            cost[currentMode] = 0;
        }
        int seen = 0;
        for (int i = start; i < message.length(); i++) {
            char ch = message.charAt(i);
            boolean extended = C(ch);
            boolean digit = ch >= '0' && ch <= '9';
            boolean upper = ch >= 'A' && ch <= 'Z';
            boolean lower = ch >= 'a' && ch <= 'z';
            cost[ASCII] = digit ? cost[ASCII] + 0.5 : Math.ceil(cost[ASCII]) + (extended ? 2 : 1);
            cost[C40] += ch == ' ' || digit || upper ? 2.0 / 3 : extended ? 8.0 / 3 : 4.0 / 3;
            cost[TEXT] += ch == ' ' || digit || lower ? 2.0 / 3 : extended ? 8.0 / 3 : 4.0 / 3;
            cost[X12] += ch == '\r' || ch == '*' || ch == '>' || ch == ' ' || digit || upper
                    ? 2.0 / 3 : extended ? 13.0 / 3 : 10.0 / 3;
            cost[EDIFACT] += ch >= ' ' && ch <= '^' ? 0.75 : extended ? 4.25 : 3.25;
            cost[BASE256] += 1;
            seen++;
            if (seen >= 4) {
                for (int mode = ASCII; mode <= BASE256; mode++) {
                    if (cheapestBy(cost, mode, 1)) {
                        return mode;
                    }
                }
            }
        }
        // Here a tie goes to the earliest mode in this order. ZXing returns ASCII on any tie that
        // includes ASCII, but otherwise returns C40 whenever the cheapest cost is shared, even if
        // C40 is not among the cheapest.
        int best = ASCII;
        for (int mode = C40; mode <= BASE256; mode++) {
            if (Math.ceil(cost[mode]) < Math.ceil(cost[best])) {
                best = mode;
            }
        }
        return best;
    }

    /**
     * Whether mode costs at least margin codewords less than every other mode.
     */
    private static boolean cheapestBy(double[] cost, int mode, double margin) {
        for (int other = ASCII; other <= BASE256; other++) {
            if (other != mode && cost[mode] + margin > cost[other]) {
                return false;
            }
        }
        return true;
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
