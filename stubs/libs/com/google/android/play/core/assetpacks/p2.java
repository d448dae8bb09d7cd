package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for Play Core's asset pack thread factory (short name p2; its instance a): daemon
 * threads named AssetPackBackgroundExecutor.
 */
public final class p2 implements ThreadFactory {
    public static final p2 a = new p2();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AssetPackBackgroundExecutor");
        thread.setDaemon(true);
        return thread;
    }
}
