// Stand-in for WorkManager's SystemAlarmDispatcher (short name d): b processes its queued commands.
package androidx.work.impl.background.systemalarm;

public class d {
    public int processed;

    public static void b(d dispatcher) {
        dispatcher.processed++;
    }
}
