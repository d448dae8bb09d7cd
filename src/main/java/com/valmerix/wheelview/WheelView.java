/*
 * Draws a vertical picker and lets the user change its selection by dragging. The current item
 * sits in a middle row framed by two lines, and its neighbours above and below fade with distance.
 * Items come from the android:entries attribute at construction. Touch handling keeps currentIndex
 * and a sub-row dragOffset in step, and onDraw reads both to place every row. setCurrentIndex and
 * the end of a drag both reset dragOffset to zero, so a resting wheel is always aligned on a row.
 */
package com.valmerix.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical picker: its items (the layout's android:entries) roll past a highlighted middle row,
 * and a drag moves the selection one row per row height dragged. The item in the middle row is the
 * current one.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 3;
    private static final int ROW_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 18;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels is 40dp times the screen density, so 120px at density 3. Measuring,
     * drawing and drag steps are all expressed in it.
     */
    private final float rowHeight;
    private CharSequence[] items = new CharSequence[0];
    private int currentIndex;
    /**
     * Pixels the list is dragged away from the current row, while a finger is down.
     */
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = ROW_HEIGHT_DP * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.parseColor("#BDBDBD"));
        linePaint.setStrokeWidth(density);
        if (attrs != null) {
            // Only the entries attribute is read. Without it, items stays empty and onDraw draws
            // the two lines but no text.
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] entries = array.getTextArray(0);
            array.recycle();
            if (entries != null) {
                items = entries;
            }
        }
    }

    /**
     * Selects the item at index; an index outside the items leaves the selection as it was.
     */
    public void setCurrentIndex(int index) {
        if (index >= 0 && index < items.length) {
            currentIndex = index;
            dragOffset = 0;
            invalidate();
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired size is two rows wide and three rows tall, plus padding. resolveSize lets an
        // exact or at-most spec from the parent override it.
        int width = (int) (rowHeight * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - rowHeight / 2;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, linePaint);
        canvas.drawLine(getPaddingLeft(), top + rowHeight, getWidth() - getPaddingRight(), top + rowHeight, linePaint);
        // ascent is negative, so this is half the text's height measured from its baseline.
        // Subtracting it puts the text's vertical middle, not its baseline, on y.
        float textShift = (textPaint.descent() + textPaint.ascent()) / 2;
        // reach is 2 for three visible rows. The extra row on each side fills the gap that a drag
        // opens at the edges.
        int reach = VISIBLE_ROWS / 2 + 1;
        for (int row = -reach; row <= reach; row++) {
            int index = currentIndex + row;
            if (index < 0 || index >= items.length) {
                continue;
            }
            float y = centerY + row * rowHeight + dragOffset;
            // distance runs from 0 at the centre to 1 at one and a half rows away. One row off
            // gives 2/3, so alpha is about 255 × (1 − 0.7 × 2/3) ≈ 136. Alpha never drops below
            // 76.
            float distance = Math.min(1f, Math.abs(y - centerY) / (rowHeight * (VISIBLE_ROWS / 2f)));
            // The middle row is dark and the rows away from it fade.
            textPaint.setColor(Color.argb((int) (255 * (1 - 0.7f * distance)), 0x21, 0x21, 0x21));
            // Bold marks the selected item only while the wheel rests. During a drag every row is
            // regular weight.
            textPaint.setFakeBoldText(index == currentIndex && dragOffset == 0);
            canvas.drawText(items[index].toString(), centerX, y - textShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // This stops scrolling parents from intercepting the gesture, so a drag inside a
                // scroll view stays with this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // dragOffset accumulates finger movement since the last event. A negative value
                // means the list was dragged up.
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Each full row dragged moves the selection by one, up to the ends of the list.
                while (dragOffset <= -rowHeight / 2 && currentIndex < items.length - 1) {
                    currentIndex++;
                    dragOffset += rowHeight;
                }
                // The step happens at half a row, not a full one. With rowHeight 120 and offset
                // 70, the index drops by one and the offset becomes −50. At index 0 the offset
                // just keeps growing.
                while (dragOffset >= rowHeight / 2 && currentIndex > 0) {
                    currentIndex--;
                    dragOffset -= rowHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing snaps straight back to the current row. There is no fling or
                // animation.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
