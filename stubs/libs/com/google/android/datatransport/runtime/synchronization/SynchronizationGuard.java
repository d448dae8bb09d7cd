// Stand-in for Data Transport's SynchronizationGuard: its CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

/**
 * The library interface also declares runCriticalSection; this stub has only CriticalSection.
 */
public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
