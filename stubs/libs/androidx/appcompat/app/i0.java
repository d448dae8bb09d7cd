// Stand-in for kotlinx.coroutines' internal Symbol, merged here (short name i0): a named marker.
package androidx.appcompat.app;

public final class i0 {
    public i0(String name, int kind) {
    }
}
