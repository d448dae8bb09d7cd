/*
 * Does the same cancel as StreakToastTask on QuizPagerAdapter's static toast, and skips it while
 * that field is null.
 */
package com.valmerix.adapter;

/**
 * Takes the long-streak toast away once it has shown for its moment.
 */
public final class WinningStreakToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
