// Stand-in for Data Transport's Transformer: turns an event into what is sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
