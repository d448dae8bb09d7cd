package com.google.android.material.progressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for Material's CircularProgressIndicator (an AAR): a determinate progress bar drawn as
 * a ring whose arc covers the progress share of the circle.
 */
public class CircularProgressIndicator extends ProgressBar {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        // The track is a fixed grey and the ring a fixed orange; the library takes its colors from
        // the theme and attributes, which are not read here.
        track.setColor(0xFFE0E0E0);
        indicator.setStyle(Paint.Style.STROKE);
        indicator.setStrokeWidth(stroke);
        indicator.setColor(0xFFFF7043);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float inset = track.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, track);
        int max = getMax() - getMin();
        float sweep = max <= 0 ? 0 : 360f * (getProgress() - getMin()) / max;
        canvas.drawArc(bounds, -90, sweep, false, indicator);
    }
}
