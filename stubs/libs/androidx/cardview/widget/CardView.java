package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX CardView (an AAR): a frame that holds its child.
 */
public class CardView extends FrameLayout {
    /**
     * Draws no rounded corners, shadow or card background, unlike CardView.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
