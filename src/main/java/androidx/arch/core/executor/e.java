/*
 * Declares one static method that takes nothing and does nothing.
 */
package androidx.arch.core.executor;

public final class e {
    public static void c() {
    }
}
