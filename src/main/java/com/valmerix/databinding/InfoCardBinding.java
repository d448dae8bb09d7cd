/*
 * Holds the root, an image, a secondary view and two text views for several card layouts that
 * share this binding. The caller passes in the variant, and getRoot uses it to pick the root's
 * class.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding implements ViewBinding {
    // Selects which of the layouts sharing this binding is wrapped.
    public final int variant;
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View secondaryView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    @Override
    public View getRoot() {
        // Casts rootView by variant: 0 to ConstraintLayout, 1 to RelativeLayout, any other value
        // to LinearLayout. A variant that does not match the root's actual class throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    /**
     * Nothing here ties variant to the class of rootView, so the caller must pass a matching pair.
     */
    public InfoCardBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageView,
        @NonNull View secondaryView, @NonNull TextView titleText,
        @NonNull TextView subtitleText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
