/*
 * Collects the views of the plans-purchase layout into typed fields so callers reach them directly
 * rather than by id. inflate builds the layout with no parent and passes its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. When every lookup succeeds, the private constructor
 * stores the views and then looks up two more views that bind never checks. The root must be a
 * FrameLayout, because bind casts it to one.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.core.widget.NestedScrollView;
import com.valmerix.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is set
 * once and never changes.
 */
public final class FragmentPlansPurchaseBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to FrameLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout plansContainer;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final TextView tvBundleTitle;

  @NonNull
  public final TextView tvOfferTimer;

  @NonNull
  public final LinearLayout llPlans;

  @NonNull
  public final TextView tvPlansUnavailable;

  @NonNull
  public final LinearLayout couponBox;

  @NonNull
  public final TextView tvCouponBoxTitle;

  @NonNull
  public final TextView couponViewMore;

  @NonNull
  public final LinearLayout layoutCouponInput;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final TextView tvApplyCoupon;

  @NonNull
  public final LinearLayout layoutAppliedCoupon;

  @NonNull
  public final TextView tvAppliedCoupon;

  @NonNull
  public final TextView tvRemoveCoupon;

  @NonNull
  public final LinearLayout layoutComparison;

  @NonNull
  public final TextView tvViewFullComparison;

  @NonNull
  public final RadioGroup rgPaymentOptions;

  @NonNull
  public final RadioButton rbPhonePe;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbPaytm;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvGiftPlan;

  @NonNull
  public final TextView tvContactUs;

  /**
   * A nested binding built by LayoutPlansLoaderBinding.bind over the child whose id is
   * loaderLayout, so the loader's own views are reached through this object rather than as fields
   * here.
   */
  @NonNull
  public final LayoutPlansLoaderBinding loaderLayout;

  /**
   * bind does not look this view up; the constructor finds it with findChildViewById, so it holds
   * null when no descendant of the root has R.id.btnViewFullComparison.
   */
  @NonNull
  public final Button btnViewFullComparison;

  /**
   * Found and bound in the constructor rather than in bind, so bind's missing-view check does not
   * cover this child before LayoutPackageDetailsBinding.bind receives it.
   */
  @NonNull
  public final LayoutPackageDetailsBinding layoutPackageDetails;

  /**
   * Receives the views in the same order bind checks them and stores them as they are, with no
   * checks of its own.
   */
  private FragmentPlansPurchaseBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView, @NonNull LinearLayout plansContainer, @NonNull TextView tvAdText, @NonNull TextView tvBundleTitle, @NonNull TextView tvOfferTimer, @NonNull LinearLayout llPlans, @NonNull TextView tvPlansUnavailable, @NonNull LinearLayout couponBox, @NonNull TextView tvCouponBoxTitle, @NonNull TextView couponViewMore, @NonNull LinearLayout layoutCouponInput, @NonNull EditText etCoupon, @NonNull TextView tvApplyCoupon, @NonNull LinearLayout layoutAppliedCoupon, @NonNull TextView tvAppliedCoupon, @NonNull TextView tvRemoveCoupon, @NonNull LinearLayout layoutComparison, @NonNull TextView tvViewFullComparison, @NonNull RadioGroup rgPaymentOptions, @NonNull RadioButton rbPhonePe, @NonNull RadioButton rbCard, @NonNull RadioButton rbPaytm, @NonNull Button btnPay, @NonNull TextView tvGiftPlan, @NonNull TextView tvContactUs, @NonNull LayoutPlansLoaderBinding loaderLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.plansContainer = plansContainer;
    this.tvAdText = tvAdText;
    this.tvBundleTitle = tvBundleTitle;
    this.tvOfferTimer = tvOfferTimer;
    this.llPlans = llPlans;
    this.tvPlansUnavailable = tvPlansUnavailable;
    this.couponBox = couponBox;
    this.tvCouponBoxTitle = tvCouponBoxTitle;
    this.couponViewMore = couponViewMore;
    this.layoutCouponInput = layoutCouponInput;
    this.etCoupon = etCoupon;
    this.tvApplyCoupon = tvApplyCoupon;
    this.layoutAppliedCoupon = layoutAppliedCoupon;
    this.tvAppliedCoupon = tvAppliedCoupon;
    this.tvRemoveCoupon = tvRemoveCoupon;
    this.layoutComparison = layoutComparison;
    this.tvViewFullComparison = tvViewFullComparison;
    this.rgPaymentOptions = rgPaymentOptions;
    this.rbPhonePe = rbPhonePe;
    this.rbCard = rbCard;
    this.rbPaytm = rbPaytm;
    this.btnPay = btnPay;
    this.tvGiftPlan = tvGiftPlan;
    this.tvContactUs = tvContactUs;
    this.loaderLayout = loaderLayout;
    // These two lookups run only after all the passed-in fields are set, and they search the same
    // root that bind searched.
    this.btnViewFullComparison = ViewBindings.findChildViewById(rootView, R.id.btnViewFullComparison);
    this.layoutPackageDetails = LayoutPackageDetailsBinding.bind(ViewBindings.findChildViewById(rootView, R.id.layoutPackageDetails));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPlansPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not turned into
    // layout params, so whoever adds getRoot() to a container must supply them.
    return bind(inflater.inflate(R.layout.fragment_plans_purchase, null, false));
  }

  @NonNull
  public static FragmentPlansPurchaseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the break leaves this still
    // naming the missing view, and the code after the block reports it.
    int id;
    // The labelled block works as a forward jump: every failed lookup breaks out to the single
    // throw below, and the only normal way out is the return inside.
    missingId: {
      id = R.id.scrollView;
      // findChildViewById searches below rootView and returns null when no descendant has the id,
      // which is what each of these null checks relies on.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.plansContainer;
      LinearLayout plansContainer = ViewBindings.findChildViewById(rootView, id);
      if (plansContainer == null) {
        break missingId;
      }

      id = R.id.tvAdText;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      id = R.id.tvBundleTitle;
      TextView tvBundleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferTimer;
      TextView tvOfferTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTimer == null) {
        break missingId;
      }

      id = R.id.llPlans;
      LinearLayout llPlans = ViewBindings.findChildViewById(rootView, id);
      if (llPlans == null) {
        break missingId;
      }

      id = R.id.tvPlansUnavailable;
      TextView tvPlansUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPlansUnavailable == null) {
        break missingId;
      }

      id = R.id.couponBox;
      LinearLayout couponBox = ViewBindings.findChildViewById(rootView, id);
      if (couponBox == null) {
        break missingId;
      }

      id = R.id.tvCouponBoxTitle;
      TextView tvCouponBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBoxTitle == null) {
        break missingId;
      }

      id = R.id.couponViewMore;
      TextView couponViewMore = ViewBindings.findChildViewById(rootView, id);
      if (couponViewMore == null) {
        break missingId;
      }

      id = R.id.layoutCouponInput;
      LinearLayout layoutCouponInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponInput == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.tvApplyCoupon;
      TextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.layoutAppliedCoupon;
      LinearLayout layoutAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.tvAppliedCoupon;
      TextView tvAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.tvRemoveCoupon;
      TextView tvRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.layoutComparison;
      LinearLayout layoutComparison = ViewBindings.findChildViewById(rootView, id);
      if (layoutComparison == null) {
        break missingId;
      }

      id = R.id.tvViewFullComparison;
      TextView tvViewFullComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFullComparison == null) {
        break missingId;
      }

      id = R.id.rgPaymentOptions;
      RadioGroup rgPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentOptions == null) {
        break missingId;
      }

      id = R.id.rbPhonePe;
      RadioButton rbPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (rbPhonePe == null) {
        break missingId;
      }

      id = R.id.rbCard;
      RadioButton rbCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rbPaytm;
      RadioButton rbPaytm = ViewBindings.findChildViewById(rootView, id);
      if (rbPaytm == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tvGiftPlan;
      TextView tvGiftPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPlan == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      // The included loader layout is fetched as a plain View, because
      // LayoutPlansLoaderBinding.bind below wraps it rather than this class using it directly.
      View loaderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayoutView == null) {
        break missingId;
      }
      LayoutPlansLoaderBinding loaderLayout = LayoutPlansLoaderBinding.bind(loaderLayoutView);

      // The cast assumes the root is a FrameLayout. Any other root type throws ClassCastException
      // here, even after all the lookups have succeeded.
      return new FragmentPlansPurchaseBinding((FrameLayout) rootView, scrollView, plansContainer, tvAdText, tvBundleTitle, tvOfferTimer, llPlans, tvPlansUnavailable, couponBox, tvCouponBoxTitle, couponViewMore, layoutCouponInput, etCoupon, tvApplyCoupon, layoutAppliedCoupon, tvAppliedCoupon, tvRemoveCoupon, layoutComparison, tvViewFullComparison, rgPaymentOptions, rbPhonePe, rbCard, rbPaytm, btnPay, tvGiftPlan, tvContactUs, loaderLayout);
    }
    // Example: if tvOfferTimer is absent, the first four lookups pass and the fifth breaks out
    // with id set to R.id.tvOfferTimer, so the message ends with a name of the form
    // package:id/tvOfferTimer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends here, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
