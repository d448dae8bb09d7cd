package androidx.compose.ui.input.key;

/**
 * Stand-in for a Play Core split-install step the shrunk build merged here (short name c): the
 * copy step handed to the native library copy.
 */
public final class c {
}
