package androidx.compose.ui.input.key;

/**
 * Stand-in for a Play Core split-install step the shrunk build merged here (short name c): the
 * copy step handed to the native library copy. x is Compose's key of a key event: the key code in
 * the upper 32 bits.
 */
public final class c {
    public static long x(android.view.KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }
}
