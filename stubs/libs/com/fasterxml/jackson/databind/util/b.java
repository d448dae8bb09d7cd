// Stand-in for Jackson's array comparator (short name b): equal to an array of the same type and length with equal elements.
package com.fasterxml.jackson.databind.util;

import java.lang.reflect.Array;
import java.util.Objects;

public final class b {
    private final Class<?> type;
    private final int length;
    private final Object array;

    public b(Class<?> type, int length, Object array) {
        this.type = type;
        this.length = length;
        this.array = array;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null || other.getClass() != type || Array.getLength(other) != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!Objects.equals(Array.get(array, i), Array.get(other, i))) {
                return false;
            }
        }
        return true;
    }
}
