/*
 * Holds direct references to the views of two payment failure layouts, with variant recording
 * which one an instance wraps. The ConstraintLayout-rooted form (variant 0) is built by its own
 * constructor, not by bind, and leaves placeholderImage null. bind builds the
 * NestedScrollView-rooted form (variant 1) after checking ten required children. Fields typed View
 * or ViewGroup hold different widget classes depending on the variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PaymentFailureBinding implements ViewBinding {
    // Selects which of the two layouts sharing this binding is wrapped.
    public final int variant;
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView callText;
    @NonNull
    public final TextView failureAmount;
    @NonNull
    public final TextView failureStatement;
    @NonNull
    public final TextView failureTitle;
    @NonNull
    public final TextView failureTxnId;
    /**
     * A CardView in variant 0 and a RoundedImageView in variant 1.
     */
    @NonNull
    public final View failureImage;
    /**
     * A RelativeLayout in variant 0 and a LinearLayout in variant 1.
     */
    @NonNull
    public final ViewGroup packageLayout;
    /**
     * Not final and set only by the variant 1 constructor, so it is null in variant 0.
     */
    public ImageView placeholderImage;
    /**
     * Holds a CircularProgressIndicator in variant 0. In variant 1 it holds the root itself, the
     * same object as rootView.
     */
    @NonNull
    public final View scrollView;
    /**
     * A RecyclerView in variant 0 and a TextView in variant 1.
     */
    @NonNull
    public final View whatsAppText;

    /**
     * Places arguments into fields by position: btnRetry goes to failureImage, ivFailureImage to
     * scrollView, ivPlaceholder to packageLayout and llPackageView to whatsAppText.
     */
    public PaymentFailureBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnRetry,
        @NonNull CircularProgressIndicator ivFailureImage, @NonNull RelativeLayout ivPlaceholder,
        @NonNull RecyclerView llPackageView, @NonNull TextView tvCall2,
        @NonNull TextView tvFailureAmount, @NonNull TextView tvFailureStatement,
        @NonNull TextView tvFailureTitle, @NonNull TextView tvFailureTxnId) {
        this.variant = 0;
        this.rootView = rootView;
        this.failureImage = btnRetry;
        this.scrollView = ivFailureImage;
        this.packageLayout = ivPlaceholder;
        this.whatsAppText = llPackageView;
        this.callText = tvCall2;
        this.failureAmount = tvFailureAmount;
        this.failureStatement = tvFailureStatement;
        this.failureTitle = tvFailureTitle;
        this.failureTxnId = tvFailureTxnId;
    }

    public PaymentFailureBinding(@NonNull NestedScrollView rootView, @NonNull RoundedImageView ivFailureImage,
        @NonNull ImageView ivPlaceholder, @NonNull NestedScrollView scrollView,
        @NonNull LinearLayout llPackageView, @NonNull TextView tvCall2,
        @NonNull TextView tvFailureAmount, @NonNull TextView tvFailureStatement,
        @NonNull TextView tvFailureTitle, @NonNull TextView tvFailureTxnId,
        @NonNull TextView tvWhatsApp2) {
        this.variant = 1;
        this.rootView = rootView;
        this.failureImage = ivFailureImage;
        this.placeholderImage = ivPlaceholder;
        this.scrollView = scrollView;
        this.packageLayout = llPackageView;
        this.callText = tvCall2;
        this.failureAmount = tvFailureAmount;
        this.failureStatement = tvFailureStatement;
        this.failureTitle = tvFailureTitle;
        this.failureTxnId = tvFailureTxnId;
        this.whatsAppText = tvWhatsApp2;
    }

    @NonNull
    public static PaymentFailureBinding bind(@NonNull View view) {
        int id = R.id.btnRetry;
        // btnRetry must exist for bind to succeed, but its view is not kept.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.ivFailureImage;
            RoundedImageView failureImage = ViewBindings.findChildViewById(view, id);
            if (failureImage != null) {
                id = R.id.ivPlaceholder;
                ImageView placeholderImage = ViewBindings.findChildViewById(view, id);
                if (placeholderImage != null) {
                    // The root is cast here, after the first three lookups. So a root that is not
                    // a NestedScrollView throws ClassCastException once btnRetry, ivFailureImage
                    // and ivPlaceholder have been found; if one of those three is missing, that is
                    // reported instead.
                    NestedScrollView scrollView = (NestedScrollView) view;
                    id = R.id.llPackageView;
                    LinearLayout packageLayout = ViewBindings.findChildViewById(view, id);
                    if (packageLayout != null) {
                        id = R.id.tvCall2;
                        TextView callText = ViewBindings.findChildViewById(view, id);
                        if (callText != null) {
                            id = R.id.tvFailureAmount;
                            TextView failureAmount = ViewBindings.findChildViewById(view, id);
                            if (failureAmount != null) {
                                id = R.id.tvFailureStatement;
                                TextView failureStatement = ViewBindings.findChildViewById(view, id);
                                if (failureStatement != null) {
                                    id = R.id.tvFailureTitle;
                                    TextView tvFailureTitle = ViewBindings.findChildViewById(view, id);
                                    if (tvFailureTitle != null) {
                                        id = R.id.tvFailureTxnId;
                                        TextView failureTxnId = ViewBindings.findChildViewById(view, id);
                                        if (failureTxnId != null) {
                                            id = R.id.tvWhatsApp2;
                                            TextView whatsAppText = ViewBindings.findChildViewById(view, id);
                                            if (whatsAppText != null) {
                                                // scrollView is passed twice, so in variant 1
                                                // rootView and the scrollView field refer to the
                                                // same object.
                                                return new PaymentFailureBinding(scrollView,
                                                    failureImage, placeholderImage, scrollView,
                                                    packageLayout, callText, failureAmount,
                                                    failureStatement, tvFailureTitle, failureTxnId,
                                                    whatsAppText);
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
        // Example: if tvCall2 is absent, the chain stops right after llPackageView succeeds, id is
        // R.id.tvCall2, and its resource name completes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Any value other than 0 is treated as the NestedScrollView form.
        int i = this.variant;
        ViewGroup view = this.rootView;
        switch (i) {
            case 0:
                return (ConstraintLayout) view;
            default:
                return (NestedScrollView) view;
        }
    }
}
