/*
 * Adds nothing to TabLayout, and its only constructor is the one used for XML inflation, so it can
 * only be built from a layout.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The TabLayout of the plan banner.
 */
public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
