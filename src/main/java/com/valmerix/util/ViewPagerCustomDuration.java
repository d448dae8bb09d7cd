/*
 * A ViewPager subclass with only the XML constructor, so it pages exactly as ViewPager does.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the Learn tab's banners.
 */
public class ViewPagerCustomDuration extends ViewPager {
    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
