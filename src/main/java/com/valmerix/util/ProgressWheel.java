/*
 * Draws a fixed-size spinner that animates by redrawing itself. While spinning, each onDraw moves
 * the arc by the time passed since the previous frame and then posts the next frame. spin starts
 * this loop, and stopSpinning ends it at the next draw while keeping the current angle. Sizes are
 * given in dp and turned into pixels with the display density.
 */
package com.valmerix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round loading indicator: a grey ring with a blue arc that turns while spinning.
 */
public class ProgressWheel extends View {
    private static final int SIZE_DP = 48;
    private static final int BAR_WIDTH_DP = 4;
    private static final float SWEEP = 100f;
    /**
     * Degrees the arc turns per second.
     */
    private static final float SPEED = 270f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean spinning;
    private float angle;
    private long lastFrame;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = BAR_WIDTH_DP * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(Color.parseColor("#DDDDDD"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#1E88E5"));
    }

    /**
     * Starts turning the arc.
     */
    public void spin() {
        if (!spinning) {
            spinning = true;
            // lastFrame is reset so the first frame after a restart draws without moving; without
            // the reset, the time spent stopped would make the arc jump.
            lastFrame = 0;
            invalidate();
        }
    }

    /**
     * Stops the arc where it is.
     */
    public void stopSpinning() {
        // No redraw is requested here. The frame already posted still draws once, sees spinning as
        // false and posts no further frame.
        spinning = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the wanted size is 96 px. resolveSize keeps 96 under UNSPECIFIED, takes the
        // smaller of 96 and the limit under AT_MOST, and takes the given size under EXACTLY.
        int size = (int) (SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = barPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The ring fills a square whose side is the smaller inner side, centred along the other
        // axis. For example, a 200 by 100 px view with no padding gives side 100 and left 50.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - side) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - side) / 2;
        // Insetting by half the stroke keeps the whole stroke inside the square. With an 8 px
        // stroke in the example above, the bounds run from 54 to 146 across and from 4 to 96 down.
        bounds.set(left + inset, top + inset, left + side - inset, top + side - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // Canvas arcs start at three o'clock, so subtracting 90 puts angle 0 at twelve o'clock.
        canvas.drawArc(bounds, angle - 90, SWEEP, false, barPaint);
        if (spinning) {
            long now = System.currentTimeMillis();
            if (lastFrame != 0) {
                // For example, a 16 ms frame moves the arc 270 × 16 / 1000 = 4.32 degrees, and the
                // modulo keeps the angle below 360.
                angle = (angle + SPEED * (now - lastFrame) / 1000f) % 360;
            }
            lastFrame = now;
            postInvalidateOnAnimation();
        }
    }
}
