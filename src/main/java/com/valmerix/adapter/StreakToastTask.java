/*
 * Cancels QuizPagerAdapter's shared static toast when run, and does nothing while that field is
 * null.
 */
package com.valmerix.adapter;

/**
 * Takes the winning-streak toast away once it has shown for its moment.
 */
public final class StreakToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
