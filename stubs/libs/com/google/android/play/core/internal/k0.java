package com.google.android.play.core.internal;

/**
 * Stand-in for Play Core's caching provider (short name k0): a makes a provider that asks the
 * given one once and keeps its answer.
 */
public final class k0 implements l0 {
    private final l0 source;
    private Object value;
    private boolean made;

    private k0(l0 source) {
        this.source = source;
    }

    public static l0 a(l0 source) {
        return source instanceof k0 ? source : new k0(source);
    }

    @Override
    public synchronized Object zza() {
        if (!made) {
            value = source == null ? null : source.zza();
            made = true;
        }
        return value;
    }
}
