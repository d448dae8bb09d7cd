package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidX RecyclerView (an AAR): a list whose children stand one under another;
 * its layout manager scrolls it.
 */
public class RecyclerView extends LinearLayout {

    /**
     * Positions a RecyclerView's items.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }

    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }
}
