package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.StringRes;
import com.valmerix.callback.HomeCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentApiUtility;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements HomeCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ActivityHelper.ActivityHelperListener {

    public PayUtilUseCases payUseCases;
    public int counter = 0;
    public long exitPromptCount;

    public BackHandler backHandler;
    public boolean finishOnBack;
    public static long lastBackPressTime;

    // for razorpay
    public Razorpay razorpay;
    public HomeActivity homeActivity;
    public SubscriptionViewModel subscriptionViewModel;
    public AlertDialog alertDialog;

    public String transactionId;
    public String pendingMessage;
    public int failureCount;

    public interface BackHandler {
        boolean canHandleBack();
        void handleBack();
    }

    public Long lastBackClickTime = 0L;
    public boolean backPending, isNewUser, hasCourse;
    public ActivityHomeBinding binding;
    public SharedPreferences preferences, dataPrefs, streakPrefs;
    public FirebaseAnalytics firebaseAnalytics;
    public com.facebook.appevents.l facebookEventLogger;
    public BottomSheetDialog bottomSheetDialog;

    public final Bundle firebaseParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    public String amountString, currencyCode;
    public UserCacheManager userCacheManager;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode==777 || resultCode ==777){
            if(data!=null && data.getExtras() !=null){
                onPaymentResultOk(transactionId);
                sendPurchaseAnalytics();
            }
        }
        else if (requestCode != 101 && requestCode != 100) {
            PaymentApiUtility utility = payUseCases;
            if (utility!=null) {
                utility.handleActivityResult(requestCode, resultCode, data);
            }
        }
        else if (requestCode == 101) {
            Objects.toString(razorpay);

            if(data!=null && data.getExtras() != null && TextUtils.isEmpty(transactionId)){
                if (data.getExtras().getString("txnId", "") != null && !TextUtils.isEmpty(data.getExtras().getString("txnId", "")))
                    transactionId = data.getExtras().getString("txnId", "");
                else {
                    try {
                        if (data.getExtras().getString("payu_response") != null) {
                            JSONObject responseObj = new JSONObject(data.getExtras().getString("payu_response"));
                            responseObj.toString();
                            JSONObject paymentObj = responseObj.getJSONObject("result");
                            if (!TextUtils.isEmpty(responseObj.getString("txnId"))) {
                                transactionId = responseObj.getString("txnId");
                            } else if (!TextUtils.isEmpty(paymentObj.getString("txnId"))) {
                                transactionId = paymentObj.getString("txnId");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            sendPurchaseAnalytics();
            if (resultCode == Activity.RESULT_OK) {
                onPaymentResultOk(transactionId);
            } else if (resultCode == 3) {
                reportPaymentFailure("Transaction Failed");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                reportPaymentFailure("Transaction Cancelled");
            }
            subscriptionViewModel.D.postValue(null);
        } else if (requestCode == 3554) {

            switch (resultCode) {
                case Activity.RESULT_OK:
                    Toast.makeText(HomeActivity.this, "Downloading update...", Toast.LENGTH_SHORT).show();
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(HomeActivity.this, "App Update Cancelled", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(HomeActivity.this, "App Update Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        else if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(HomeActivity.this, requestCode, resultCode, data);
        }
    }

    public final void reportPaymentFailure(String message) {
        UserProfile userProfile = userCacheManager.getUserProfile();
        if(userProfile!=null && ! userProfile.isProfileComplete()) {
            TruecallerSDK tcSdk = TruecallerSdkHolder.getSdk(homeActivity);
            if(tcSdk.isUsable() && ! preferences.getBoolean("number_already_verified", false)){
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                tcSdk.getUserProfile(this);
            }
            else{
                Intent intent =new Intent(this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess",false);
                intent.putExtra("header","Please share your contact details so that we can get back to you");
                intent.putExtra("BundleTitle",pendingMessage==null?"":pendingMessage);
                intent.putExtra("BundleIcon","");
                startActivity(intent);
            }
        }
        preferences.edit().putBoolean("failed_status", true).apply();
        PaymentUtil p = new PaymentUtil(this);
        p.setPaymentData(failureCount, pendingMessage);
        p.logFailure(message, transactionId);
        facebookEventLogger.b(message, facebookParams);
        firebaseAnalytics.logEvent(message, firebaseParams);
    }

    public final void reportPurchase(){
        facebookEventLogger.c(BigDecimal.valueOf(Double.parseDouble(amountString)), Currency.getInstance(currencyCode.toUpperCase()), facebookParams);
        firebaseAnalytics.logEvent("purchase", firebaseParams);
    }

    @Override
    public final void onBackPressed() {
        if(finishOnBack)
            finish();
        long now = System.currentTimeMillis();
        long diff = now - lastBackClickTime;
        if (diff > 1000) {
            lastBackClickTime = now;
        } else return;
        long streakSec = streakPrefs.getLong("streak_duration", 0) / 60;
        String dateString = streakPrefs.getString("streak_date", "");
        Date currentDate = new Date(System.currentTimeMillis());
        boolean sameDate = true;

        if (!TextUtils.isEmpty(dateString)) {
            try {
                Date myDate = AppConstants.DATE_FORMAT.parse(dateString);
                Calendar mPrefCal = Calendar.getInstance();
                mPrefCal.setTimeInMillis(myDate.getTime());

                Calendar mCurrCal = Calendar.getInstance();
                mCurrCal.setTimeInMillis(currentDate.getTime());

                // compare
                sameDate = mCurrCal.get(Calendar.DATE) == mPrefCal.get(Calendar.DATE) &&
                        mCurrCal.get(Calendar.MONTH) == mPrefCal.get(Calendar.MONTH) &&
                        mCurrCal.get(Calendar.YEAR) == mPrefCal.get(Calendar.YEAR);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if(!sameDate){
            streakSec = 0;
        }
        if(((HomeContentBinding) binding.homeContent).overlayLayout.rootView.getVisibility() == View.VISIBLE){
            ((HomeContentBinding) binding.homeContent).overlayLayout.rootView.setVisibility(View.GONE);
        }
        else if(((HomeContentBinding) binding.homeContent).popupLayout.rootView.getVisibility() == View.VISIBLE){
            ((HomeContentBinding) binding.homeContent).popupLayout.rootView.setVisibility(View.GONE);
        }
        else if(((HomeContentBinding) binding.homeContent).fullScreenContainer.getVisibility() == View.VISIBLE){
            super.onBackPressed();
        }
        else if (((DrawerLayout) binding.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) binding.drawerLayout).closeDrawers();
            backPending = true;

        } else if (((HomeContentBinding) binding.homeContent).viewPager.getCurrentItem() != 0) {
            ((HomeContentBinding) binding.homeContent).viewPager.setCurrentItem(0);
        } else if (backPending) {
            finish();
        }
        else if(streakSec < 10L && (exitPromptCount%3)!=0) {
            // Bottom Sheet for streak showing
            int sec_left = (int) (10 - streakSec);
            bottomSheetDialog = new BottomSheetDialog(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View bottomSheetView = inflater.inflate(LayoutRes.dialog_exit_streaks_new, null);

            TextView tvContinue = bottomSheetView.findViewById(IdRes.tvContinueLearn);
            TextView tvQuit = bottomSheetView.findViewById(IdRes.tvQuit);
            ImageView ivStreakFullFire = bottomSheetView.findViewById(IdRes.ivStreakFullFire);
            ImageView imageView13 = bottomSheetView.findViewById(IdRes.imageView13);
            TextView tvTimeRemaining = bottomSheetView.findViewById(IdRes.tvTimeRemaining);
            MaterialTextView tvMessage = bottomSheetView.findViewById(IdRes.tvMessage);
            CircularProgressIndicator cirStreakTimePg = bottomSheetView.findViewById(IdRes.cirStreakTimePg);
            if (streakSec == 0) {
                imageView13.setVisibility(View.GONE);
                ivStreakFullFire.setVisibility(View.VISIBLE);
                cirStreakTimePg.setVisibility(View.INVISIBLE);
                tvTimeRemaining.setVisibility((View.INVISIBLE));
            } else {
                imageView13.setVisibility(View.VISIBLE);
                float streakSecFloat = (streakSec * 100) / 10f;
                cirStreakTimePg.setProgress((int) streakSecFloat);
                tvTimeRemaining.setText(streakSec + " MINS");
                ivStreakFullFire.setVisibility(View.GONE);
                cirStreakTimePg.setVisibility(View.VISIBLE);
                tvTimeRemaining.setVisibility((View.VISIBLE));
            }

            String tvText = getString(StringRes.only) + " " + sec_left + " " + getString(StringRes.more_minutes_left);
            tvMessage.setText(tvText);

            tvContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null);
                    bottomSheetDialog.dismiss();
                }
            });

            tvQuit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null);
                    bottomSheetDialog.dismiss();
                    finish();
                }
            });
            bottomSheetDialog.setContentView(bottomSheetView);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            try {
                if(!isFinishing() && !isDestroyed()) {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_view", null);
                    bottomSheetDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if((exitPromptCount%3)==0 && streakSec >= 10){
            bottomSheetDialog = new BottomSheetDialog(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View bottomSheetView = inflater.inflate(LayoutRes.dialog_exit_correct_questions, null);
            TextView tvContinue = bottomSheetView.findViewById(IdRes.tvContinue);
            TextView tvQuit = bottomSheetView.findViewById(IdRes.tvQuit);
            TextView tvQuestionsLeft = bottomSheetView.findViewById(IdRes.tvQuestionsLeft);
            int no_ques_left = 10 - (dataPrefs.getInt("correct_answers", 0)%10);
            String textToShow = getString(StringRes.give) + " " + no_ques_left + " " + getString(StringRes.more_correct_answers);
            tvQuestionsLeft.setText(textToShow);

            tvContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HomeActivity.this, RecommendedTestActivity.class));
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null);
                    bottomSheetDialog.dismiss();
                }
            });

            tvQuit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null);
                    bottomSheetDialog.dismiss();
                    finish();
                }
            });
            bottomSheetDialog.setContentView(bottomSheetView);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            try {
                if(!isFinishing() && !isDestroyed()) {
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_view", null);
                    bottomSheetDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(backHandler != null && backHandler.canHandleBack()){
            backHandler.handleBack();
        }
        else if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish();
        } else {
            Toast.makeText(this, "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        backPending = false;
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentNightMode = newConfig.uiMode;
    }

}
