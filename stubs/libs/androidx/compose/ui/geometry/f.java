// Stand-in for Jetpack Compose's Size (short name f): one long packs width (d) and height (b); d is also its companion.
package androidx.compose.ui.geometry;

public final class f {
    public static final f d = new f();

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
