package com.valmerix.adapter;

/**
 * Takes the incorrect-answer toast away once it has shown for its moment.
 */
public final class IncorrectToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
