/*
 * Error handler for the weak-topic request; it only logs an analytics event through the host.
 */
package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs a failed weak-topic request; the cached topics stay on screen.
 */
public final class WeakTopicErrorConsumer implements Consumer<Throwable> {
    public final AttemptedTestFragment host;

    public WeakTopicErrorConsumer(AttemptedTestFragment host) {
        this.host = host;
    }

    @Override
    public void accept(Throwable throwable) {
        // The throwable itself is not recorded; only the event name is logged.
        host.analytics.logEvent("Er_weakTopicTest", null);
    }
}
