package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout (an AAR): its main content and its
 * panel stacked in one frame.
 */
public class SlidingUpPanelLayout extends FrameLayout {
    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
