/*
 * Gives tests the store of the backend started on the app's base URL, and a polling wait for
 * asynchronous results.
 */
package com.valmerix;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.valmerix.backend.BackendServer;
import com.valmerix.backend.Store;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/**
 * The server stand-in on the app's base URL, and a wait that lets its answers reach the main
 * thread.
 */
public final class TestServer {
    public static Store store() throws Exception {
        return BackendServer.startFor(RuntimeEnvironment.getApplication().getString(R.string.base_url)).store;
    }

    /**
     * Polls for up to ten seconds. Each round idles the main looper so posted callbacks run,
     * checks the condition, then sleeps 20 ms so the server thread can answer. After the deadline,
     * a last check fails the test with "timed out".
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
