// Stand-in for Data Transport's SQLiteEventStore, kept in memory: recordLogEventDropped counts dropped events per log source and reason, resetClientMetrics clears the counts; Function is its row step.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

public class SQLiteEventStore {
    public final Map<String, Long> droppedEvents = new HashMap<>();

    public synchronized void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource) {
        droppedEvents.merge(logSource + "/" + reason, (long) count, Long::sum);
    }

    public synchronized void resetClientMetrics() {
        droppedEvents.clear();
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
