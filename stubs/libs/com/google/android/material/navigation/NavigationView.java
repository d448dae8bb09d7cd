package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's NavigationView (an AAR): the drawer's panel, a frame holding the
 * drawer's content.
 */
public class NavigationView extends FrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
