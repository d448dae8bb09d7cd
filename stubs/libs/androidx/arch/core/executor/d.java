package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndroidX Arch Core's DefaultTaskExecutor (short name d): a is its lock, b its
 * background threads, c its main-thread handler (made on first use with R).
 */
public final class d {
    public final Object a = new Object();
    public final ExecutorService b = Executors.newFixedThreadPool(4);
    public volatile Handler c;

    public static Handler R(Looper looper) {
        return Handler.createAsync(looper);
    }
}
