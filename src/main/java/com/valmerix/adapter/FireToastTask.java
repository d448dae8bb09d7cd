/*
 * Cancels the toast currently held in QuizPagerAdapter.toast when run, and skips a null field.
 */
package com.valmerix.adapter;

/**
 * Takes the on-fire toast away once it has shown for its moment.
 */
public final class FireToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
