package androidx.work;

import android.content.Context;

/**
 * Stand-in for AndroidX WorkManager (an AAR): no work is scheduled through this stand-in, so
 * cancelling all work has nothing to cancel.
 */
public final class WorkManager {
    private static final WorkManager INSTANCE = new WorkManager();

    public static WorkManager getInstance(Context context) {
        return INSTANCE;
    }

    public void cancelAllWork() {
    }
}
