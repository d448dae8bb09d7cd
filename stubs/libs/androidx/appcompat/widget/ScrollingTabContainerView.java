package androidx.appcompat.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * Stand-in for AppCompat's ScrollingTabContainerView (a HorizontalScrollView); a is the pending
 * step that scrolls to the selected tab.
 */
public class ScrollingTabContainerView extends HorizontalScrollView {
    public Runnable a;

    public ScrollingTabContainerView(Context context) {
        super(context);
    }
}
