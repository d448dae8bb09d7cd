package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for ConstraintLayout's MotionLayout (an AAR): a ConstraintLayout; its motion scenes
 * are not played.
 */
public class MotionLayout extends ConstraintLayout {
    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
