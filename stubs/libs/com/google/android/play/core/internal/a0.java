// Stand-in for Play Core's reflected array field (short name a0): d appends values to an object's array field.
package com.google.android.play.core.internal;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;

public final class a0<T> {
    private final Class<T> type;
    private final Object owner;
    private final Field field;

    public a0(Class<T> type, Object owner, Field field) {
        this.type = type;
        this.owner = owner;
        this.field = field;
    }

    public void d(Collection<T> values) {
        try {
            Object old = field.get(owner);
            int n = old == null ? 0 : Array.getLength(old);
            Object grown = Array.newInstance(old == null ? type : old.getClass().getComponentType(), n + values.size());
            if (n > 0) {
                System.arraycopy(old, 0, grown, 0, n);
            }
            for (T value : values) {
                Array.set(grown, n++, value);
            }
            field.set(owner, grown);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
