/*
 * Runs a card purchase of one plan from start to finish. onCreate reads the plan from the intent
 * extras, shows the price, starts an expiry countdown when one is given, and then asks the server
 * to open an order whose orderId and transactionId are kept in fields. A referral code accepted by
 * the server replaces amount with planPrice minus its discount. When Razorpay reports success, the
 * payment is completed on the server with the stored ids. Only a status of 200 then saves the
 * subscription, marks the cached profile subscribed and finishes with RESULT_OK.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.valmerix.R;
import com.valmerix.databinding.ActivitySubscriptionPaymentBinding;
import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.CouponResponse;
import com.valmerix.datamodels.PaymentOrder;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;

/**
 * The card payment of a chosen plan: the card form, checked by Razorpay before it is paid
 * (CardPaymentClickListener), a referral code that lowers the amount, and the countdown to the end
 * of the user's current plan (PlanExpiryCountDownTimer).
 */
public class SubscriptionPaymentActivity_Depricated extends BaseActivity implements PaymentResultListener {
    public ActivitySubscriptionPaymentBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public Razorpay razorpay;
    /**
     * Prints at most two decimals and drops trailing zeros, so 499.0 shows as 499, 499.5 as 499.5
     * and 10.126 as 10.13.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    /**
     * The amount sent to the server and shown on screen. It starts from the amount extra and is
     * lowered by an accepted referral code, never below zero.
     */
    public double amount;
    /**
     * The undiscounted price. Every discount is taken from it rather than from amount, so a second
     * accepted code replaces the first code's discount instead of adding to it.
     */
    public double planPrice;
    public String currency = "INR";
    public String currencySymbol = "";
    /**
     * orderId and transactionId stay empty until startOrder's reply arrives. onPaymentSuccess and
     * saveSubscription send whatever they hold at that moment.
     */
    public String orderId = "";
    public String transactionId = "";
    /**
     * Starts from the ReferralCode extra and is replaced by the code the server returns on
     * acceptance; saveSubscription sends its current value.
     */
    public String referralCode = "";
    public int bundleId;
    public int purchasedType;
    public String courseId = "0";
    public String catId = "0";
    public String catName = "";

