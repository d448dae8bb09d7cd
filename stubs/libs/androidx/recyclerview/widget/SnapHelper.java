package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX RecyclerView's SnapHelper (an AAR): attached to a list as its fling
 * listener, at most one per list.
 */
public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (recyclerView != null) {
            if (recyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            recyclerView.setOnFlingListener(this);
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Always returns false, so no fling ever snaps here; the real SnapHelper returns true when
        // it starts a snap to an item.
        return false;
    }
}
