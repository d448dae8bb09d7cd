/*
 * Smoothly scrolls the given NestedScrollView back to its very top, x 0 and y 0, when the task
 * runs.
 */
package com.valmerix.adapter;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls a page back to its top.
 */
public final class ScrollToTopTask implements Runnable {
    public final NestedScrollView scrollView;

    public ScrollToTopTask(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.smoothScrollTo(0, 0);
    }
}
