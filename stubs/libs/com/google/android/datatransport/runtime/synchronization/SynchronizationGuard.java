// Stand-in for Data Transport's SynchronizationGuard (short name a_2): its critical section a_3.
package com.google.android.datatransport.runtime.synchronization;

public interface a_2 {
    interface a_3<T> {
        T execute();
    }
}
