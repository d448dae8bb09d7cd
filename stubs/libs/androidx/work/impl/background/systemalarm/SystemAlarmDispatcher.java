// Stand-in for WorkManager's SystemAlarmDispatcher: b processes its queued commands.
package androidx.work.impl.background.systemalarm;

public class SystemAlarmDispatcher {
    public int processed;

    public static void b(SystemAlarmDispatcher dispatcher) {
        // Only counts the call; no queued command is run.
        dispatcher.processed++;
    }
}
