package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX ViewPager2 (an AAR): shows the current page of its adapter (a
 * RecyclerView adapter, one item a page), bound again when the adapter tells of a change. A
 * horizontal swipe, or setCurrentItem, moves to the next or previous page; callbacks hear of each
 * change.
 */
public class ViewPager2 extends FrameLayout {

    /**
     * Page transformer: told each page's position relative to the current one.
     */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /**
     * Hears that another page became the current one.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private float downX;
    private float downY;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showCurrentPage();
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        currentItem = 0;
        showCurrentPage();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page is swapped at once; the real ViewPager2 scrolls to it
     * when smoothScroll is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrentPage();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * The current item's page, made and bound by the adapter, fills the pager.
     */
    @SuppressWarnings("unchecked")
    private void showCurrentPage() {
        removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        currentItem = Math.min(currentItem, adapter.getItemCount() - 1);
        // A new holder is made each time a page is shown, and none is recycled; the real
        // ViewPager2 keeps and reuses page holders in an inner RecyclerView.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(currentItem));
        adapter.bindViewHolder(holder, currentItem);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private boolean isHorizontalSwipe(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        return dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        // A horizontal drag is the pager's, not the page's.
        return event.getActionMasked() != MotionEvent.ACTION_CANCEL && isHorizontalSwipe(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // The page changes only when the finger lifts more than the touch slop away; the
                // real ViewPager2 drags the page with the finger and snaps by fling speed.
                if (isHorizontalSwipe(event)) {
                    // Swiping to the left shows the next page.
                    setCurrentItem(currentItem + (event.getX() < downX ? 1 : -1));
                }
                return true;
            default:
                return true;
        }
    }
}
