/*
 * Holds direct references to the views of two header card layouts that both have a LinearLayout
 * root. Each constructor fills the same nine fields. bodyView, headerView, firstItem and
 * secondItem are typed View because their widget classes differ between the layouts; for example,
 * firstItem is a TextView in variant 0 and a RecyclerView in variant 1.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HeaderCardBinding implements ViewBinding {
    // Selects which of the two layouts sharing this binding is wrapped.
    public final int variant;
    /**
     * A LinearLayout in variant 0 and a RoundedImageView in variant 1.
     */
    @NonNull
    public final View bodyView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View firstItem;
    /**
     * An EditText in variant 0 and an ImageView in variant 1, so callers must cast according to
     * variant.
     */
    @NonNull
    public final View headerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View secondItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;

    public HeaderCardBinding(@NonNull LinearLayout rootLayout,
        @NonNull LinearLayout contentLayout, @NonNull EditText headerView,
        @NonNull LinearLayout bodyView, @NonNull TextView titleText,
        @NonNull TextView subtitleText, @NonNull TextView captionText, @NonNull TextView firstItem,
        @NonNull TextView secondItem) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public HeaderCardBinding(@NonNull LinearLayout rootLayout, @NonNull RoundedImageView bodyView,
        @NonNull ImageView headerView, @NonNull LinearLayout contentLayout,
        @NonNull RecyclerView firstItem, @NonNull RecyclerView secondItem,
        @NonNull TextView titleText, @NonNull TextView subtitleText,
        @NonNull TextView captionText) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Both constructors set rootLayout to the root, so the result does not depend on variant;
        // the switch has only a default branch.
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }
}
