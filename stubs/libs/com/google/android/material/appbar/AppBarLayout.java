package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's AppBarLayout (an AAR): a vertical bar of its children at the top of a
 * screen. Collapsed, it is moved up out of sight; expanded, it is back in place.
 */
public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setExpanded(boolean expanded) {
        // Moves at once with no animation, while the library animates by default.
        setTranslationY(expanded ? 0 : -getHeight());
    }
}
