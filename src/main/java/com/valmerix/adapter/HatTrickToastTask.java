/*
 * When run, cancels the toast now in QuizPagerAdapter.toast, and does nothing if it is null.
 */
package com.valmerix.adapter;

/**
 * Takes the hat-trick toast away once it has shown for its moment.
 */
public final class HatTrickToastTask implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
