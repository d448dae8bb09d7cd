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
 * is in the selected state. The code reaches Tab, OnTabSelectedListener, getTabAt and
 * addOnTabSelectedListener under their short names g, d, j and a.
 */
public class TabLayout extends LinearLayout {

    /**
     * A tab (short name g): d is its position, e its custom view.
     */
    public static final class g {
        public int d = -1;
        public View e;
        final FrameLayout view;

        g(Context context) {
            view = new FrameLayout(context);
        }

        /**
         * Shows customView in the tab in place of its title (short name of setCustomView).
         */
        public g b(View customView) {
            e = customView;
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
         * Sets the tab's title (short name of setText).
         */
        public g c(CharSequence text) {
            if (e == null) {
                ((TextView) view.getChildAt(0)).setText(text);
            }
            return this;
        }
    }

    /**
     * Tab selection listener (short name d): a is told of a reselected tab, b of a newly selected
     * one, c that the previous tab lost the selection.
     */
    public interface d {
        void a(g tab);

        void b(g tab);

        void c();
    }

    private final List<g> tabs = new ArrayList<>();
    private final List<d> listeners = new ArrayList<>();
    private g selected;
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The tab at index, or null (short name of getTabAt).
     */
    public g j(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /**
     * Adds a tab selection listener (short name of addOnTabSelectedListener).
     */
    public void a(d listener) {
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
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                g tab = j(position);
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
        g current = j(viewPager.getCurrentItem());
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

    g addTab(CharSequence title) {
        g tab = new g(getContext());
        tab.d = tabs.size();
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        tab.view.addView(titleView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tab.view.setOnClickListener(v -> select(tab));
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return tab;
    }

    void select(g tab) {
        if (tab == selected) {
            for (d listener : new ArrayList<>(listeners)) {
                listener.a(tab);
            }
            return;
        }
        if (selected != null) {
            selected.view.setSelected(false);
            for (d listener : new ArrayList<>(listeners)) {
                listener.c();
            }
        }
        selected = tab;
        tab.view.setSelected(true);
        for (d listener : new ArrayList<>(listeners)) {
            listener.b(tab);
        }
        if (viewPager != null && viewPager.getCurrentItem() != tab.d) {
            viewPager.setCurrentItem(tab.d);
        }
    }
}
