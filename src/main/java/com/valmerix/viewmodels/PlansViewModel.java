/*
 * Holds the plans screen's state: the upsell extras, the server's plans, the chosen plan and any
 * coupon. setPlans stores the plans and picks one, and selectPlan turns that plan into
 * SubscriptionPaymentData with the coupon discount taken off. applyCouponCode and clearCoupon
 * change the coupon and then call selectPlan again, so the amount to pay follows the current
 * discount. Coupon results and errors reach the screen through LiveData. An accepted coupon is
 * also saved in defaultPreferences when that field is set.
 */
package com.valmerix.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.Coupon;
import com.valmerix.datamodels.CouponResponse;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * The plans screen's state: what the upsell asked for (its extras), the bundle's plans from the
 * server, the chosen plan, the applied coupon and the gift details of a payment.
 */
public class PlansViewModel extends ViewModel {
    public String courseId = "0";
    public String catId = "0";
    public String catName = "";
    public String source = "";
    public String adText = "";
    public String inviteCode = "";
    /**
     * Sent with every coupon request. setPlans replaces it with the server's bundle id whenever
     * that id is not zero.
     */
    public int bundleId;
    public boolean isInfinity;
    public boolean applyEmoney;
    public SharedPreferences defaultPreferences;

    public ViewMorePlansModel plansModel;
    /**
     * Can be set before setPlans to preselect a plan; setPlans resets it to 0 when it falls
     * outside the new list.
     */
    public int selectedPlanPosition;
    /**
     * Null until a valid plan is chosen, and null again after selectPlan gets a position out of
     * range.
     */
    public SubscriptionPaymentData subscriptionPaymentData;
    public final MutableLiveData<List<String>> bundleFaqs = new MutableLiveData<>();

    /**
     * The applied coupon code ("" for none); a payment sends it as its referral code.
     */
    public final MutableLiveData<String> couponCode = new MutableLiveData<>();
    /**
     * The text of a coupon field, filled when a listed coupon is picked.
     */
    public final MutableLiveData<String> _etCouponCode = new MutableLiveData<>();
    /**
     * This is the same LiveData object as couponCode, not a copy, so a value set through either
     * name is seen through both.
     */
    public final MutableLiveData<String> referralCode = couponCode;
    /**
     * Subtracted from the chosen plan's price in selectPlan; 0 means no coupon.
     */
    public double couponDiscount;
    /**
     * The server's answer to the last coupon applied, and the message of a refused one.
     */
    public final MutableLiveData<CouponResponse> appliedCoupon = new MutableLiveData<>();
    public final MutableLiveData<String> couponError = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Coupon>> availableCoupons = new MutableLiveData<>();
    /** 1 when the plans need a referral code, which the coupon dialog explains first. */
    public final MutableLiveData<Integer> referralMode = new MutableLiveData<>();

    public String giftName = "";
    public String giftEmail = "";
    public String giftPhone = "";

    public PlansViewModel() {
        // Starts as "" so the payment and observers read "" rather than null before any coupon is
        // applied.
        couponCode.setValue("");
    }

    public Observable<ViewMorePlansModel> getViewMorePlans(Map<String, String> params) {
        // The caller must subscribe for the request to run, and then hand the model to setPlans.
        return RestClient.getApiService().getViewMorePlans(params);
    }

    /**
     * Keeps the server's plans and chooses the plan the upsell asked for, or the first.
     */
    public void setPlans(ViewMorePlansModel model) {
        // plansModel is set first because getPlans below reads it. For example, a kept position 3
        // with a new list of 2 plans is reset to 0.
        plansModel = model;
        referralMode.setValue(model.referralMode);
        // A zero bundle id from the server keeps the id set earlier, such as one taken from the
        // extras.
        if (model.getBundleId() != 0) {
            bundleId = model.getBundleId();
        }
        // A missing FAQ list is posted as an empty list, so observers never receive null from
        // here.
        bundleFaqs.setValue(model.getFaqs() == null ? new ArrayList<>() : model.getFaqs());
        if (selectedPlanPosition < 0 || selectedPlanPosition >= getPlans().size()) {
            selectedPlanPosition = 0;
        }
        selectPlan(selectedPlanPosition);
    }

    public List getPlans() {
        return plansModel == null || plansModel.plans == null ? Collections.emptyList() : plansModel.plans;
    }

    /**
     * Chooses the plan at the position: the payment is its price less the coupon's discount.
     */
    public void selectPlan(int position) {
        // The position is stored even when it is out of range, and in that case the payment data
        // is cleared.
        selectedPlanPosition = position;
        if (position < 0 || position >= getPlans().size()) {
            subscriptionPaymentData = null;
            return;
        }
        ViewMorePlansModel.ViewMorePlanItem plan = (ViewMorePlansModel.ViewMorePlanItem) getPlans().get(position);
        // For example, a price of 499 with a discount of 100 gives 399, and a discount of 600
        // gives 0, because Math.max keeps the amount from going negative.
        subscriptionPaymentData = new SubscriptionPaymentData(plan.getBundleId(), plansModel.getTitle(),
                plansModel.getCurrencyType(), plansModel.getCurrencySymbol(), plan.getPurchasedType(),
                Math.max(0, plan.getPrice() - couponDiscount));
    }

