// Stand-in for Material's TabLayoutMediator (short name f): a (attach) makes the tabs afresh, one per page of a ViewPager2, each set up by its strategy b, and keeps the selected tab and the page together.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public final class f {
    public interface b {
        void d(TabLayout.g tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final b strategy;

    public f(TabLayout tabLayout, ViewPager2 viewPager, b strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void a() {
        tabLayout.removeAllTabs();
        for (int position = 0; position < viewPager.getAdapter().getItemCount(); position++) {
            strategy.d(tabLayout.addTab(""), position);
        }
        tabLayout.a(new TabLayout.d() {
            @Override
            public void a(TabLayout.g tab) {
            }

            @Override
            public void b(TabLayout.g tab) {
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void c() {
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.select(tabLayout.j(position));
            }
        });
        tabLayout.select(tabLayout.j(viewPager.getCurrentItem()));
    }
}
