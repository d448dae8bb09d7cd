/*
 * Smoothly scrolls the view to y 10000. NestedScrollView clamps the target, so a shorter page
 * stops at its bottom.
 */
package com.valmerix.adapter;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls a page down to the solution shown under the answer.
 */
public final class ScrollDelayTask implements Runnable {
    public final NestedScrollView scrollView;

    public ScrollDelayTask(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.smoothScrollTo(0, 10000);
    }
}
