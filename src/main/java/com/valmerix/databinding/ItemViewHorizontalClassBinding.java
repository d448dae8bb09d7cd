/*
 * Inflates the horizontal class item layout and holds direct references to its cards, images,
 * containers and text views, for use as a list item whose parent is a RecyclerView. inflate looks
 * up twenty-one required children in a fixed order, each only after the previous one was found. It
 * builds the binding from the root and sixteen of those children; the other five are checked only
 * for presence. Any missing child ends in a NullPointerException naming it, so the layout file and
 * this lookup chain must change together.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemViewHorizontalClassBinding implements ViewBinding {
    /**
     * Filled from the ivImage view.
     */
    @NonNull
    public final RoundedImageView image;
    /**
     * Filled from the CLinfinity card.
     */
    @NonNull
    public final CardView infinityCard;
    /**
     * Filled from rlInfinityDetail. The similarly named rlSingleInfinityDetail is required by
     * inflate but not kept.
     */
    @NonNull
    public final RelativeLayout infinityDetailLayout;
    /**
     * Filled from tvTitleInfinity.
     */
    @NonNull
    public final TextView infinityTitle;
    /**
     * Filled from ivItemImage. The ivSingleItemImage lookup only gates success and does not feed
     * this field.
     */
    @NonNull
    public final RoundedImageView itemImage;
    @NonNull
    public final TextView itemTitle;
    /**
     * Filled from llInfinityPackage, not from LLplans1, which inflate only checks for presence.
     */
    @NonNull
    public final LinearLayout infinityPackageLayout;
    /**
     * Filled from llPartnerPackage, not from LLplans, which inflate only checks for presence.
     */
    @NonNull
    public final LinearLayout partnerPackageLayout;
    /**
     * Filled from the cvPartnerPackage card.
     */
    @NonNull
    public final CardView partnerPackageCard;
    /**
     * The inflated item's root. getRoot returns it directly because this binding has a single
     * layout form and no variant field.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from CLSingleinfinity, which is looked up and typed as a CardView.
     */
    @NonNull
    public final CardView singleInfinityCard;
    /**
     * Filled from tvSingleItemTitle.
     */
    @NonNull
    public final TextView singleItemTitle;
    @NonNull
    public final TextView title;
    /**
     * Filled from tvViewPlans.
     */
    @NonNull
    public final TextView viewPlans;
    /**
     * Filled from tvViewPlans1.
     */
    @NonNull
    public final TextView viewPlansSecondary;
    /**
     * Filled from tvExplore.
     */
    @NonNull
    public final TextView exploreText;
    /**
     * Filled from tvExplore1.
     */
    @NonNull
    public final TextView exploreSecondaryText;


    /**
     * Assigns each argument to exactly one field. The parameter names echo the layout ids; for
     * example, clSingleinfinity fills singleInfinityCard and tvViewPlans1 fills
     * viewPlansSecondary.
     */
    public ItemViewHorizontalClassBinding(@NonNull ConstraintLayout constraintLayout,
        @NonNull CardView clSingleinfinity, @NonNull CardView clInfinity,
        @NonNull CardView cvPartnerPackage, @NonNull RoundedImageView ivImage,
        @NonNull RoundedImageView ivItemImage, @NonNull LinearLayout llInfinityPackage,
        @NonNull LinearLayout llPartnerPackage, @NonNull RelativeLayout rlInfinityDetail,
        @NonNull TextView tvExplore, @NonNull TextView tvExplore1,
        @NonNull TextView tvItemTitle, @NonNull TextView tvSingleItemTitle,
        @NonNull TextView tvTitle, @NonNull TextView tvTitleInfinity,
        @NonNull TextView tvViewPlans, @NonNull TextView tvViewPlans1) {
        this.rootView = constraintLayout;
        this.singleInfinityCard = clSingleinfinity;
        this.infinityCard = clInfinity;
        this.partnerPackageCard = cvPartnerPackage;
        this.image = ivImage;
        this.itemImage = ivItemImage;
        this.infinityPackageLayout = llInfinityPackage;
        this.partnerPackageLayout = llPartnerPackage;
        this.infinityDetailLayout = rlInfinityDetail;
        this.exploreText = tvExplore;
        this.exploreSecondaryText = tvExplore1;
        this.itemTitle = tvItemTitle;
        this.singleItemTitle = tvSingleItemTitle;
        this.title = tvTitle;
        this.infinityTitle = tvTitleInfinity;
        this.viewPlans = tvViewPlans;
        this.viewPlansSecondary = tvViewPlans1;
    }

    /**
     * Creates the item view and binds it in one step. parent may be null; when present,
     * LayoutInflater uses it to build the item's layout params without attaching the item to it.
     */
    @NonNull
    public static ItemViewHorizontalClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable RecyclerView parent) {
        // With attachToRoot false, the call returns the inflated item rather than parent, and the
        // item is the view the lookups below must search.
        View view = inflater.inflate(R.layout.item_view_horizontal_class, parent, false);
        // id tracks the current lookup, so the throw at the end can report the first missing
        // child.
        int id = R.id.CLSingleinfinity;
        CardView singleInfinityCard = ViewBindings.findChildViewById(view, id);
        if (singleInfinityCard != null) {
            id = R.id.CLinfinity;
            CardView infinityCard = ViewBindings.findChildViewById(view, id);
            if (infinityCard != null) {
                // LLplans must exist for inflate to succeed. This local is not the one passed to
                // the constructor; llPartnerPackage is.
                id = R.id.LLplans;
                LinearLayout partnerPackageLayout = ViewBindings.findChildViewById(view, id);
                if (partnerPackageLayout != null) {
                    // Like LLplans, LLplans1 only gates success; the infinity package field comes
                    // from llInfinityPackage further down.
                    id = R.id.LLplans1;
                    LinearLayout infinityPackageLayout = ViewBindings.findChildViewById(view, id);
                    if (infinityPackageLayout != null) {
                        id = R.id.cvPartnerPackage;
                        CardView partnerPackageCard = ViewBindings.findChildViewById(view, id);
                        if (partnerPackageCard != null) {
                            id = R.id.ivImage;
                            RoundedImageView image = ViewBindings.findChildViewById(view, id);
                            if (image != null) {
                                id = R.id.ivItemImage;
                                RoundedImageView itemImage = ViewBindings.findChildViewById(view, id);
                                if (itemImage != null) {
                                    // ivSingleItemImage and llBundleDetails must both exist for
                                    // inflate to succeed, though the constructor receives neither.
                                    id = R.id.ivSingleItemImage;
                                    RoundedImageView singleItemImage =
                                        ViewBindings.findChildViewById(view, id);
                                    if (singleItemImage != null) {
                                        id = R.id.llBundleDetails;
                                        LinearLayout bundleDetails = ViewBindings.findChildViewById(view, id);
                                        if (bundleDetails != null) {
                                            // The trailing underscore separates this local from
                                            // the LLplans1 result above. This is the one stored in
                                            // infinityPackageLayout.
                                            id = R.id.llInfinityPackage;
                                            LinearLayout infinityPackageLayout_ =
                                                ViewBindings.findChildViewById(view, id);
                                            if (infinityPackageLayout_ != null) {
                                                // Likewise, this llPartnerPackage result, not the
                                                // earlier LLplans one, becomes partnerPackageLayout.
                                                id = R.id.llPartnerPackage;
                                                LinearLayout partnerPackageLayout_ =
                                                    ViewBindings.findChildViewById(view, id);
                                                if (partnerPackageLayout_ != null) {
                                                    id = R.id.rlInfinityDetail;
                                                    RelativeLayout infinityDetailLayout =
                                                        ViewBindings.findChildViewById(view, id);
                                                    if (infinityDetailLayout != null) {
                                                        // rlSingleInfinityDetail is another presence-only
                                                        // requirement.
                                                        id = R.id.rlSingleInfinityDetail;
                                                        RelativeLayout singleInfinityDetail =
                                                            ViewBindings.findChildViewById(view, id);
                                                        if (singleInfinityDetail != null) {
                                                            // The two explore texts are both required and kept
                                                            // as exploreText and exploreSecondaryText.
                                                            id = R.id.tvExplore;
                                                            TextView exploreText =
                                                                ViewBindings.findChildViewById(view, id);
                                                            if (exploreText != null) {
                                                                id = R.id.tvExplore1;
                                                                TextView exploreText1 =
                                                                    ViewBindings.findChildViewById(view, id);
                                                                if (exploreText1 != null) {
                                                                    id = R.id.tvItemTitle;
                                                                    TextView itemTitle =
                                                                        ViewBindings.findChildViewById(view, id);
                                                                    if (itemTitle != null) {
                                                                        id = R.id.tvSingleItemTitle;
                                                                        TextView singleItemTitle =
                                                                            ViewBindings.findChildViewById(view, id);
                                                                        if (singleItemTitle != null) {
                                                                            // tvTitle and tvTitleInfinity are separate required
                                                                            // texts, stored as title and infinityTitle
                                                                            // respectively.
                                                                            id = R.id.tvTitle;
                                                                            TextView title =
                                                                                ViewBindings.findChildViewById(view, id);
                                                                            if (title != null) {
                                                                                id =
                                                                                    R.id.tvTitleInfinity;
                                                                                TextView infinityTitle =
                                                                                    ViewBindings
                                                                                        .findChildViewById(view, id);
                                                                                if (infinityTitle
                                                                                    != null) {
                                                                                    id =
                                                                                        R.id.tvViewPlans;
                                                                                    TextView viewPlans =
                                                                                        ViewBindings
                                                                                            .findChildViewById(view, id);
                                                                                    if (viewPlans
                                                                                        != null) {
                                                                                        // The last lookup; once it succeeds, every required
                                                                                        // child is known to exist.
                                                                                        id =
                                                                                            R.id.tvViewPlans1;
                                                                                        TextView viewPlansSecondary =
                                                                                            ViewBindings
                                                                                                .findChildViewById(view, id);
                                                                                        if (viewPlansSecondary
                                                                                            != null) {
                                                                                            // The root is cast to ConstraintLayout only after
                                                                                            // all twenty-one lookups succeed. A layout with
                                                                                            // another root class therefore fails with
                                                                                            // ClassCastException rather than the
                                                                                            // NullPointerException below.
                                                                                            return new ItemViewHorizontalClassBinding(
                                                                                                (ConstraintLayout) view,
                                                                                                singleInfinityCard,
                                                                                                infinityCard,
                                                                                                partnerPackageCard,
                                                                                                image,
                                                                                                itemImage,
                                                                                                infinityPackageLayout_,
                                                                                                partnerPackageLayout_,
                                                                                                infinityDetailLayout,
                                                                                                exploreText,
                                                                                                exploreText1,
                                                                                                itemTitle,
                                                                                                singleItemTitle,
                                                                                                title,
                                                                                                infinityTitle,
                                                                                                viewPlans,
                                                                                                viewPlansSecondary);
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
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvTitle is the first absent child, every earlier lookup passed and id equals
        // R.id.tvTitle. The message is the fixed prefix followed by tvTitle's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout that inflate cast and passed in.
        return this.rootView;
    }
}
