/*
 * Holds direct references to the child views of two banner plan layouts, so callers reach them
 * without repeated id lookups. The variant field records which layout an instance wraps: the
 * RelativeLayout-rooted constructor sets 0 and the CardView-rooted one sets 1. getRoot uses
 * variant to cast rootView back to that root type. Most fields are typed View or ViewGroup because
 * the same field holds different widget classes in the two layouts. bind builds only the CardView
 * form: it checks the required children in a fixed order and throws on the first one that is
 * absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

/**
 * All view fields are final and set once by one of the two constructors, so an instance never
 * changes which views it points to.
 */
public final class BannerPlanBinding implements ViewBinding {
    // Selects which of the two layouts sharing this binding is wrapped.
    public final int variant;
    @NonNull
    public final TextView amountDeducted;
    @NonNull
    public final TextView applyText;
    @NonNull
    public final TextView buyNow;
    @NonNull
    public final TextView categorySelector;
    /**
     * Holds the RelativeLayout header in variant 0 and the clBanner ConstraintLayout in variant 1,
     * hence the ViewGroup type.
     */
    @NonNull
    public final ViewGroup clBanner;
    /**
     * An ImageView in variant 0 and a TextView in variant 1, so callers must check variant before
     * casting to a concrete widget.
     */
    @NonNull
    public final View couponApplied;
    @NonNull
    public final View couponTab;
    @NonNull
    public final View finalPrice;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View initialPrice;
    @NonNull
    public final ViewGroup rootView;
    /**
     * Receives the CustomTabLayout in variant 0 and the textView TextView in variant 1.
     */
    @NonNull
    public final View textView;
    /**
     * Receives the ViewPager in variant 0 and a TextView in variant 1.
     */
    @NonNull
    public final View viewPlans;

    /**
     * Places arguments into fields by position rather than by name. For example, secondImage goes
     * to couponApplied, view goes to initialPrice and tabLayout goes to textView, so this list
     * decides what each field holds in variant 0.
     */
    public BannerPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
        @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
        @NonNull ImageView fourthImage, @NonNull View view,
        @NonNull RelativeLayout headerLayout, @NonNull CustomTabLayout tabLayout,
        @NonNull TextView firstText, @NonNull TextView secondText,
        @NonNull TextView thirdText, @NonNull TextView fourthText,
        @NonNull ViewPager viewPager) {
        this.variant = 0;
        this.rootView = rootView;
        this.imageView = image;
        this.couponApplied = secondImage;
        this.couponTab = thirdImage;
        this.finalPrice = fourthImage;
        this.initialPrice = view;
        this.clBanner = headerLayout;
        this.textView = tabLayout;
        this.amountDeducted = firstText;
        this.applyText = secondText;
        this.buyNow = thirdText;
        this.categorySelector = fourthText;
        this.viewPlans = viewPager;
    }

    /**
     * Builds variant 1. Each argument fills the field of the same name except mainText, which
     * fills textView.
     */
    public BannerPlanBinding(@NonNull CardView view, @NonNull TextView amountDeducted,
        @NonNull TextView applyText, @NonNull TextView buyNow,
        @NonNull TextView categorySelector, @NonNull ConstraintLayout clBanner,
        @NonNull TextView couponApplied, @NonNull CardView couponTab,
        @NonNull TextView finalPrice, @NonNull ImageView imageView,
        @NonNull TextView initialPrice, @NonNull TextView mainText,
        @NonNull TextView viewPlans) {
        this.variant = 1;
        this.rootView = view;
        this.amountDeducted = amountDeducted;
        this.applyText = applyText;
        this.buyNow = buyNow;
        this.categorySelector = categorySelector;
        this.clBanner = clBanner;
        this.couponApplied = couponApplied;
        this.couponTab = couponTab;
        this.finalPrice = finalPrice;
        this.imageView = imageView;
        this.initialPrice = initialPrice;
        this.textView = mainText;
        this.viewPlans = viewPlans;
    }

    /**
     * Binds an already inflated CardView-rooted hierarchy. Each lookup must return non-null before
     * the next one runs, so when several children are absent, the order below decides which id is
     * reported.
     */
    @NonNull
    public static BannerPlanBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when control falls through to the throw it
        // still names the view that was not found.
        int id = R.id.amount_deducted;
        TextView amountDeducted = ViewBindings.findChildViewById(view, id);
        if (amountDeducted != null) {
            id = R.id.apply_text;
            TextView applyText = ViewBindings.findChildViewById(view, id);
            if (applyText != null) {
                id = R.id.buyNow;
                TextView buyNow = ViewBindings.findChildViewById(view, id);
                if (buyNow != null) {
                    id = R.id.category_sel;
                    TextView categorySelector = ViewBindings.findChildViewById(view, id);
                    if (categorySelector != null) {
                        id = R.id.clBanner;
                        ConstraintLayout cLBanner = ViewBindings.findChildViewById(view, id);
                        if (cLBanner != null) {
                            // The coloured and non_coloured containers, and text_1, must be
                            // present for binding to succeed, even though the constructor receives
                            // none of them.
                            id = R.id.coloured;
                            ConstraintLayout coloured = ViewBindings.findChildViewById(view, id);
                            if (coloured != null) {
                                id = R.id.coupon_applied;
                                TextView couponApplied = ViewBindings.findChildViewById(view, id);
                                if (couponApplied != null) {
                                    id = R.id.coupon_tab;
                                    CardView couponTab = ViewBindings.findChildViewById(view, id);
                                    if (couponTab != null) {
                                        id = R.id.final_price;
                                        TextView finalPrice = ViewBindings.findChildViewById(view, id);
                                        if (finalPrice != null) {
                                            id = R.id.image_view;
                                            ImageView imageView = ViewBindings.findChildViewById(view, id);
                                            if (imageView != null) {
                                                id = R.id.initial_price;
                                                TextView initialPrice = ViewBindings.findChildViewById(view, id);
                                                if (initialPrice != null) {
                                                    id = R.id.non_coloured;
                                                    ConstraintLayout nonColoured = ViewBindings.findChildViewById(view, id);
                                                    if (nonColoured != null) {
                                                        id = R.id.text_1;
                                                        TextView text = ViewBindings.findChildViewById(view, id);
                                                        if (text != null) {
                                                            id = R.id.textView;
                                                            TextView mainText = ViewBindings.findChildViewById(view, id);
                                                            if (mainText != null) {
                                                                id = R.id.viewPlans;
                                                                TextView viewPlans = ViewBindings.findChildViewById(view, id);
                                                                if (viewPlans != null) {
                                                                    // The root itself is cast to CardView here, so a
                                                                    // view of another class throws ClassCastException,
                                                                    // but only after all fifteen children have been
                                                                    // found.
                                                                    return new BannerPlanBinding((CardView) view,
                                                                        amountDeducted, applyText, buyNow,
                                                                        categorySelector, cLBanner,
                                                                        couponApplied, couponTab, finalPrice,
                                                                        imageView, initialPrice,
                                                                        mainText, viewPlans);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if apply_text is absent,
        // amount_deducted passed, id still equals R.id.apply_text, and the message ends with that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Both variants store their root in rootView, and the cast only restores the declared root
        // type. Any value other than 0 is treated as the CardView form.
        int i = this.variant;
        ViewGroup rootView = this.rootView;
        switch (i) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (CardView) rootView;
        }
    }
}
