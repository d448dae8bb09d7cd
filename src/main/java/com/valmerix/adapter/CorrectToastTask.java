/*
 * Cancels whatever toast QuizPagerAdapter.toast holds when run, and skips a null field.
 */
package com.valmerix.adapter;

/**
 * Takes the correct-answer toast away once it has shown for its moment.
 */
public final class CorrectToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
