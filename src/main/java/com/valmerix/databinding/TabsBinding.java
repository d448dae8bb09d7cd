/*
 * Pairs a ConstraintLayout root with its TabLayout child, and getRoot returns the stored root; no
 * lookup or inflation happens here.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Stores both views as given; nothing checks that tabLayout lies inside rootView.
     */
    public TabsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
