package androidx.arch.core.executor;

import android.os.Looper;

public final class c extends f {
    /**
     * Volatile so the double-checked lock in R() publishes a fully built instance and at most one
     * is created.
     */
    public static volatile c b;
    public static final b c = new b();
    public final d a = new d();

    public c() {
        super(0);
    }

    public static c R() {
        if (b != null) return b;
        synchronized (c.class) {
            var result = b;
            if (result != null) return result;
            b = new c();
        }
        return b;
    }

    public final void S(Runnable runnable) {
        var holder = this.a;
        // Lazily create the main-thread handler
        if (holder.c == null) {
            synchronized (holder.a) {
                if (holder.c == null) {
                    holder.c = d.R(Looper.getMainLooper());
                }
            }
        }
        // post always enqueues, so the runnable runs later on the main thread even if the caller
        // is already there.
        holder.c.post(runnable);
    }
}
