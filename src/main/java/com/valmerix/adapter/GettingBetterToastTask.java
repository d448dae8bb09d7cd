/*
 * When run, reads QuizPagerAdapter.toast and cancels that toast, and does nothing if the field is
 * null.
 */
package com.valmerix.adapter;

/**
 * Takes the getting-better toast away once it has shown for its moment.
 */
public final class GettingBetterToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
