package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material's TabLayout (an AAR): a row of equal-width tabs, one per page of the
 * ViewPager it is set up with. Tapping a tab shows its page, a page change selects its tab, and
 * the listeners are told of each selection, reselection and unselection. The selected tab's view
 * is in the selected state.
 */
public class TabLayout extends LinearLayout {

    /**
     * A tab: its position in the row and its custom view.
     */
    public static final class Tab {
        int position = -1;
        private View customView;
        final FrameLayout view;

        Tab(Context context) {
            view = new FrameLayout(context);
        }

        public int getPosition() {
            return position;
        }

        public View getCustomView() {
            return customView;
        }

        /**
         * Shows customView in the tab in place of its title.
         */
        public Tab setCustomView(View customView) {
            this.customView = customView;
            view.removeAllViews();
            if (customView != null) {
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                view.addView(customView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                customView.setSelected(view.isSelected());
            }
            return this;
        }

        /**
         * Sets the tab's title.
         */
        public Tab setText(CharSequence text) {
            // When a custom view is set, the text is dropped and not kept; the library keeps it
            // and shows it in the custom view's android.R.id.text1 view if that view exists.
            if (customView == null) {
                ((TextView) view.getChildAt(0)).setText(text);
            }
            return this;
        }
    }

    /**
     * Tab selection listener: told of a newly selected tab, of the previous tab losing the
     * selection, and of a reselected tab.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The tab at index, or null.
     */
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /**
     * Adds a tab selection listener.
     */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Makes one tab per page of the pager's adapter, titled with the page's title, and keeps the
     * selected tab and the pager's current page together. The tabs are made again when the pager
     * gets another adapter or its adapter's pages change.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        if (pager == null) {
            watch(null);
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The library slides its indicator as the page scrolls; with no indicator here,
            // scrolling does nothing.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                // Listeners added to an earlier pager are never removed, so each checks that its
                // pager is still the current one; the library removes them when it is set up
                // again.
                if (viewPager == pager && tab != null && tab != selected) {
                    select(tab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        pager.addOnAdapterChangeListener((changedPager, oldAdapter, newAdapter) -> {
            if (viewPager == pager) {
                watch(newAdapter);
            }
        });
        watch(pager.getAdapter());
    }

    private PagerAdapter watchedAdapter;
    private final android.database.DataSetObserver adapterObserver = new android.database.DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPager();
        }
    };

    /**
     * Follows the changes of this adapter's pages, and makes the tabs for them.
     */
    private void watch(PagerAdapter adapter) {
        if (watchedAdapter != null) {
            watchedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        watchedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateFromPager();
    }

    private void populateFromPager() {
        removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getCount(); position++) {
            addTab(adapter.getPageTitle(position));
        }
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null) {
            select(current);
        }
    }

    /**
     * Removes every tab (removeAllTabs).
     */
    public void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selected = null;
    }

    Tab addTab(CharSequence title) {
        Tab tab = new Tab(getContext());
        tab.position = tabs.size();
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        tab.view.addView(titleView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tab.view.setOnClickListener(v -> select(tab));
        tabs.add(tab);
        // Every tab gets an equal share of the row, and the row never scrolls; the library also
        // has a scrollable mode, and tabMode and the other tab attributes in attrs are not read
        // here.
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return tab;
    }

    void select(Tab tab) {
        if (tab == selected) {
            // Here, as in the two loops below, listeners run in the order they were added, while
            // the library calls them newest first.
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        if (selected != null) {
            selected.view.setSelected(false);
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(selected);
            }
        }
        selected = tab;
        // No indicator line is drawn, unlike the library; the selected tab shows only through its
        // view's selected state, which FrameLayout passes on to its children.
        tab.view.setSelected(true);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }
}
