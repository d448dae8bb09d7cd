package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.R;
import com.valmerix.callback.HomeCallback;
import com.valmerix.callback.PaymentFailureCallback;
import com.valmerix.commondialog.PaymentFailureDialogFragment;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.DialogNotificationPermissionBinding;
import com.valmerix.databinding.FeedbackDialogBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.HomeDrawerBinding;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The lint warning is silenced because showRatingDialog writes its counter with commit(), which
 * blocks until the value is on disk.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements HomeCallback,PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActivityHelper.ActivityHelperListener {
    /**
     * This is static, so it is shared by every HomeActivity instance for the life of the process.
     * The methods here only ever set it, and they never clear it.
     */
    public static PopupType activeDialogType; // Track which dialog is currently active
    public UserCacheManager userCacheManager;
    public String currentTitle;
    public String orderId;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;
    public SubscriptionViewModel subscriptionViewModel;
    public PayUtilUseCases payUseCases;
    public String currentSource;
    public Dialog progressDialog;
    public int currentIndex;
    public ActivityHomeBinding binding;
    public HomeActivity homeActivity;
    public String transactionId;
    public String failedCourseId;
    public String categoryDisplayName;
    public int failedPurchasedType;
    public String catName;
    public String currencyCode;
    public boolean isReady;
    public String failedBundleEndDate;
    public String failedActualAmount;
    public String failedInviteToken;
    public String amountString;
    public String failedCurrencySymbol;
    public boolean isShowing;
    public int failedPopupShownCount;
    public Razorpay razorpay;
    /**
     * This is built while the object is being constructed, so the helper holds this activity
     * before any lifecycle callback has run.
     */
    public final ActivityHelper appLinkHelper = new ActivityHelper(this, this);
    public int retryCount = 0;
    /**
     * Locale.US fixes the AM/PM marker and the digits whatever the device locale is. hh is the
     * 12-hour clock, so the marker is needed to tell morning from evening.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * This keeps at most two decimals and drops trailing zeros. For example, 499.0 gives "499",
     * 12.5 gives "12.5" and 33.3333 gives "33.33".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");
    public Long lastTimeMillis = 0L;

    /**
     * This is a full-screen loader that ignores back presses and outside taps, so the only way it
     * goes away is the caller dismissing progressDialog.
     */
    public final void showProgressDialog() {
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView tvProgress = (TextView) progressDialog.findViewById(R.id.tvProgress);
        TextView progress = (TextView) progressDialog.findViewById(R.id.progress);
        tvProgress.setText(R.string.loading_);
        progress.setText("");
        ProgressWheel wheel = (ProgressWheel) progressDialog.findViewById(R.id.progress_wheel);
        wheel.spin();
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams windowLp = window.getAttributes();
        // The 0.6 dim only shows because FLAG_DIM_BEHIND is added on the next line.
        windowLp.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Showing a dialog on a finishing activity can fail with a bad window token, so in that
        // case the dialog is built but never shown.
        if(!this.isFinishing())
            progressDialog.show();
    }


    public final void showSwitchAppDialog(boolean isDownload) {
        View view = getLayoutInflater().inflate(R.layout.dialog_valmerix_already_installed, null, false);
        // i always holds the id being checked, so the exception at the end names the view that
        // came back null.
        int i = R.id.tvCancel;
        TextView tvCancel = (TextView) com.google.android.play.core.assetpacks.z0.B(i, view);
        if (tvCancel != null) {
            i = R.id.tvDescription;
            TextView tvDescription = (TextView) com.google.android.play.core.assetpacks.z0.B(i, view);
            if (tvDescription != null) {
                i = R.id.tvSwitchApp;
                TextView tvSwitchApp = (TextView) com.google.android.play.core.assetpacks.z0.B(i, view);
                if (tvSwitchApp != null) {
                    i = R.id.tvTitle;
                    TextView tvTitle = (TextView) com.google.android.play.core.assetpacks.z0.B(i, view);
                    if (tvTitle != null) {
                        // The cast assumes the layout root is a LinearLayout. Any other root
                        // throws ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) view;

                        com.google.android.material.bottomsheet.h dialog =
                                new com.google.android.material.bottomsheet.h(this);
                        dialog.setContentView(linearLayout);
                        dialog.setCancelable(true);

                        // The view event is logged as soon as the dialog is built, even when the
                        // lifecycle check below stops it from being shown.
                        firebaseAnalytics.logEvent("half_screen_pop_switch_download_view", null);

                        // Set button click listener
                        tvSwitchApp.setOnClickListener(v -> {
                            if(isDownload){
                                try {
                                    // No target package is set, so any app that handles this https
                                    // link can open it. If none can, the exception is swallowed.
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                    browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                                    startActivity(browserIntent);
                                }catch (Exception ignore){}
                            }else{
                                ((TextView) ((HomeDrawerBinding)binding.homeDrawer).tvSwitchToLearnApp).performClick();
                            }
                            // This runs in both branches, even when opening the store link failed.
                            firebaseAnalytics.logEvent("half_screen_pop_switch_download_click", null);
                            dialog.dismiss();
                        });

                        // Cancel button click listener
                        tvCancel.setOnClickListener(new CancelClickListener(dialog));
                        // Without isDownload, the title, button and description keep the text from
                        // the layout.
                        if(isDownload){
                            tvTitle.setText(getString(R.string.download_the_main_app));
                            tvSwitchApp.setText(getString(R.string.download));
                            tvDescription.setText(getString(R.string.unlock_download_app));
                        }
                        // Show dialog and update status
                        try{
                            // activeDialogType is recorded only after show() returns without
                            // throwing.
                            if(!isDestroyed() && !isFinishing()){
                                dialog.show();
                                activeDialogType = PopupType.SWITCH_OR_DOWNLOAD_APP;
                            }
                        }catch (Exception ignore){}
                        // The code only reaches the throw below when one of the four lookups
                        // returned null.
                        return;
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final void showNotificationPermissionDialog(String title, String description) {

        // This is set before the lifecycle check at the end, so it changes even when the dialog is
        // never shown.
        activeDialogType = PopupType.NOTIFICATION_PERMISSION_USER;
        firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_view", null);

        DialogNotificationPermissionBinding dialogNotif = DialogNotificationPermissionBinding.inflate(getLayoutInflater());
        ((MaterialTextView) dialogNotif.tvTitle).setText(title);
        ((MaterialTextView) dialogNotif.tvDescription).setText(description);

        com.google.android.material.bottomsheet.h dialogCard = new com.google.android.material.bottomsheet.h(R.style.AppBottomSheetDialogTheme2, HomeActivity.this);
        dialogCard.setContentView(dialogNotif.getRoot());
        // The dialog is not cancelable, so only the two buttons close it.
        dialogCard.setCancelable(false);
        ((TextView) dialogNotif.tvNotNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // homeActivity must already be assigned before either button is tapped. The same
                // applies to showRatingDialog.
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null);
                    androidx.activity.b.e(preferences, "NOTIF_PERMISSION_DECLINED", true);
                    dialogCard.dismiss();
                }
                // This runs outside the guard, so the backend call happens even on a finishing
                // activity. Not now passes true and Turn on passes false.
                updateBanckendWithNotificationPermission(true);

            }
        });
        dialogNotif.btnTurnOn.setOnClickListener(view -> {
            // Open the app's notification settings
            try {
                // The count is written before the settings screen opens, so it is kept even if
                // startActivity throws.
                preferences.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
                firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_yes_click", null);
                // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26. On older devices the
                // dialog just closes and no settings screen opens.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent settingsIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(settingsIntent);
                    if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                        dialogCard.dismiss();
                    }
                } else {
                    if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                        dialogCard.dismiss();
                    }
                }

                updateBanckendWithNotificationPermission(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
            dialogCard.show();
        }
    }

    @Override
    public final void onCategoryChanged(String category) {
        ((HomeContentBinding)binding.homeContent).tvCategoryName.setVisibility(View.VISIBLE);
        this.catName = category;
        // The broadcast and the saved preference happen only for a non-empty category.
        if(!TextUtils.isEmpty(category)){
            Intent in = new Intent("firstTimeCategoryCourse");
            in.putExtra("catName", catName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(in);
            preferences.edit().putString("catName", catName).apply();
        }
        // Both empty and "0" count as no category. In that case categoryDisplayName keeps its
        // earlier value, which may still be null.
        if (!TextUtils.isEmpty(catName) && !this.catName.equalsIgnoreCase("0")) {
            categoryDisplayName = updateCategoryTitle(catName);
        }
        ((HomeContentBinding)binding.homeContent).tvCategoryName.setText(categoryDisplayName);
        ((HomeContentBinding)binding.homeContent).tvCategoryName.setEnabled(true);
        if(!TextUtils.isEmpty(catName)){
            if ((!catName.contains("Class") && !catName.contains("class"))) {
                ((HomeDrawerBinding)binding.homeDrawer).tvChangeExam.setText(R.string.change_add_exam);
            } else {
                ((HomeDrawerBinding)binding.homeDrawer).tvChangeExam.setText(R.string.change_add_exam);
            }
        }else {
            ((HomeDrawerBinding)binding.homeDrawer).tvChangeExam.setText(R.string.change_add_exam);
        }
    }

    /**
     * Shows the payment failure dialog for the last failed payment
     * and handles the callbacks of the payment flow started from it.
     */
    public final void showPaymentFailureDialog() {
        // When offline the method returns before the shown-count is bumped or any event is logged.
        if(!CommonUtil.Companion.isNetworkAvailable(this))
            return;

        // Get payment details from preferences
        preferences.getInt("failed_default_payment_gateway_phonepe", -1);
        preferences.getInt("failed_default_payment_gateway_gpay", -1);
        failedCourseId = preferences.getString("failed_courseid", "");
        preferences.getString("failed_catid", "");
        preferences.getString("failed_cat_name", "");
        // The card code below parses failed_actual_amount and failed_final_amount with
        // Double.parseDouble. Both must be stored as numeric strings.
        failedPurchasedType = preferences.getInt("failed_purchased_type", -1);
        currencyCode = preferences.getString("failed_currency_type", "");
        failedBundleEndDate = preferences.getString("failed_bundle_end_date", "");
        failedActualAmount = preferences.getString("failed_actual_amount", "");
        failedInviteToken = preferences.getString("failed_invite_token", "");
        amountString = preferences.getString("failed_final_amount", "");
        preferences.getString("failed_gift_name", "");
        preferences.getString("failed_gift_email", "");
        preferences.getString("failed_gift_phone", "");
        failedCurrencySymbol = preferences.getString("failed_currency_symbol", "");


        // The count goes 1, 2, 3, 4 and then stays at 4 however many more times this runs.
        failedPopupShownCount++;
        if(failedPopupShownCount>3){
            failedPopupShownCount = 4;
        }
        // The count is persisted before the currency check at the end, so it rises even when the
        // dialog is not shown.
        preferences.edit().putInt("failed_popup_shown_count",failedPopupShownCount)
                .apply();

        // Log analytics event to track popup display
        firebaseAnalytics.logEvent("Learn_FailPop_View",null);

        // A missing key is treated as an Indian IP.
        boolean isIndianIP = preferences.getBoolean("failed_payment_ip", true);

        activeDialogType = PopupType.PAYMENT_FAILURE;
        payUseCases = new PayUtilUseCases(homeActivity,subscriptionViewModel, this);
        // Create and configure the payment failure dialog fragment
        PaymentFailureDialogFragment dialogFragment = new PaymentFailureDialogFragment(payUseCases,this, ((HomeContentBinding)binding.homeContent).paymentLoader, new PaymentFailureCallback() {
            @Override
            public void onPaymentStateChanged(String transactionId, String orderId, boolean isPaySuccess) {
                // The ids are kept on the activity so completePayment later uses the latest
                // transaction and order.
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.orderId = orderId;
                if(isPaySuccess) {
                    try {
                        ((HomeContentBinding)binding.homeContent).paymentLoader.setVisibility(View.VISIBLE);
                        LoaderHelper.showLoader(HomeActivity.this);
                        ((HomeContentBinding)binding.homeContent).razorPayCard.rootLayout.setVisibility(View.GONE);
                    }
                    catch (Exception e) {
                        ((HomeContentBinding)binding.homeContent).razorPayCard.rootLayout.setVisibility(View.GONE);
                        ((HomeContentBinding)binding.homeContent).paymentLoader.setVisibility(View.GONE);
                        Log.e("com.example", "Exception: ", e);
                    }
                } else {
                    ((HomeContentBinding)binding.homeContent).razorPayCard.rootLayout.setVisibility(View.GONE);
                    ((HomeContentBinding)binding.homeContent).paymentLoader.setVisibility(View.GONE);
                    if (!isFinishing() && !isDestroyed()) {
                        if (LoaderHelper.isLoaderShowing()) {
                            LoaderHelper.dismissLoader();
                        }
                    }

                }
            }

            @Override
            public void onPhonePeIntent(Intent intent, String transactionId) {
                HomeActivity.this.transactionId = transactionId;
                try {
                    LoaderHelper.dismissLoader();
                    PackageManager pm = getPackageManager();
                    boolean appInstalled = true;
                    try {
                        // This throws NameNotFoundException when PhonePe is absent. In that case
                        // the intent is dropped after the loader has already been dismissed. On
                        // Android 11 and later the lookup only sees the package if the manifest
                        // declares it visible.
                        pm.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        appInstalled = false;
                    }

                    // 777 is the request code the result comes back with.
                    if(appInstalled)
                        startActivityForResult(intent, 777);
                } catch (Exception exception) {

                }
            }

            @Override
            public void onRazorpayCreated(Razorpay razorpayInstance,String base64StringEnc, String base64StringSign, String transactionId, String orderId) {
                HomeActivity.this.razorpay = razorpay;
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.orderId = orderId;
            }

            @Override
            public void onTransactionCreated(String transactionId) {
                HomeActivity.this.transactionId = transactionId;
            }
            @Override
            public void onRazorpayCardReady(Razorpay razorpayInstance,String requestData, String extraData, String base64StringEnc, String base64StringSign, String transactionId,String orderId) {
                // This value is what lets the null check in onPaymentError pass.
                razorpay = razorpayInstance;
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.orderId = orderId;
                ((HomeContentBinding)binding.homeContent).razorPayCard.rootLayout.setVisibility(View.VISIBLE);

                LoaderHelper.dismissLoader();

                ((HomeContentBinding)binding.homeContent).razorPayCard.tvMembership.setText(String.format(getString(R.string.membership) + " %s", failedBundleEndDate));
                // Type 1 shows only a percentage. Other types show the saved amount plus the
                // percentage. For actual 1000 and final 750, type 1 shows "25%" and other types
                // show "₹250 (25%)" when the symbol is ₹.
                if(failedPurchasedType == 1){
                    // An actual amount of "0" hides the discount, because the percentage would
                    // divide by zero.
                    if(failedActualAmount.equalsIgnoreCase("0")){
                        ((HomeContentBinding)binding.homeContent).razorPayCard.tvDiscount.setText("0%");
                        ((HomeContentBinding)binding.homeContent).razorPayCard.tvDiscount.setVisibility(View.GONE);
                        ((HomeContentBinding)binding.homeContent).razorPayCard.tvDiscountLabel.setVisibility(View.GONE);
                    }else{
                        String amountFormattedText = String.format("%s%s", failedCurrencySymbol, amountFormat.format(Double.parseDouble(failedActualAmount)));
                        int amountTextLength = amountFormattedText != null ? amountFormattedText.length() : 0;
                        SpannableStringBuilder amountSpannableString = new SpannableStringBuilder(amountFormattedText);
                        amountSpannableString.setSpan(new StrikethroughSpan(), 0, amountTextLength, 0);

                        double originalAmount = Double.parseDouble(failedActualAmount);
                        double discountedAmount = Double.parseDouble(amountString);

                        double discount = (originalAmount - discountedAmount) / originalAmount * 100.0;
                        // The discount is exactly zero only when the two amounts are equal. In
                        // that case both discount views are hidden.
                        if (discount != 0) {
                            ((HomeContentBinding)binding.homeContent).razorPayCard.tvDiscount.setText(String.format("%s%%", amountFormat.format(discount)));
                        } else {
                            ((HomeContentBinding)binding.homeContent).razorPayCard.tvDiscount.setVisibility(View.GONE);
                            ((HomeContentBinding)binding.homeContent).razorPayCard.tvDiscountLabel.setVisibility(View.GONE);
                        }
                    }

                }else{
                    // A parse failure here is caught, and tvDiscount keeps whatever text it had
                    // before.
                    try {
                        Log.e("actualAmountSubcourse33", "" + Double.parseDouble(failedActualAmount));
                        String amountFormattedText = String.format("%s%s", failedCurrencySymbol, amountFormat.format(Double.parseDouble(failedActualAmount)));
                        int amountTextLength = amountFormattedText != null ? amountFormattedText.length() : 0;
                        SpannableStringBuilder amountSpannableString = new SpannableStringBuilder(amountFormattedText);
                        amountSpannableString.setSpan(new StrikethroughSpan(), 0, amountTextLength, 0);

                        // below line is to calculate total amount we are saving.
                        double actualAmount = Double.parseDouble(failedActualAmount);
                        double discountedAmount = Double.parseDouble(amountString);

                        // Calculate the discount percentage
                        double saveAmount = actualAmount - discountedAmount;
                        double discount = (saveAmount / actualAmount) * 100.0;

                        ((HomeContentBinding)binding.homeContent).razorPayCard.tvDiscount.setText(String.format("%s%s", failedCurrencySymbol, amountFormat.format(saveAmount) + " (" + String.format("%s%%", amountFormat.format(discount)) + ")"));
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                }
                if(amountString.equalsIgnoreCase("0")){
                    try {
                        ((HomeContentBinding)binding.homeContent).razorPayCard.tvFinalAmount.setText(String.format("%s%s", failedCurrencySymbol, amountFormat.format(Double.parseDouble(amountString))));
                    } catch (Exception ignored) {
                    }
                    ((HomeContentBinding)binding.homeContent).razorPayCard.tvFinalAmount.setText(String.format("%s%s", failedCurrencySymbol, amountFormat.format(amountString)));
                }

                // The gift fields are cleared so entries from an earlier attempt do not carry over
                // into this one.
                TextInputEditText edtGiftingPhone = ((HomeContentBinding)binding.homeContent).razorPayCard.edtGiftingPhone;
                ((HomeContentBinding)binding.homeContent).razorPayCard.edtGiftingName.getText().clear();
                ((HomeContentBinding)binding.homeContent).razorPayCard.edtGiftingDate.getText().clear();
                edtGiftingPhone.getText().clear();
                ((HomeContentBinding)binding.homeContent).razorPayCard.edtGiftingEmail.getText().clear();
                ((HomeContentBinding)binding.homeContent).razorPayCard.edtGiftingDate.setOnKeyListener(null);
                ((HomeContentBinding)binding.homeContent).razorPayCard.edtGiftingDate.setOnFocusChangeListener(new HomeDatePickerFocusListener(HomeActivity.this));
                ((HomeContentBinding)binding.homeContent).razorPayCard.edtGiftingDate.setOnClickListener(new HomeDatePickerClickListener(HomeActivity.this));
                PaymentUtil paymentUtil = new PaymentUtil(HomeActivity.this);
                edtGiftingPhone.addTextChangedListener(new GiftPhoneTextWatcher(HomeActivity.this, paymentUtil, edtGiftingPhone));
                ((HomeContentBinding)binding.homeContent).razorPayCard.btnPay.setOnClickListener(new GiftPayClickListener(
                        HomeActivity.this,
                        requestData,
                        base64StringSign,
                        base64StringEnc
                ));
            }

            @Override
            public void onPaymentSuccess(String s) {
                String txnId = transactionId;
                ((HomeContentBinding)binding.homeContent).paymentLoader.setVisibility(View.GONE);
                if (!isFinishing() && !isDestroyed()) {
                    if(LoaderHelper.isLoaderShowing()){
                        LoaderHelper.dismissLoader();
                    }
                }
                // This passes the gateway's success string and the stored order id.
                completePayment(s, orderId);
            }

            @Override
            public void onPaymentError(int i, String s) {
                // Errors are ignored until onRazorpayCardReady has set razorpay.
                if(razorpay != null) {
                    ((HomeContentBinding)binding.homeContent).paymentLoader.setVisibility(View.GONE);
                    try {
                        if (!isFinishing() && !isDestroyed()) {
                            if (LoaderHelper.isLoaderShowing()) {
                                LoaderHelper.dismissLoader();
                            }
                        }

                        // Failure is reported through completePayment with an empty first
                        // argument, and only once a transaction id exists.
                        if (!TextUtils.isEmpty(transactionId))
                            completePayment("", orderId);
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
        });
        Bundle bundle = new Bundle();
        bundle.putBoolean("isIndianIP", isIndianIP);
        

        dialogFragment.setArguments(bundle);
        if(!isFinishing() && !isDestroyed()) {

            preferences.getString("failed_currency_type", "");
            preferences.getString("total_emoney_currency", "₹");
            preferences.getString("failed_currency_symbol", "");
            // The dialog is shown only when the failed currency symbol matches the stored
            // total_emoney_currency, ignoring case. That value falls back to "₹" when unset.
            if(this.failedCurrencySymbol.equalsIgnoreCase(preferences.getString("total_emoney_currency", "₹")))
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        }

    }

    public final void showRatingDialog(String message) {
        FeedbackDialogBinding feedbackDialogBinding = FeedbackDialogBinding.inflate(homeActivity.getLayoutInflater());
        final com.google.android.material.bottomsheet.h feedbackDialog = new com.google.android.material.bottomsheet.h(homeActivity);
        feedbackDialogBinding.titleSection.setVisibility(View.GONE);
        feedbackDialogBinding.optionsSection.setVisibility(View.GONE);
        feedbackDialogBinding.buttonsSection.setVisibility(View.GONE);
        feedbackDialogBinding.tvMessage.setVisibility(View.VISIBLE);
        // A null message falls back to the default feedback text.
        if (message != null) {
            feedbackDialogBinding.tvMessage.setText(message);
        } else {
            feedbackDialogBinding.tvMessage.setText(homeActivity.getResources().getString(R.string.your_feedback_matters_to_us2));
        }
        feedbackDialog.setContentView(feedbackDialogBinding.rootView);
        int FEEDBACK_DIALOG_COUNT = preferences.getInt("RATINGDIALOG_COUNT", 0);
        // commit() makes the new count readable right away by the click handler below.
        preferences.edit().putInt("RATINGDIALOG_COUNT", FEEDBACK_DIALOG_COUNT + 1).commit();
        feedbackDialogBinding.btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The rate flow opens only when the count is exactly 3, which is the third time
                // this dialog is shown. On any other count the tap does nothing.
                if (preferences.getInt("RATINGDIALOG_COUNT", 0) == 3) {
                    CommonUtil.Companion.openRateApp(HomeActivity.this);
                }
            }
        });
        feedbackDialog.show();
        // The no-argument Handler posts to the calling thread's looper, here the main thread, 4000
        // ms later.
        new Handler().postDelayed(new FeedbackDialogRunnable(feedbackDialog), 4000L);
    }

}
