/*
 * Keeps plan selection and payment progress in two view models and ties a PhonePe purchase
 * together through txnId. payWithPhonePe stores the transaction id from the server and launches
 * PhonePe through phonePeCallback. onActivityResult hands that id back to the callback when the
 * PHONEPE_REQUEST result arrives. onSubscriptionSaved reacts to each value that paymentViewModel
 * posts to subscriptionSaved. Coupon codes are applied through viewModel, and an
 * OfferDialogHandler watches appliedCoupon for the new response.
 */
package com.valmerix.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.callback.PhonePeCallback;
import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.PaymentOrder;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppContextHolder;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.PlansViewModel;
import com.valmerix.viewmodels.SubscriptionViewModel;

/**
 * The injected base of the plan purchase screen: it holds the plans' state (viewModel) and the
 * payment's (paymentViewModel), and pays the chosen plan through PhonePe. The server opens a
 * transaction, PhonePe is opened on its link, and when PhonePe comes back the transaction id
 * saves the subscription on the server, which takes it only once the payment is made.
 */
public class SubscriptionPaymentBaseClass extends HiltAppCompatActivity {
    /**
     * The request code PhonePe's result comes back with.
     */
    public static final int PHONEPE_REQUEST = 777;

    /**
     * Neither userSession nor sharedPreferences is assigned in this class. onCreate hands
     * sharedPreferences to viewModel, so it must already be set before then.
     */
    public UserCacheManager userSession;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences sharedPreferences;

    public PlansViewModel viewModel;
    public SubscriptionViewModel paymentViewModel;
    public PhonePeCallback phonePeCallback;

