package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ConstraintLayout's Barrier (an AAR): an invisible helper that takes no space.
 */
public class Barrier extends View {
    public Barrier(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(GONE);
    }
}