    public String expiryText = "";
    /**
     * Created only when planExpiresIn is positive, so it can be null; onDestroy checks for that.
     */
    public PlanExpiryCountDownTimer planExpiryTimer;
    /**
     * Shared by the referral dialog and the offer popup. Each assigns a new Dialog here, so once
     * the offer popup is built this field no longer refers to the referral dialog.
     */
    public Dialog popupDialog;
    /**
     * The help dialog and, from it, the problem sheet.
     */
    public Dialog helpDialog;
    public Dialog problemDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);
        razorpay = new Razorpay();

        // Missing extras become an empty Bundle, so every read below falls back to its default
        // instead of failing on null.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        amount = extras.getDouble("amount", 0);
        // planPrice defaults to amount. With only amount=499 passed, both hold 499, and a later
        // discount of 100 brings amount to 399.
        planPrice = extras.getDouble("planPrice", amount);
        currency = extras.getString("currency", "INR");
        currencySymbol = extras.getString("currencySymbol", "");
        referralCode = extras.getString("ReferralCode", "");
        bundleId = extras.getInt("bundleId", 0);
        purchasedType = extras.getInt("PurchasedType", 0);
        courseId = extras.getString("courseId", "0");
        catId = extras.getString("catId", "0");
        catName = extras.getString("catName", "");
        binding.tvPlanTitle.setText(extras.getString("title", ""));
        showAmount();

        // Zero, a negative value or a missing extra leaves the expiry text hidden and creates no
        // timer.
        long planExpiresIn = extras.getLong("planExpiresIn", 0);
        if (planExpiresIn > 0) {
            binding.planExpiryText.setVisibility(View.VISIBLE);
            planExpiryTimer = new PlanExpiryCountDownTimer(this, planExpiresIn, planExpiresIn);
            planExpiryTimer.start();
        }

        UserProfile user = userCacheManager.getUserData();
        // A missing profile or a missing phone or email becomes an empty string, so the card
        // listener always receives non-null contact details.
        String contact = user == null || user.getPhone() == null ? "" : user.getPhone();
        String email = user == null || user.getEmail() == null ? "" : user.getEmail();
        binding.cardLayout.btnPayCard.setOnClickListener(new CardPaymentClickListener(this, "", contact, email));
        binding.tvHaveReferral.setOnClickListener(v -> showReferralDialog());
        findViewById(R.id.tvCardHelp).setOnClickListener(v -> showHelpDialog());
        // Called last, after bundleId, purchasedType and amount have been set from the extras,
        // because the order request reads those fields.
        startOrder();
    }

    /**
     * Called after every change to amount so the label matches what is charged. For example,
     * symbol "₹" with 399.0 shows "₹399".
     */
    private void showAmount() {
        binding.tvAmount.setText(currencySymbol + amountFormat.format(amount));
    }

    /**
     * The server opens the card payment's transaction and Razorpay order.
     */
    private void startOrder() {
        // The request is built from the fields as they stand at the time of the call, together
        // with the gateway name Razorpay.
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        builder.add(bundleId, "bundleId");
        builder.add(purchasedType, "PurchasedType");
        builder.add(amount, "amount");
        builder.add("Razorpay", "gateway");
        CommonParams params = new CommonParams(builder);
        // A successful reply only stores the two ids; nothing is shown to the user here.
        RestClient.getApiInterface().initiatePayment(params.getParams()).enqueue(
                new ResponseResolver<PaymentOrder>(this, "initiatePayment", params.toString()) {
                    @Override
                    public void success(PaymentOrder order) {
                        orderId = order.getOrderId();
                        transactionId = order.getTransactionId();
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * Asks for a referral code; a blank one is not applied and the dialog stays open.
     */
    public void showReferralDialog() {
        // The analytics event is logged each time the dialog opens, whether or not a code is
        // applied afterwards.
        firebaseAnalytics.logEvent("Sub_input_have_a_referral_code", null);
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.dialog_referral_code);
        EditText etCoupon = popupDialog.findViewById(R.id.etReferralCode);
        // The EditText is handed to the Apply listener together with this activity.
        popupDialog.findViewById(R.id.tvApplyReferral).setOnClickListener(new DualTargetClickListener(5, this, etCoupon));
        popupDialog.show();
    }

    /**
     * Applies the code on the server: its discount comes off the plan's price and the offer popup
     * shows; a refused code's message is shown.
     */
    public void applyReferralCode(String code, String couponType) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        builder.add(bundleId, "bundleId");
        builder.add(catId, "catId");
        builder.add(code, "couponCode");
        // The currency and the caller's couponType go with the code, alongside the plan's bundleId
        // and catId.
        builder.add(currency, "currencyType");
        builder.add(couponType, "couponType");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().applyCouponCode(params.getParams()).enqueue(
                new ResponseResolver<CouponResponse>(this, true, true, "applyCouponCode", params.toString()) {
                    @Override
                    public void success(CouponResponse response) {
                        // Only a status of 200 applies the code. Any other status leaves amount
                        // and referralCode unchanged and toasts the server's message.
                        if (response.getStatus() == 200) {
                            referralCode = response.getCouponCode();
                            // Worked example: planPrice 499 with a discount of 100 gives 399,
                            // while a discount of 600 gives max(0, -101) = 0, so the amount never
                            // goes negative.
                            amount = Math.max(0, planPrice - response.getDiscount());
                            showAmount();
                            new OfferPopupHandler(SubscriptionPaymentActivity_Depricated.this).run();
                        } else {
                            Toast.makeText(SubscriptionPaymentActivity_Depricated.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * Razorpay took the card payment: the server completes the transaction, then saves the plan.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Razorpay's payment id is sent together with the orderId and transactionId that
        // startOrder stored.
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        builder.add(razorpayPaymentId, "paymentId");
        builder.add(orderId, "orderId");
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiInterface().razorPayCompletePaymentApi(params.getParams()).enqueue(
                new ResponseResolver<ApplyCourseResponse>(this, true, true, "RazorPayCompletePaymentApi", params.toString()) {
                    @Override
                    public void success(ApplyCourseResponse response) {
                        // A non-200 completion is routed to onPaymentError, so it shows the same
                        // status line as a payment Razorpay itself rejected. The subscription is
                        // saved only after a 200.
                        if (response.getStatus() == 200) {
                            saveSubscription();
                        } else {
                            onPaymentError(response.getStatus(), response.getMessage());
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * Records the purchase against the transaction, course, category and referral code, marked as
     * paid through Card.
     */
    private void saveSubscription() {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        builder.add(transactionId, "txnid");
        builder.add(courseId, "CourseId");
        builder.add(catId, "CatId");
        builder.add(catName, "CatName");
        builder.add(purchasedType, "PurchasedType");
        builder.add(referralCode, "ReferralCode");
        builder.add("Card", "PaymentThrough");
        builder.add(bundleId, "bundleid");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiInterface().saveSubscription(params.getParams()).enqueue(
                new ResponseResolver<ApplyCourseResponse>(this, true, true, "saveSubscription", params.toString()) {
                    @Override
                    public void success(ApplyCourseResponse response) {
                        // The server's message is toasted whatever the status; only a 200 updates
                        // the cached profile and closes the screen.
                        Toast.makeText(SubscriptionPaymentActivity_Depricated.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        if (response.getStatus() == 200) {
                            UserProfile user = userCacheManager.getUserData();
                            // With no cached profile, the screen still closes with RESULT_OK; only
                            // the local subscribed flag is skipped.
                            if (user != null) {
                                user.markSubscribed();
                                userCacheManager.saveUserProfile(user);
                            }
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The message is placed inside the failure string and the numeric code is not shown. Both
        // Razorpay failures and refused completions arrive here.
        binding.tvPaymentStatus.setText(getString(R.string.plans_payment_failed, response));
        binding.tvPaymentStatus.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The timer exists only when an expiry was given, so it may be null here.
        if (planExpiryTimer != null) {
            planExpiryTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows that the referral offer is applied; "Join now" closes it.
     */
    public static final class OfferPopupHandler implements Runnable {
        /**
         * The activity whose popupDialog field the popup is stored in, and whose isFinishing state
         * decides whether it shows.
         */
        public final SubscriptionPaymentActivity_Depricated this$0;

        public OfferPopupHandler(SubscriptionPaymentActivity_Depricated activity) {
            this.this$0 = activity;
        }

        @Override
        public void run() {
            SubscriptionPaymentActivity_Depricated activity = this.this$0;
            // The new dialog replaces whatever popupDialog held, which is the referral dialog when
            // the popup follows an applied code.
            activity.popupDialog = new Dialog(activity);
            Button join = new Button(activity);
            join.setText(R.string.plans_join);
            activity.popupDialog.setTitle(R.string.plans_offer_applied);
            activity.popupDialog.setContentView(join);
            join.setOnClickListener(new SingleTargetClickListener(this, 2));
            // The server's reply can arrive after the screen has started finishing, and in that
            // case the dialog is built but not shown.
            if (!activity.isFinishing()) {
                activity.popupDialog.show();
            }
        }
    }

    /**
     * Sends the user's problem with the card payment as a query; isPredefined when it is a listed one.
     */
    public void submitProblem(String problem, boolean isPredefined) {
        // The query is tagged with the source "Card Payment" and the plan's bundleId. The server's
        // message is toasted whatever its status.
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey");
        builder.add(problem, "query");
        builder.add(isPredefined, "isPredefined");
        builder.add(bundleId, "bundleId");
        builder.add("Card Payment", "source");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().addContactUsQuery(params.getParams()).enqueue(
                new ResponseResolver<ApplyCourseResponse>(this, true, true, "addContactUsQuery", params.toString()) {
                    @Override
                    public void success(ApplyCourseResponse response) {
                        Toast.makeText(SubscriptionPaymentActivity_Depricated.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * Help with the card payment: its button asks for the problem in a sheet over the dialog.
     */
    public void showHelpDialog() {
        // The positive button gets a null listener here and its real one after show(), because
        // AlertDialog's getButton returns the button only once the dialog is shown. A listener set
        // directly on the button does not dismiss the dialog, so the help dialog stays open
        // beneath the sheet.
        helpDialog = new android.app.AlertDialog.Builder(this).setMessage(R.string.card_help)
                .setPositiveButton(R.string.report_problem, null).create();
        helpDialog.show();
        ((android.app.AlertDialog) helpDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            com.valmerix.databinding.ProblemDialogBinding problem = com.valmerix.databinding.ProblemDialogBinding.inflate(getLayoutInflater());
            problem.tvTitle.setText(R.string.explain_problem);
            // The text box is made visible, and the OK click goes to CourseDialogClickListener
            // together with the binding.
            problem.etProblem.setVisibility(View.VISIBLE);
            problem.tvOk.setOnClickListener(new com.valmerix.Course.CourseDialogClickListener(4, this, problem));
            // A new bottom sheet is built on every tap and stored in problemDialog, replacing the
            // previous reference.
            problemDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
            problemDialog.setContentView(problem.getRoot());
            problemDialog.show();
        });
    }
}
