/*
 * Declares one static method that takes nothing and does nothing.
 */
package androidx.activity;

public final class k {
    public static void c() {
    }
}
