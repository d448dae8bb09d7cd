package com.valmerix.adapter;

/**
 * Takes the getting-impressive toast away once it has shown for its moment.
 */
public final class ImpressiveToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
