/*
 * Cancels the toast held in QuizPagerAdapter.toast at run time, and leaves a null field alone.
 */
package com.valmerix.adapter;

/**
 * Takes the hidden-genius toast away once it has shown for its moment.
 */
public final class GeniusToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
