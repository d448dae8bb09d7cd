/*
 * Provides one lazily created instance through R, using double-checked locking on a volatile
 * field. S posts runnables to the main thread through a handler that is created on first use.
 */
package androidx.arch.core.executor;

import android.os.Looper;

public final class c extends TaskExecutor {
    public static volatile c b;
    public static final b c = new b();
    public final DefaultTaskExecutor a = new DefaultTaskExecutor();

    public c() {
        super(0);
    }

    public static c R() {
        if (b != null) return b;
        synchronized (c.class) {
            var result = b;
            // Checking again inside the lock keeps two racing threads from each creating an
            // instance.
            if (result != null) return result;
            b = new c();
        }
        return b;
    }

    public final void S(Runnable runnable) {
        var holder = this.a;
        // Lazily create the main-thread handler
        if (holder.mMainHandler == null) {
            synchronized (holder.mLock) {
                if (holder.mMainHandler == null) {
                    holder.mMainHandler = DefaultTaskExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        holder.mMainHandler.post(runnable);
    }
}
