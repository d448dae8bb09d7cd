// Stand-in for AndroidX Core's ActivityRecreator step (short name d): unregisters the callback.
package androidx.core.app;

import android.app.Application;

public final class d implements Runnable {
    private final Application application;
    private final f.a_2 callback;

    public d(Application application, f.a_2 callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callback);
    }
}
