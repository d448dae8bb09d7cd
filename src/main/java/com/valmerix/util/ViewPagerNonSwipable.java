/*
 * Turns off the user's swipe paging by refusing every touch event.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes: its pages change only through setCurrentItem (the home screen's
 * tabs).
 */
public class ViewPagerNonSwipable extends ViewPager {
    public ViewPagerNonSwipable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting means the pager never takes a drag away from its children, so page
        // content still gets its taps and scrolls.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Leaving every touch unconsumed means the pager's own drag paging never starts.
        return false;
    }
}
