/*
 * Smoothly scrolls a tab container so that a tab sits centered, then clears the container's field
 * a.
 */
package androidx.appcompat.widget;

import android.view.View;

public final class l1 implements Runnable {
    public final ScrollingTabContainerView b;
    public final View a;

    public l1(ScrollingTabContainerView tabContainer, View tabView) {
        this.b = tabContainer;
        this.a = tabView;
    }

    @Override
    public void run() {
        View tabView = this.a;
        int left = tabView.getLeft();
        ScrollingTabContainerView scrollingTabContainerView = this.b;
        // The target is the tab's left minus half the spare width. A tab at left 500 and width 100
        // in a 400-wide container gives 500 - 150 = 350.
        scrollingTabContainerView.smoothScrollTo(left - ((scrollingTabContainerView.getWidth() - tabView.getWidth()) / 2), 0);
        scrollingTabContainerView.a = null;
    }
}
