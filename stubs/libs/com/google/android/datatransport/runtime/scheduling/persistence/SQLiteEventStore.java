// Stand-in for Data Transport's SQLiteEventStore (short name r), kept in memory: f counts dropped events per log source and reason, b clears the counts; a_2 is its Function.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.c;

import java.util.HashMap;
import java.util.Map;

public class r {
    public final Map<String, Long> droppedEvents = new HashMap<>();

    public synchronized void f(int count, c.a_2 reason, String logSource) {
        droppedEvents.merge(logSource + "/" + reason, (long) count, Long::sum);
    }

    public synchronized void b() {
        droppedEvents.clear();
    }

    public interface a_2<T, U> {
        U apply(T input);
    }
}
