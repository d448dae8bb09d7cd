package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.o1;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.callback.HomeCallback;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.HomeDrawerBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.ProfileFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.DialogUtil;
import com.valmerix.util.LocaleHelper;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen hosting the content pager and drawer. It also receives Razorpay and PayU payment
 * callbacks.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements HomeCallback,
        PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActivityHelper.ActivityHelperListener {
    public BackHandler backHandler;

    public UserCacheManager userCacheManager;
    public UserProfile userProfile;
    public AppUpdateManager appUpdateManager;
    public Dialog currentDialog;
    public boolean dataLoaded;
    public String storedValue;
    public Razorpay razorpay;
    public AlertDialog alertDialog;
    public final ActivityHelper appLinkHelper = new ActivityHelper(this, this);
    public String amountString, transactionId, courseName, examId;
    /**
     * The 12-hour pattern with an AM/PM marker and a fixed Locale.US keeps the strings written to
     * preferences parseable by this same format on any device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public BottomSheetDialog bottomSheetDialog;
    public long infinityTimeMillis;
    public boolean isInfinityMember;
    public String catName;
    public boolean hasCourse;

    public ActivityHomeBinding binding;

    public HomeNetworkCallback networkCallback;
    public int onResumeCount;

    public int analysisFlag;
    public String orderId;
    public LocalBroadcastManager localBroadcastManager;
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (userProfile != null) {
                userProfile.refreshData();
            }
        }
    };
    public final BroadcastReceiver premiumReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            isPremiumUser = userCacheManager.isPremiumUser();
            if (isPremiumUser) {
                ((HomeDrawerBinding) binding.drawer).premiumBanner.setVisibility(View.VISIBLE);
            }
        }
    };

    public InfinityTimer infinityTimer;
    public SharedPreferences preferences;
    public final UpdateListener appUpdateListener = new UpdateListener(this);
    public HomeActivity homeActivity;

    @Override
    public final void onDestroy() {
        if (currentDialog != null)
            currentDialog.dismiss();
        if (alertDialog != null)
            alertDialog.dismiss();
        TruecallerSDK.clear();
        AppCompatDialog shownDialog = DialogUtil.shownDialog;
        if (shownDialog != null)
            shownDialog.dismiss();
        // The network callback is unregistered so that ConnectivityManager no longer holds this
        // activity after destroy.
        if (networkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null)
                cm.unregisterNetworkCallback(networkCallback);
        }
        // Listeners and local receivers are released here so they do not keep the destroyed
        // activity reachable.
        appUpdateManager.unregisterListener(appUpdateListener);
        localBroadcastManager.unregisterReceiver(switchTabReceiver);
        localBroadcastManager.unregisterReceiver(premiumReceiver);
        localBroadcastManager.unregisterReceiver(subscriptionReceiver);
        localBroadcastManager.unregisterReceiver(logoutReceiver);
        localBroadcastManager.unregisterReceiver(batteryReceiver);
        localBroadcastManager.unregisterReceiver(refreshReceiver);
        AppCompatDialog sheetDialog = bottomSheetDialog;
        if (sheetDialog != null) sheetDialog.dismiss();
        Typeface proxima_nova_regular = Typeface.createFromAsset(this.getAssets(), "fonts/lato_bold.ttf");
        Typeface proxima_nova_bold = Typeface.createFromAsset(this.getAssets(), "fonts/lato_bold.ttf");
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing tab_index selects the first tab.
        int tabIndex = intent.getIntExtra("tab_index", 0);
        analysisFlag = getIntent().getIntExtra("analysis", 0);
        ((HomeContentBinding) binding.content).viewPager.setCurrentItem(tabIndex);
        if (intent.hasExtra("profile_tab_index")) {
            // The profile fragment is expected at pager position 2; the cast fails if another
            // fragment sits there.
            ProfileFragment profileFragment = (ProfileFragment) ((HomePagerAdapter) ((HomeContentBinding) binding.content).viewPager.getAdapter()).getFragmentAt(2);
            if (profileFragment.tabPager != null) {
                profileFragment.tabPager.setCurrentItem(intent.getIntExtra("profile_tab_index", 0));
            }

            if (profileFragment.appBarLayout != null) {
                profileFragment.appBarLayout.setExpanded(true);
            }
            profileFragment.refreshProfile();
        }
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public final void onPause() {
        super.onPause();
        try {
            // These receivers are registered in onResume and released here. The catch absorbs the
            // exception unregisterReceiver throws for a receiver that is not registered.
            unregisterReceiver(reminderReceiver);
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (infinityTimer != null) {
            // Timer state is saved only while a timer exists and its value is nonzero. commit()
            // writes synchronously, so both values are stored before the activity stops. They are
            // written together with the pause time.
            if (infinityTimeMillis != 0) {
                Date nowDate = new Date(System.currentTimeMillis());
                String nowTimeString = dateFormat.format(nowDate);
                preferences.edit().putLong("infinity_time_long", infinityTimeMillis).commit();
                preferences.edit().putString("infinity_time_date", nowTimeString).commit();
                infinityTimer.cancel();
            }
        }
    }

    @Override
    public void onPaymentError(int code, String error) {

        if (razorpay != null) {
            ((HomeContentBinding) binding.content).paymentProgress.setVisibility(View.GONE);

            transactionId = preferences.getString("payment_transactionId", "");
            try {
                if (!isFinishing() && !isDestroyed() && LoaderHelper.isShowing())
                    LoaderHelper.dismiss();
                // On error, completion is still reported with an empty payment id when a
                // transaction id was stored. With no stored id nothing is sent.
                if (!TextUtils.isEmpty(transactionId)) completePayment("", orderId);
                String msg = String.valueOf(code);
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    public void onPaymentResultOk(String response) {
        LoaderHelper.show(this);
        // String.valueOf turns a null amount into the text "null".
        String id = String.valueOf(amountString);
        verifyPaymentTransaction(response, id, false);
        PaymentUtil util = new PaymentUtil(this);
        util.resetPaymentState();
    }

    @Override
    public void onPaymentSuccess(String s) {
        ((HomeContentBinding) binding.content).paymentProgress.setVisibility(View.GONE);
        // The loader is touched only while the activity is neither finishing nor destroyed.
        if (!isFinishing() && !isDestroyed() && LoaderHelper.isShowing())
            LoaderHelper.dismiss();
        completePayment(s, orderId);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (razorpay != null) {
            // Razorpay receives the permission results so that its checkout flow can continue
            // after a prompt.
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void attachBaseContext(Context base) { super.attachBaseContext(LocaleHelper.onAttach(base)); }

    @Override
    public final void onResume() {
        super.onResume();
        ((HomeContentBinding) binding.content).paymentProgress.setVisibility(View.GONE);
        boolean isSubs = preferences.getBoolean("offline_subscription__recieved", false);
        String AndroidAdvertiserId = preferences.getString("AndroidAdvertiserId", "");
        if (!isFinishing() && !isDestroyed() && LoaderHelper.isShowing()) LoaderHelper.dismiss();
        // The reminder logic runs only for a signed-in user (id > 0). The profile counts as
        // incomplete when name, email, city or bio is empty or the image URL contains a default
        // marker.
        if (userProfile != null && userProfile.getUserId() > 0) {
            if (TextUtils.isEmpty(userProfile.getName()) || TextUtils.isEmpty(userProfile.getEmail()) || TextUtils.isEmpty(userProfile.getCity()) || TextUtils.isEmpty(userProfile.getBio()) || userProfile.getImageUrl().contains("mdefault") || userProfile.getImageUrl().contains("fdefault")) {
                SharedPreferences profileAlarmPreferences = getSharedPreferences("profile_alarm", Context.MODE_PRIVATE);
                boolean dontShoAgain = profileAlarmPreferences.getBoolean("profile_alarm_dont_show_again", false);
                if (!dontShoAgain) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    String currentDate = dateFormat.format(calendar.getTime());
                    // When no date is stored, the current time is the default, so it equals
                    // currentDate and is written. A stored date is left as it is unless it matches
                    // the current time to the second.
                    String savedDate = profileAlarmPreferences.getString("alarm_date", currentDate);
                    if (savedDate.equalsIgnoreCase(currentDate))
                        o1.f(profileAlarmPreferences, "alarm_date", currentDate);
                    try {
                        // The saved date parses only if it was written with dateFormat. A parse
                        // failure lands in the catch, and no reminder is scheduled.
                        Date savedDateObj = dateFormat.parse(savedDate);
                        long ts = savedDateObj.getTime();
                        Intent alarmIntent = new Intent(this, EditProfileReminder.class);
                        // Request code 0 with the same intent gives back the same PendingIntent,
                        // so cancel followed by set replaces any earlier profile reminder instead
                        // of adding a second one.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
                        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        // Remind four days after the saved date
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // From Android 12, exact alarms need the user's permission. Without it
                            // an inexact alarm is set, which the system may deliver later.
                            if (manager != null && manager.canScheduleExactAlarms()) {
                                manager.cancel(pendingIntent);
                                // 345600000 ms is 4 × 24 × 3,600,000, counted from the saved date
                                // and not from now.
                                manager.setExact(AlarmManager.RTC_WAKEUP, ts + 345600000L, pendingIntent);
                            } else {
                                manager.cancel(pendingIntent);
                                manager.set(AlarmManager.RTC_WAKEUP, ts + 345600000L, pendingIntent);
                            }
                        } else if (manager != null) {
                            manager.cancel(pendingIntent);
                            manager.setExact(AlarmManager.RTC_WAKEUP, ts + 345600000L, pendingIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else cancelReminderAlarm();
        }
        // The profile is reloaded after the reminder check, so that check used the profile held
        // before this resume.
        if (userCacheManager != null)
            userProfile = userCacheManager.getUserProfile();
        appLinkHelper.storeUrl = "https://play.google.com/store/apps/details?id=com.valmerix";
        appLinkHelper.start();
        dataLoaded = preferences.getBoolean("isfromstartlearning", false);
        Log.d("startLearning__", "onCreate: " + dataLoaded);
        if (dataLoaded) {
            ((DrawerLayout) binding.drawerLayout).closeDrawers();
        }
        // A catName of "0" means no category, and the stored value replaces it. catName must be
        // non-null here.
        if (catName.equalsIgnoreCase("0")) {
            catName = preferences.getString("catName", "0");
        }


        // The default of -1 makes the first stored count 0. After three resumes the stored value
        // is 2.
        onResumeCount = preferences.getInt("homeOnResumeCalledCount", -1);
        onResumeCount++;
        preferences.edit().putInt("homeOnResumeCalledCount", onResumeCount).apply();
        boolean fullBanner = preferences.getBoolean("fullBAnnerOneViewed_in_a_session", false);
        if (preferences != null) {
            String total_emoney = preferences.getString("total_emoney", "");
            String currency = preferences.getString("total_emoney_currency", "\u20b9");
            // The e-money amount is hidden when empty, "0" or "0.0", and always for infinity
            // members.
            if (!TextUtils.isEmpty(total_emoney) && !total_emoney.equalsIgnoreCase("0") && !total_emoney.equalsIgnoreCase("0.0") && !isInfinityMember) {
                // This turns "150.0" into "150".
                total_emoney = total_emoney.replace(".0", "");
                ((HomeContentBinding) binding.content).emoneyText.setText(String.format("%s%s", currency, total_emoney));
                ((TextView) ((HomeDrawerBinding) binding.drawer).emoneyBanner).setText(String.format("ValmeRix Money: %s%s", currency, total_emoney));
                ((TextView) ((HomeDrawerBinding) binding.drawer).emoneyBanner).setVisibility(View.VISIBLE);
            }
        }

        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            ((HomeContentBinding) binding.content).noInternetView.setVisibility(View.GONE);
        }
        final int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so these receivers accept only
            // broadcasts from this app.
            ContextCompat.registerReceiver(HomeActivity.this, reminderReceiver, new IntentFilter("purchased_broadcast"), 4);
            ContextCompat.registerReceiver(HomeActivity.this, networkReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), 4);
        } else {
            registerReceiver(reminderReceiver, new IntentFilter("purchased_broadcast"));
            registerReceiver(networkReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"));
        }


        // This must run after the registration above so that networkReceiver, which is already
        // listening, receives the app's own connectivity action while offline.
        if (!CommonUtil.Companion.isNetworkAvailable(this)) {
            Intent intent1 = new Intent();
            intent1.setAction("com.valmerix.CONNECTIVITY_CHANGE");
            intent1.putExtra("noConnectivity", false);
            sendBroadcast(intent1);
        }
        startOfferTimer();
        if (isInfinityMember) {
            TextUtils.isEmpty(preferences.getString("CHECKDEVICE_API_CALL_DATE", ""));
            DateUtil.isBeforeToday(preferences.getString("CHECKDEVICE_API_CALL_DATE", ""));
            // The device check runs at most once per calendar day for infinity members: only when
            // no date is stored or the stored date is before today, and only with a network.
            if ((TextUtils.isEmpty(preferences.getString("CHECKDEVICE_API_CALL_DATE", "")) || DateUtil.isBeforeToday(preferences.getString("CHECKDEVICE_API_CALL_DATE", ""))) && CommonUtil.Companion.isNetworkAvailable(this)) {
                String carrierNames = "";
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    carrierNames = telephonyManager.getSimOperatorName();
                    com.valmerix.constant.AppConstants.carrierName = telephonyManager.getSimOperatorName();
                    com.valmerix.constant.AppConstants.countryIso = telephonyManager.getNetworkCountryIso();
                }

                // The request is sent only when a token is cached.
                if (!TextUtils.isEmpty(userCacheManager.getToken())) {
                    String connectionMode = CommonUtil.Companion.getConnectionMode(this);
                    CommonParams.Builder builder = new CommonParams.Builder();
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.h(userCacheManager, builder, "token",
                            "YOUR_API_KEY", "apiKey");
                    builder.add(preferences.getString("AndroidAdvertiserId", ""), "androidId");
                    builder.add(Build.VERSION.RELEASE, "androidVersion");
                    builder.add("4.6.3_fullcircle", "appVersion");
                    builder.add(carrierNames, "carrierName");
                    builder.add(connectionMode, "connectionMode");
                    builder.add(Build.BRAND, "brand");
                    builder.add(Build.MODEL, "model");
                    builder.add(Build.MANUFACTURER, "manufacturer");
                    CommonParams commonParams = androidx.compose.animation.a_2.f(builder, examId, "sourceUrl", builder);
                    preferences.getString("AndroidAdvertiserId", "");
                    commonParams.toMap().toString();

                    RestClient.getInstance().checkDeviceUseAllowed(commonParams.toMap()).enqueue(new CheckDeviceCallback(this, this, commonParams.toString()));
                }
            }
        }
        long currentTime = System.currentTimeMillis();
        Calendar tonight8AM = Calendar.getInstance();
        // Adding 86,400,000 ms moves to the same time tomorrow, and the hour is then set to 8. The
        // first trigger is therefore always tomorrow at 08:00, even when it is before 8 AM today.
        // Milliseconds are not reset and carry over from the current time.
        tonight8AM.setTimeInMillis(currentTime + 86400000);
        tonight8AM.set(Calendar.HOUR_OF_DAY, 8);
        tonight8AM.set(Calendar.MINUTE, 0);
        tonight8AM.set(Calendar.SECOND, 0);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String testAlarm = sdf.format(new Date(tonight8AM.getTimeInMillis()));
        final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd hh:mm a ", Locale.US);
        String testAlarm2 = sdf2.format(new Date(tonight8AM.getTimeInMillis()));
        Intent alarmIntent = new Intent(homeActivity, AlarmReciever.class);
        if (preferences.getInt("study_progress_Case_id", 0) == 4) {
            androidx.activity.b.e(preferences, "study_progress_should_show", true);
        }
        // The fixed request code 4793 with FLAG_UPDATE_CURRENT yields the same PendingIntent on
        // every resume. Each schedule call below replaces the previous daily alarm rather than
        // stacking another one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 4793, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (SDK_INT >= Build.VERSION_CODES.S) {
            if (manager != null && manager.canScheduleExactAlarms()) {
                preferences.edit().putBoolean("study_progress_alarm_set", true).apply();
                // The alarm repeats every INTERVAL_DAY, and the system may shift each delivery. On
                // this branch the flag is stored only when exact alarms are permitted.
                manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, tonight8AM.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            } else {
                androidx.compose.ui.g.d(manager, pendingIntent, tonight8AM, 0, pendingIntent);
            }
        } else {
            if (manager != null) {
                preferences.edit().putBoolean("study_progress_alarm_set", true).apply();
                manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, tonight8AM.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        appLinkHelper.stop();
    }

    public final void updateBanckendWithNotificationPermission(boolean disabled) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userProfile.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(disabled, "disabled");
        CommonParams commonParams = new CommonParams(builder);
        Objects.toString(commonParams.toMap());
        RestClient.getInstance().updateNotifications(commonParams.toMap()).enqueue(new Callback<CommonResponse>() {
            @Override
            public final void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.code() == 200) {
                    // The flag is stored only on HTTP 200. Any other code or a failure leaves the
                    // stored value unchanged.
                    preferences.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", disabled).apply();
                    response.body().toString();
                }
            }

            @Override
            public final void onFailure(Call<CommonResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The transactionId field is sent as is, so callers set it before calling. The loader is shown
     * only while the activity is alive.
     */
    public final void completePayment(String payment_id, String paymentOrderId) {
        if (!isFinishing() && !isDestroyed())
            LoaderHelper.show(this);
        showProgressDialog();
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.a_2.h(userCacheManager, builder, "token",
                "YOUR_API_KEY", "apiKey");
        builder.add(payment_id, "paymentId");
        builder.add(paymentOrderId, "orderId");
        builder.add("", "signature");
        CommonParams commonParams1 = androidx.compose.animation.a_2.f(builder, transactionId, "transactionId", builder);
        androidx.activity.p.c(commonParams1).razorPayCompletePaymentApi(commonParams1.toMap())
                .enqueue(new CompletePaymentCallback(this, this, commonParams1.toString()));
    }

    public final void setBackHandler(BackHandler handler) {
        backHandler = handler;
    }

    @Override
    public final void o(PayuResponse response) {
    }

    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse response) {
    }

    /**
     * Lets a fragment claim the back press: handleBack is meant for when canHandleBack returns
     * true.
     */
    public interface BackHandler {
        boolean canHandleBack();

        void handleBack();
    }


}
