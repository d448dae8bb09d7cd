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

import com.google.android.play.core.assetpacks.z0;
import androidx.core.widget.NestedScrollView;
import com.valmerix.R;

public final class FragmentPlansPurchaseBinding implements ViewBinding {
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

  @NonNull
  public final LayoutPlansLoaderBinding loaderLayout;

  @NonNull
  public final Button btnViewFullComparison;

  @NonNull
  public final LayoutPackageDetailsBinding layoutPackageDetails;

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
    this.btnViewFullComparison = z0.B(R.id.btnViewFullComparison, rootView);
    this.layoutPackageDetails = LayoutPackageDetailsBinding.bind(z0.B(R.id.layoutPackageDetails, rootView));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_plans_purchase, null, false));
  }

  @NonNull
  public static FragmentPlansPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) z0.B(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.plansContainer;
      LinearLayout plansContainer = (LinearLayout) z0.B(id, rootView);
      if (plansContainer == null) {
        break missingId;
      }

      id = R.id.tvAdText;
      TextView tvAdText = (TextView) z0.B(id, rootView);
      if (tvAdText == null) {
        break missingId;
      }

      id = R.id.tvBundleTitle;
      TextView tvBundleTitle = (TextView) z0.B(id, rootView);
      if (tvBundleTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferTimer;
      TextView tvOfferTimer = (TextView) z0.B(id, rootView);
      if (tvOfferTimer == null) {
        break missingId;
      }

      id = R.id.llPlans;
      LinearLayout llPlans = (LinearLayout) z0.B(id, rootView);
      if (llPlans == null) {
        break missingId;
      }

      id = R.id.tvPlansUnavailable;
      TextView tvPlansUnavailable = (TextView) z0.B(id, rootView);
      if (tvPlansUnavailable == null) {
        break missingId;
      }

      id = R.id.couponBox;
      LinearLayout couponBox = (LinearLayout) z0.B(id, rootView);
      if (couponBox == null) {
        break missingId;
      }

      id = R.id.tvCouponBoxTitle;
      TextView tvCouponBoxTitle = (TextView) z0.B(id, rootView);
      if (tvCouponBoxTitle == null) {
        break missingId;
      }

      id = R.id.couponViewMore;
      TextView couponViewMore = (TextView) z0.B(id, rootView);
      if (couponViewMore == null) {
        break missingId;
      }

      id = R.id.layoutCouponInput;
      LinearLayout layoutCouponInput = (LinearLayout) z0.B(id, rootView);
      if (layoutCouponInput == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = (EditText) z0.B(id, rootView);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.tvApplyCoupon;
      TextView tvApplyCoupon = (TextView) z0.B(id, rootView);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.layoutAppliedCoupon;
      LinearLayout layoutAppliedCoupon = (LinearLayout) z0.B(id, rootView);
      if (layoutAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.tvAppliedCoupon;
      TextView tvAppliedCoupon = (TextView) z0.B(id, rootView);
      if (tvAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.tvRemoveCoupon;
      TextView tvRemoveCoupon = (TextView) z0.B(id, rootView);
      if (tvRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.layoutComparison;
      LinearLayout layoutComparison = (LinearLayout) z0.B(id, rootView);
      if (layoutComparison == null) {
        break missingId;
      }

      id = R.id.tvViewFullComparison;
      TextView tvViewFullComparison = (TextView) z0.B(id, rootView);
      if (tvViewFullComparison == null) {
        break missingId;
      }

      id = R.id.rgPaymentOptions;
      RadioGroup rgPaymentOptions = (RadioGroup) z0.B(id, rootView);
      if (rgPaymentOptions == null) {
        break missingId;
      }

      id = R.id.rbPhonePe;
      RadioButton rbPhonePe = (RadioButton) z0.B(id, rootView);
      if (rbPhonePe == null) {
        break missingId;
      }

      id = R.id.rbCard;
      RadioButton rbCard = (RadioButton) z0.B(id, rootView);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rbPaytm;
      RadioButton rbPaytm = (RadioButton) z0.B(id, rootView);
      if (rbPaytm == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = (Button) z0.B(id, rootView);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tvGiftPlan;
      TextView tvGiftPlan = (TextView) z0.B(id, rootView);
      if (tvGiftPlan == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = (TextView) z0.B(id, rootView);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      View loaderLayoutView = z0.B(id, rootView);
      if (loaderLayoutView == null) {
        break missingId;
      }
      LayoutPlansLoaderBinding loaderLayout = LayoutPlansLoaderBinding.bind(loaderLayoutView);

      return new FragmentPlansPurchaseBinding((FrameLayout) rootView, scrollView, plansContainer, tvAdText, tvBundleTitle, tvOfferTimer, llPlans, tvPlansUnavailable, couponBox, tvCouponBoxTitle, couponViewMore, layoutCouponInput, etCoupon, tvApplyCoupon, layoutAppliedCoupon, tvAppliedCoupon, tvRemoveCoupon, layoutComparison, tvViewFullComparison, rgPaymentOptions, rbPhonePe, rbCard, rbPaytm, btnPay, tvGiftPlan, tvContactUs, loaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
