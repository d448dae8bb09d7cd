package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndroidX Arch Core's DefaultTaskExecutor: mLock is its lock, mDiskIO its
 * background threads, mMainHandler its main-thread handler (made on first use with createAsync).
 */
public final class DefaultTaskExecutor {
    public final Object mLock = new Object();
    public final ExecutorService mDiskIO = Executors.newFixedThreadPool(4);
    public volatile Handler mMainHandler;

    public static Handler createAsync(Looper looper) {
        // Calls Handler.createAsync, which exists only from API 28; the library has a fallback for
        // older levels.
        return Handler.createAsync(looper);
    }
}
