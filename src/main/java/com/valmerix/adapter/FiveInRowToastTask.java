/*
 * When run, cancels whichever toast QuizPagerAdapter.toast points to, and does nothing if it is
 * null.
 */
package com.valmerix.adapter;

/**
 * Takes the five-in-a-row toast away once it has shown for its moment.
 */
public final class FiveInRowToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
