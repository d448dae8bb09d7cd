/*
 * Cancels whatever toast QuizPagerAdapter's shared static field holds when run, and does nothing
 * when it is null.
 */
package com.valmerix.adapter;

/**
 * Takes the close-to-perfection toast away once it has shown for its moment.
 */
public final class PerfectionToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
