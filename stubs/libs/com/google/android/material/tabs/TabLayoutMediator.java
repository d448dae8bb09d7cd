// Stand-in for Material's TabLayoutMediator: attach makes the tabs afresh, one per page of a ViewPager2, each set up by its TabConfigurationStrategy, and keeps the selected tab and the page together.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /**
     * Material's throws IllegalStateException on a second attach or a missing adapter, and
     * rebuilds the tabs when the adapter's data changes; this one checks neither and never
     * rebuilds.
     */
    public void attach() {
        tabLayout.removeAllTabs();
        for (int position = 0; position < viewPager.getAdapter().getItemCount(); position++) {
            strategy.onConfigureTab(tabLayout.addTab(""), position);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.select(tabLayout.getTabAt(position));
            }
        });
        tabLayout.select(tabLayout.getTabAt(viewPager.getCurrentItem()));
    }
}
