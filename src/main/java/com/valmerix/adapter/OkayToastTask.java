/*
 * Cancels the toast held in QuizPagerAdapter's shared static field when run, and does nothing if
 * none is set.
 */
package com.valmerix.adapter;

/**
 * Takes the good-going toast away once it has shown for its moment.
 */
public final class OkayToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