    /**
     * getPaymentData and getSelectedBundle return the same object.
     */
    public SubscriptionPaymentData getPaymentData() {
        return subscriptionPaymentData;
    }

    public SubscriptionPaymentData getSelectedBundle() {
        return subscriptionPaymentData;
    }

    /**
     * The coupons the server offers, for the coupon list.
     */
    public void loadCoupons(Map<String, String> params) {
        RestClient.getApiService().getAvailableCoupons(params).enqueue(
                new ResponseResolver<ArrayList<Coupon>>(null, "getAvailableCoupons", params.toString()) {
                    @Override
                    public void success(ArrayList<Coupon> coupons) {
                        availableCoupons.setValue(coupons);
                    }

                    @Override
                    public void failure(APIError error) {
                        // A failed request posts an empty list, so the coupon list shows nothing
                        // instead of keeping an old list.
                        availableCoupons.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Applies a coupon: once the server takes it, its code and discount hold and the chosen plan's
     * amount is made again; a refused coupon's message goes to couponError.
     */
    public void applyCoupon(Map<String, String> params) {
        RestClient.getApiService().applyCouponCode(params).enqueue(
                new ResponseResolver<CouponResponse>(null, "applyCouponCode", params.toString()) {
                    @Override
                    public void success(CouponResponse response) {
                        // An HTTP success still counts as a refusal unless the body's own status
                        // is 200; the refusal message then goes to couponError.
                        if (response.getStatus() == 200) {
                            // The discount and code are set before selectPlan so that the new
                            // amount uses them. appliedCoupon is posted last, when the chosen plan
                            // already includes the coupon.
                            couponDiscount = response.getDiscount();
                            couponCode.setValue(response.getCouponCode());
                            if (defaultPreferences != null) {
                                // The discount is stored as a string, so readers of
                                // valid_coupon_code_discount have to parse it.
                                defaultPreferences.edit().putString("valid_coupon_code", response.getCouponCode())
                                        .putString("valid_coupon_code_discount", String.valueOf(response.getDiscount())).apply();
                            }
                            selectPlan(selectedPlanPosition);
                            appliedCoupon.setValue(response);
                        } else {
                            couponError.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                        couponError.setValue(error.getMessage());
                    }
                });
    }

    /**
     * Tells the server the coupon is removed; the screen resets its own coupon state at once.
     */
    public void removeCoupon(Map<String, String> params) {
        RestClient.getApiService().removeCouponCode(params).enqueue(
                new ResponseResolver<com.valmerix.datamodels.ApplyCourseResponse>(null, "removeCouponCode", params.toString()) {
                    // A successful removal needs nothing here, because clearCoupon has already
                    // reset the local coupon state.
                    @Override
                    public void success(com.valmerix.datamodels.ApplyCourseResponse response) {
                    }

                    @Override
                    public void failure(APIError error) {
                        // A failed removal only reports its message, and the coupon stays cleared
                        // locally.
                        couponError.setValue(error.getMessage());
                    }
                });
    }

    private CommonParams.Builder couponParams(String token, String code) {
        // Every coupon request carries the token, apiKey, bundleId, catId, the code and the
        // currency type of the plans, which is "" before any plans are loaded.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(token, "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(bundleId, "bundleId");
        builder.add(catId, "catId");
        builder.add(code, "couponCode");
        builder.add(plansModel == null ? "" : plansModel.getCurrencyType(), "currencyType");
        return builder;
    }

    /**
     * Applies the coupon code typed or picked on the plans (couponType "0") for the bundle.
     */
    public void applyCouponCode(String token, String code, String couponType) {
        CommonParams.Builder builder = couponParams(token, code);
        builder.add(couponType, "couponType");
        applyCoupon(new CommonParams(builder).getParams());
    }

    /**
     * Removes the applied coupon: the server is told, and the code and discount are cleared at once
     * (also the stored "valid_coupon_code"), so the chosen plan's amount is its price again.
     */
    public void clearCoupon(String token) {
        // The removal is only enqueued, and its answer, when it comes, does not change couponCode
        // or couponDiscount.
        removeCoupon(new CommonParams(couponParams(token, "")).getParams());
        couponCode.setValue("");
        couponDiscount = 0.0;
        if (defaultPreferences != null) {
            // Two separate edits, each applied on its own, write the code as "" and the discount
            // as "0".
            defaultPreferences.edit().putString("valid_coupon_code", "").apply();
            defaultPreferences.edit().putString("valid_coupon_code_discount", "0").apply();
        }
        selectPlan(selectedPlanPosition);
    }
}
