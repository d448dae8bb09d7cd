package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX RecyclerView's LinearLayoutManager (an AAR): items one under another.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    int orientation = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    /**
     * Items side by side (HORIZONTAL) or one under another (VERTICAL); reverseLayout is not
     * supported.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    /**
     * Scrolls so that the item at position is at the top.
     */
    public void scrollToPosition(int position) {
        if (recyclerView != null && position >= 0 && position < recyclerView.getChildCount()) {
            // Scrolls vertically even when HORIZONTAL; the library scrolls along the orientation.
            recyclerView.scrollTo(0, recyclerView.getChildAt(position).getTop());
        }
    }
}
