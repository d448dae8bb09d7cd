package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX RecyclerView (an AAR): a list whose children stand one under another;
 * its layout manager scrolls it. It shows one view holder per item of its adapter, made and bound
 * again whenever the adapter tells of a change.
 */
public class RecyclerView extends LinearLayout {

    /**
     * Positions a RecyclerView's items.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }

    /**
     * The items a RecyclerView shows: it makes a view holder per view type and binds it to an
     * item; notify calls make its RecyclerViews show the items again.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            // Rebuilds every item here, while the library rebinds only the one at position.
            notifyDataSetChanged();
        }

        /**
         * Tells of a change to the items from positionStart on.
         */
        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }
    }

    /**
     * Hears that an adapter's items changed.
     */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    /**
     * One item's view and the position it is bound to.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    private LayoutManager layoutManager;
    private Adapter adapter;
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            showItems();
        }
    };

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
            // A manager already on another list is taken over here; the library throws
            // IllegalArgumentException instead.
            layout.recyclerView = this;
            if (layout instanceof LinearLayoutManager) {
                setOrientation(((LinearLayoutManager) layout).orientation);
            }
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        showItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Whether the items keep the list's size; this list measures its children either way.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Like the library's list, a layout pass shows the adapter's items when their number changed
     * without a notify call.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null && adapter.getItemCount() != getChildCount()) {
            showItems();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A view holder for each of the adapter's items, in order.
     */
    @SuppressWarnings("unchecked")
    private void showItems() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A new holder for every item on each change, with no recycling, unlike the library,
            // which keeps and reuses holders and lays out only the items in view.
            ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    /**
     * Hears the list scroll.
     */
    public abstract static class OnScrollListener {
        /**
         * Never called here; the library calls it as scrolling starts, settles and stops.
         */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Takes a fling of the list; SnapHelper is one.
     */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private OnFlingListener onFlingListener;

    /**
     * Adds a scroll listener.
     */
    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    public OnFlingListener getOnFlingListener() {
        return onFlingListener;
    }

    public void setOnFlingListener(OnFlingListener listener) {
        // Only stored; no fling reaches it here, while the library hands each fling to it first.
        onFlingListener = listener;
    }
}
