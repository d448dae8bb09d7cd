/*
 * Cancels whatever toast QuizPagerAdapter.toast holds when run, and skips a null field.
 */
package com.valmerix.adapter;

/**
 * Takes the good-start toast away once it has shown for its moment.
 */
public final class GoodStartToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
