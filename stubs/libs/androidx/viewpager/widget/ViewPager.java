package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX ViewPager (an AAR): keeps the pages of its adapter within the offscreen
 * limit of the current one and shows the current page filling the pager. Pages change through
 * setCurrentItem (no swiping); listeners hear of each change.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * Changes a page's look by its position from the current page (0 centred, -1 and 1 one page
     * to either side).
     */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private final SparseArray<Object> items = new SparseArray<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = 1;
    private final android.database.DataSetObserver dataSetObserver = new android.database.DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        PagerAdapter oldAdapter = adapter;
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
            for (int i = 0; i < items.size(); i++) {
                adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
            }
        }
        items.clear();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(dataSetObserver);
        }
        currentItem = 0;
        populate();
        for (OnAdapterChangeListener listener : new ArrayList<>(adapterChangeListeners)) {
            listener.onAdapterChanged(this, oldAdapter, newAdapter);
        }
    }

    /**
     * Told when the pager is given another adapter.
     */
    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    private final List<OnAdapterChangeListener> adapterChangeListeners = new ArrayList<>();

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterChangeListeners.add(listener);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        // Only onPageSelected is sent, after an instant jump; the real ViewPager scrolls to the
        // page and also reports onPageScrolled and onPageScrollStateChanged.
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * The adapter's pages changed: each kept page whose position is now POSITION_NONE is dropped
     * and made again.
     */
    private void dataSetChanged() {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.valueAt(i);
            // Only POSITION_NONE is acted on, and any other returned position counts as unchanged;
            // the real ViewPager moves a page to its new index.
            if (adapter.getItemPosition(item) == PagerAdapter.POSITION_NONE) {
                int position = items.keyAt(i);
                items.removeAt(i);
                adapter.destroyItem(this, position, item);
            }
        }
        if (currentItem >= adapter.getCount()) {
            currentItem = Math.max(0, adapter.getCount() - 1);
        }
        populate();
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getCount(); position++) {
            boolean keep = Math.abs(position - currentItem) <= offscreenPageLimit;
            Object item = items.get(position);
            if (keep && item == null) {
                items.put(position, adapter.instantiateItem(this, position));
            } else if (!keep && item != null) {
                items.remove(position);
                adapter.destroyItem(this, position, item);
            }
        }
        showCurrentPage();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrentPage();
    }

    private void showCurrentPage() {
        Object current = items.get(currentItem);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isCurrent = adapter != null && current != null && adapter.isViewFromObject(child, current);
            // Every page but the current one is GONE here; the real ViewPager lays its pages side
            // by side and scrolls between them.
            child.setVisibility(isCurrent ? VISIBLE : GONE);
        }
    }
}
