/*
 * Lets a clickable row keep every touch to itself, so its own click handles taps made on any
 * child.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A row that takes every touch on its children as a touch on itself, so that a tap anywhere on an
 * option (its label, its text or its web view) is the option's click.
 */
public class TapAwareLinearLayout extends LinearLayout {
    public TapAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the row is clickable, touches are taken from the first down event on, so children
        // never see them. While it is not clickable, children get touches as usual.
        return isClickable();
    }
}
