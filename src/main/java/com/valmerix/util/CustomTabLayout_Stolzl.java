/*
 * A plain TabLayout subclass with only the XML inflation constructor, which gives this table's
 * tabs their own class name.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The TabLayout of the test detail table.
 */
public class CustomTabLayout_Stolzl extends TabLayout {
    public CustomTabLayout_Stolzl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
