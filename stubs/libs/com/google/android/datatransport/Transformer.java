// Stand-in for Data Transport's Transformer (short name g): turns an event into what is sent.
package com.google.android.datatransport;

public interface g<T, U> {
    U apply(T input);
}
