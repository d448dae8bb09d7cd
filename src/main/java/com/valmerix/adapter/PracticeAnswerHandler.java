/*
 * Asks the adapter's listener to show the page after position, but only when a listener is set and
 * that page exists.
 */
package com.valmerix.adapter;

/**
 * Moves the quiz on from a single-choice page to the next one.
 */
public final class PracticeAnswerHandler implements Runnable {
    public final QuizPagerAdapter adapter;
    public final int position;

    public PracticeAnswerHandler(QuizPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // There is no step past the last page. With 10 pages, position 9 gives 10 < 10, so nothing
        // happens.
        if (adapter.listener != null && position + 1 < adapter.getCount()) {
            adapter.listener.onPageChanged(position + 1);
        }
    }
}
