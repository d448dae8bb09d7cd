package androidx.compose.foundation.gestures;

/**
 * Stand-in for a Play Core split-install step kept in this package (short name a_2): the
 * file name check handed to the native library copy.
 */
public final class a_2 {
}
