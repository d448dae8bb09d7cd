package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CardPageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        // Centered page is full size, neighbours shrink down to half size
        float scale = (Math.abs(Math.abs(position) - 1.0f) / 2.0f) + 0.5f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