    /**
     * Empty until initiatePayment succeeds. onActivityResult treats an empty txnId as a cancel
     * even when the result is RESULT_OK.
     */
    public String txnId = "";
    public String courseId = "0";
    public String catId = "0";
    public String catName = "";
    /**
     * Set to "PhonePe" only in payWithPhonePe, where it is also sent as the gateway.
     */
    public String paymentThrough = "";
    public Dialog referralDialog;
    /**
     * Kept so that a later coupon result does not open a second popup while one is still showing.
     */
    public Dialog offerAppliedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores this activity in a static holder; each new instance's onCreate overwrites it.
        AppContextHolder.appContext = this;
        viewModel = new ViewModelProvider(this).get(PlansViewModel.class);
        viewModel.defaultPreferences = sharedPreferences;
        paymentViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        // One callback is built per activity and serves both for opening PhonePe and for reporting
        // its result.
        phonePeCallback = new PhonePePaymentCallback(this);
        // With this activity as the LiveData owner, updates arrive only while it is at least
        // started, and the observer is dropped on destroy.
        paymentViewModel.subscriptionSaved.observe(this, this::onSubscriptionSaved);
    }

    /**
     * Pays the chosen plan with PhonePe: the server opens a transaction for its amount, and
     * PhonePe is opened on the transaction's link.
     */
    public void payWithPhonePe() {
        SubscriptionPaymentData data = viewModel.getPaymentData();
        // With no payment data, the call does nothing and paymentThrough keeps any earlier value.
        if (data == null) {
            return;
        }
        paymentThrough = "PhonePe";
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userSession, builder, "token", "YOUR_API_KEY", "apiKey");
        builder.add(data.getBundleId(), "bundleId");
        builder.add(data.getPurchasedType(), "PurchasedType");
        builder.add(data.getAmount(), "amount");
        builder.add(paymentThrough, "gateway");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiInterface().initiatePayment(params.getParams()).enqueue(
                new ResponseResolver<PaymentOrder>(this, true, true, "initiatePayment", params.toString()) {
                    @Override
                    public void success(PaymentOrder order) {
                        // txnId is stored before PhonePe opens, so that onActivityResult can pass
                        // it on.
                        txnId = order.getTransactionId();
                        // An ActivityNotFoundException from openPhonePe becomes a toast, while
                        // txnId keeps the value just stored.
                        try {
                            phonePeCallback.openPhonePe(order.getUrl());
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(SubscriptionPaymentBaseClass.this, R.string.plans_phonepe_missing, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * PhonePe's answer: the payment's transaction id goes on to be saved, unless it was cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass only.
        if (requestCode == PHONEPE_REQUEST) {
            // Worked example: RESULT_OK with txnId "T1" calls onTransactionId("T1"), while
            // RESULT_OK with an empty txnId, or RESULT_CANCELED, calls onCancel.
            if (resultCode == RESULT_OK && !txnId.isEmpty()) {
                phonePeCallback.onTransactionId(txnId);
            } else {
                phonePeCallback.onCancel();
            }
        }
    }

    /**
     * The server's answer to the saved subscription: an active plan makes the user a member and
     * closes the screen; otherwise its message is shown.
     */
    public void onSubscriptionSaved(ApplyCourseResponse response) {
        // A null value posted by the view model shows a generic error instead of failing on
        // getStatus.
        if (response == null) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        } else if (response.getStatus() == 200) {
            activatePlan(response.getMessage());
        } else {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The plan is active: the user (unless it was a gift) is a member from now on, and the screen
     * closes with RESULT_OK.
     */
    public void activatePlan(String message) {
        UserProfile user = userSession.getUserData();
        // A non-empty giftName leaves the cached profile unchanged. The toast, RESULT_OK and
        // finish still happen, just as they do when there is no cached profile.
        if (user != null && viewModel.giftName.isEmpty()) {
            user.markSubscribed();
            userSession.saveUserProfile(user);
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Applies a referral (coupon) code typed in the referral dialog to the plans.
     */
    public void applyCode(String code) {
        // The handler is registered before the request and given the current appliedCoupon value.
        // The value LiveData replays on registration is therefore ignored, and only a new response
        // shows the popup. Each call adds one handler, and each handler removes itself after its
        // first new value.
        viewModel.appliedCoupon.observe(this, new OfferDialogHandler(this, viewModel.appliedCoupon.getValue()));
        viewModel.applyCouponCode(userSession.getToken(), code, "0");
    }

    /**
     * Once the referral code is applied, a popup says the offer is on; "Join now" closes it.
     */
    public static final class OfferDialogHandler implements androidx.lifecycle.Observer<com.valmerix.datamodels.CouponResponse> {
        public final SubscriptionPaymentBaseClass outer;
        /**
         * Compared by reference, so only a different response object counts as new, even if its
         * content is the same.
         */
        private final com.valmerix.datamodels.CouponResponse earlier;

        public OfferDialogHandler(SubscriptionPaymentBaseClass outer, com.valmerix.datamodels.CouponResponse earlier) {
            this.outer = outer;
            this.earlier = earlier;
        }

        @Override
        public void onChanged(com.valmerix.datamodels.CouponResponse response) {
            if (response == earlier) {
                return;
            }
            // Removed before anything is shown, so each registration produces at most one popup.
            outer.viewModel.appliedCoupon.removeObserver(this);
            // If an offer popup is already showing, this response adds nothing to the screen.
            if (outer.offerAppliedDialog != null && outer.offerAppliedDialog.isShowing()) {
                return;
            }
            outer.offerAppliedDialog = new Dialog(outer);
            android.widget.Button join = new android.widget.Button(outer);
            join.setText(R.string.plans_join);
            outer.offerAppliedDialog.setTitle(R.string.plans_offer_applied);
            android.widget.LinearLayout box = new android.widget.LinearLayout(outer);
            box.setOrientation(android.widget.LinearLayout.VERTICAL);
            box.addView(join);
            android.widget.Button share = new android.widget.Button(outer);
            share.setText(R.string.share_offer);
            // The share text embeds the coupon code from this response.
            share.setOnClickListener(new ShareActionClickListener(3, outer, outer.getString(R.string.offer_share_text, response.getCouponCode())));
            box.addView(share);
            outer.offerAppliedDialog.setContentView(box);
            join.setOnClickListener(new com.valmerix.Course.ClickDispatchListener(this, 3));
            // The response can arrive while the activity is finishing, and in that case the dialog
            // is built but not shown.
            if (!outer.isFinishing()) {
                outer.offerAppliedDialog.show();
            }
        }
    }

    // The referral dialog with the code filled in; Apply applies it to the plans.
    public void showReferralDialog(String code) {
        // A fresh dialog is built on each call and kept in referralDialog. The prefilled EditText
        // is handed to the Apply listener, so any edits the user makes stay in that field.
        referralDialog = new Dialog(this);
        referralDialog.setContentView(R.layout.dialog_referral_code);
        android.widget.EditText etCode = referralDialog.findViewById(R.id.etReferralCode);
        etCode.setText(code);
        referralDialog.findViewById(R.id.tvApplyReferral).setOnClickListener(new DualTargetClickListener(6, this, etCode));
        referralDialog.show();
    }
}
