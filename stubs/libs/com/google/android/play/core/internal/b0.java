// Stand-in for Play Core's reflected field (short name b0): a reads an object's field, b sets it.
package com.google.android.play.core.internal;

import java.lang.reflect.Field;

public final class b0<T> {
    private final Class<T> type;
    private final Object owner;
    private final Field field;

    public b0(Class<T> type, Object owner, Field field) {
        this.type = type;
        this.owner = owner;
        this.field = field;
    }

    public T a() {
        try {
            return type.cast(field.get(owner));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void b(T value) {
        try {
            field.set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
