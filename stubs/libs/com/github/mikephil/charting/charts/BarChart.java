package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's BarChart (not served by Maven Central): an empty chart view.
 */
public class BarChart extends View {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
