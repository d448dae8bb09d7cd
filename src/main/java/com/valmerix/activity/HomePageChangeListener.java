package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;


/**
 * Follows the home pager: the selected page is kept in selectedPosition, and the store info
 * button shows only on the Store page (position 1).
 */
public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.selectedPosition = position;
        this.activity.binding.homeContent.ivInfo
                .setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
