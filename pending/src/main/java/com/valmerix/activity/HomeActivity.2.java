package com.valmerix.activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.R;
import com.valmerix.callback.HomeCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.UserLevelDetail;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.valmerix.utilsk.NotificationUtils;
import com.facebook.appevents.AppEventsConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements HomeCallback, PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.c, PaymentResultListener, ActivityHelper.ActivityHelperListener {

  public Dialog progressDialog;
  public boolean isNewUser;
  public boolean dataLoaded;
  public SharedPreferences preferences, launchPrefs;
  public SharedPreferences streakPrefs;
  public boolean isPremiumUser;
  public boolean isPartnerMode;
  public int selectedTabIndex;
  public boolean isInfinityMember;
  public FirebaseAnalytics firebaseAnalytics;
  public String amountString;
  public String transactionId;
  public int failedPurchasedType;
  public String failedInviteToken;
  public AlertDialog alertDialog;
  public int notificationCount;
  public String currencyCode;
  public String catName;
  public String pendingMessage;
  public UserCacheManager userCacheManager;
  public RelativeLayout floatingBannerLayout;
  /**
   * Static, so the popup state is shared by every instance of this activity.
   */
  public static PopupType currentPopup;
  public boolean backPending;
  public long exitPromptCount;
  public String examId;
  public String categoryId;
  public String extraValue;
  public com.facebook.appevents.l facebookLogger;
  public boolean isFirstLaunch;
  public int counter = 0;
  /**
   * At most two decimals with no trailing zeros, for example 12.0 becomes "12" and 12.5 stays
   * "12.5".
   */
  public final java.text.DecimalFormat amountFormat = new java.text.DecimalFormat("#.##");
  public com.valmerix.databinding.ActivityHomeBinding binding;
  public LocalBroadcastManager localBroadcastManager;
  public final android.content.BroadcastReceiver refreshReceiver = new android.content.BroadcastReceiver() {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
      // Reading the field once means the null check and the refresh act on the same reference.
      UserProfile profile = userProfile;
      if (profile != null) {
        profile.refresh();
      }
    }
  };
  public final android.os.Bundle firebaseParams = new android.os.Bundle();
  public final android.os.Bundle facebookParams = new android.os.Bundle();
  public final ActivityResultLauncher<String> cameraLauncher = registerForActivityResult(
      new ActivityResultContracts.RequestPermission(), new NotificationPermissionCallback(this));

  public final void applyCouponCode(String couponCode, boolean showDialog) {
    // With no network connection this returns without any request or message.
    if (!CommonUtil.Companion.isNetworkConnected(this)) {
      return;
    }

    // When the code is a link, its referrer query parameter replaces it and is stored as the
    // install referrer. A link without a referrer is sent unchanged.
    if (couponCode.startsWith("http")) {
      android.net.Uri uri = android.net.Uri.parse(couponCode);
      if (!android.text.TextUtils.isEmpty(uri.getQueryParameter("referrer"))) {
        couponCode = uri.getQueryParameter("referrer");
        preferences.edit().putString("install_referrer", couponCode).apply();}}

    String androidId = android.provider.Settings.Secure.getString(
        getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    String advertisementId = preferences.getString("AndroidAdvertiserId", "");

    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(couponCode, "couponCode");
    builder.add(advertisementId, "advertisementId");
    builder.add(androidId, "androidId");
    builder.add("", "instanceId");
    CommonParams params = new CommonParams(builder);

    RestClient.getApi().applyUserSpecificCouponCode(params.getMap())
        .enqueue(new com.valmerix.retrofit2.ResponseResolver<ApplyCourseResponse>(this,
            "ApplyUserSpecificCouponCode", params.toString()) {
          @Override
          public void success(ApplyCourseResponse applyCourseResponse) {
            AlertDialog.Builder builder =
                new AlertDialog.Builder(HomeActivity.this)
                    .setTitle(applyCourseResponse.getStatus() == 200 ? getString(R.string.success_) : null);
            // This flag is written for every response that reaches success, whatever its status.
            preferences.edit().putBoolean("referral_applied", true).apply();
            if (applyCourseResponse.getStatus() == 200) {
              builder.setIcon(applyCourseResponse.getStatus() == 200 ? R.drawable.ic_check_green : 0);
              binding.navDrawer.applyCouponView.setVisibility(View.GONE);
              int emoney = applyCourseResponse.getEmoney();
              if (emoney != 0) {
                preferences.edit().putString("total_emoney", "" + emoney).apply();
                String emoneyStr = preferences.getString("total_emoney", "");
                String currency = preferences.getString("total_emoney_currency", "₹");
                // The balance is shown only when it is non-zero and the user is not an Infinity
                // member.
                if (!TextUtils.isEmpty(emoneyStr) && !emoneyStr.equalsIgnoreCase("0")
                    && !emoneyStr.equalsIgnoreCase("0.0") && !isInfinityMember) {
                  emoneyStr = emoneyStr.replace(".0", "");
                  binding.content.tvToolbarEmoney.setText(String.format("%s%s", currency, emoneyStr));
                  binding.navDrawer.tvEmoney.setText(
                      String.format("ValmeRix Money: %s%s", currency, emoneyStr));
                  binding.navDrawer.tvEmoney.setVisibility(View.VISIBLE);}}}
            if (!TextUtils.isEmpty(applyCourseResponse.getMessage())) {
              // The earlier dialog is dismissed before its reference is replaced, so only one
              // message dialog is open at a time.
              if (alertDialog != null) {
                alertDialog.dismiss();}
              builder.setMessage(applyCourseResponse.getMessage()).setCancelable(false)
                  .setPositiveButton(getString(R.string.okay), new OkButtonListener());
              alertDialog = builder.create();
              try {
                // The response can arrive after the activity has gone, and showing a dialog then
                // fails. With showDialog false the dialog is still built and kept, but not shown.
                if (!isFinishing() && !isDestroyed() && showDialog) {
                  alertDialog.show();}
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }
          @Override
          public void failure(APIError error) {}

          class OkButtonListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          }
        });
  }

  public final void fetchUserLevelDetails() {
    if (!CommonUtil.Companion.isNetworkConnected(this)) {
      return;
    }

    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(userCacheManager.getToken(), "token");
    builder.add(userCacheManager.getUserId(), "UserId");
    CommonParams params = new CommonParams(builder);
    RestClient.getRxApi().getUserLevelDetails(params.getMap())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UserLevelDetail>() {
          @Override
          public void onSubscribe(Disposable disposable) {}
          @Override
          public void onNext(UserLevelDetail userLevelDetail) {
            if (userLevelDetail == null) return;
            // The call time is cached at minute precision next to the JSON of the response.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            preferences.edit().putString("USER_LEVEL_DETAIL_API_CALL_DATE", currentDate).apply();
            preferences.edit().putString("USER_LEVEL_DETAIL_API_RESPONSE",
                new com.google.gson.Gson().toJson(userLevelDetail)).apply();
            updateUserStats(userLevelDetail);
          }
          @Override
          public void onError(Throwable e) {}
          @Override
          public void onComplete() {}
        });
  }

  public final void loadTopClasses() {
    if (!CommonUtil.Companion.isNetworkConnected(this)) {
      return;
    }
    if (isPartnerMode) {
      // Loading state
      binding.content.partnerClasses.rlLoading.setVisibility(android.view.View.VISIBLE);
      binding.content.partnerClasses.tvLoadingText.setText(CommonUtil.Companion.getLoadingText(this));
      binding.content.partnerClasses.progressWheel.spin();
      binding.content.partnerClasses.progressWheel.setVisibility(android.view.View.VISIBLE);
      binding.content.partnerClasses.contentView.setVisibility(android.view.View.GONE);
    }
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(userCacheManager.getToken(), "token");
    CommonParams params = new CommonParams(builder);
    params.getMap().toString();
    RestClient.getClassesApi().getTopClasses(params.getMap())
        .enqueue(new com.valmerix.retrofit2.ResponseResolver<ArrayList<Course>>(this, "TopClasses", params.toString()) {
          @Override
          public void success(ArrayList<Course> courses) {
            if (isPartnerMode) {
              setupViewPager();
              setupTabs();
              binding.content.partnerClasses.progressWheel.stopSpinning();
              binding.content.partnerClasses.progressWheel.setVisibility(View.GONE);
              binding.content.partnerClasses.rlLoading.setVisibility(View.GONE);
            }
            // This is true only when the server returned at least one class.
            preferences.edit().putBoolean("partner_courses_available", !courses.isEmpty()).apply();
          }

          @Override
          public void failure(APIError error) {
            // Retry once after a short delay
            if (!isRequesting) {
              // The flag is set before the delayed call and nothing shown resets it, so a failed
              // retry schedules no further attempt.
              isRequesting = true;
              new Handler().postDelayed(() -> loadTopClasses(), 2000);
            }
            // The loading views are hidden on failure even outside partner mode.
            binding.content.partnerClasses.progressWheel.stopSpinning();
            binding.content.partnerClasses.progressWheel.setVisibility(View.GONE);
            binding.content.partnerClasses.rlLoading.setVisibility(View.GONE);
          }
        });
  }

  public boolean isRequesting = false;

  public final void verifyPaymentTransaction(String transactionId, String orderId, boolean isRazorpay) {
    showProgressDialog();
    LoaderHelper.show(this);
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(transactionId, "transactionId");
    // The flag is sent as the string "true", and the response is handled by
    // TransactionDetailsCallback.
    builder.add("true", "ispaymentdoneatapp");
    CommonParams commonParams = new CommonParams(builder);
    androidx.activity.p.c(commonParams)
        .getTransactionDetailsAfterPayment(commonParams.getMap())
        .enqueue(new TransactionDetailsCallback(this, this, commonParams.toString(), orderId, transactionId));
  }

  public final void fetchUserInfo() {
    if (!CommonUtil.Companion.isNetworkConnected(this)) {
      return;
    }

    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(userCacheManager.getUserId(), "userid");
    builder.add(userCacheManager.getToken(), "token");
    CommonParams params = new CommonParams(builder);
    RestClient.getApi().getUserInfo(params.getMap())
        .enqueue(new com.valmerix.retrofit2.ResponseResolver<UserProfile>(this, "GetUserInfo", params.toString()) {
          @Override
          public void success(UserProfile userInfo) {
            if (userInfo != null) {
              new com.google.gson.Gson().toJson(userInfo);
              userCacheManager.saveUser(userInfo);
              isPremiumUser = userCacheManager.isPremium();
              // Non-members leave the drawer as it is. For members the cached profile is reloaded,
              // updated and saved again, then the drawer switches to its member state.
              if (userInfo.isInfinityMember()) {
                isInfinityMember = true;
                isNewUser = true;
                UserProfile userProfile = userCacheManager.getUser();
                isPremiumUser = userCacheManager.isPremium();
                userProfile.updateMembership();
                userCacheManager.saveUser(userProfile);
                binding.content.upgradeBanner.rlUpgrade.setVisibility(View.GONE);
                binding.navDrawer.tvEmoney.setVisibility(View.GONE);
                binding.navDrawer.btnUpgrade.setVisibility(View.GONE);
                binding.navDrawer.tvInfinityBadge.setVisibility(View.VISIBLE);
                binding.navDrawer.tvShare.setText(R.string.share_app);
                binding.navDrawer.tvInfinityBenefits.setVisibility(View.VISIBLE);
                binding.navDrawer.tvMembership.setText(R.string.infinity_member);
                binding.navDrawer.tvGetInfinity.setVisibility(View.GONE);
                binding.navDrawer.llUpgradeOffer.setVisibility(View.GONE);
                binding.navDrawer.infinityIcon.setVisibility(View.VISIBLE);}
            }
          }
          @Override
          public void failure(APIError error) {}
        });
  }

  public final void requestNotificationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
        // The platform reports a rationale only after the user has already denied once, which is
        // why the declined flag is recorded on this branch. Both branches send the same request,
        // and its result goes to NotificationPermissionCallback.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
          currentPopup = PopupType.NOTIFICATION_PERMISSION_SYSTEM;
          preferences.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
          cameraLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
          firebaseAnalytics.logEvent("Popup_notifs_permit_view", null);
          currentPopup = PopupType.NOTIFICATION_PERMISSION_SYSTEM;
          Integer permissionCount = preferences.getInt("NOTIF_PERMISSION_COUNT", 2);
          cameraLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
      }
    } else {
      boolean isEnabled;
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
      try {
        isEnabled = NotificationUtils.areNotificationsEnabled(notificationManager);
      } catch (Exception e) {
        e.printStackTrace();
        isEnabled = false;
      }
      if (!isEnabled) {
        Integer permissionCount = preferences.getInt("NOTIF_PERMISSION_COUNT", 2);
        // Below API 33 the dialog is rate-limited by a counter that defaults to 2, so the first
        // check shows it at once. Showing it resets the count to 0, so while notifications stay
        // off it shows on every third call: show, skip, skip, show.
        if (permissionCount >= 2) {
          preferences.edit().putInt("NOTIF_PERMISSION_COUNT", 0).apply();
          showNotificationPermissionDialog(getString(R.string.turn_on_notifications),
              getString(R.string.turn_on_notification));
        } else {
          preferences.edit().putInt("NOTIF_PERMISSION_COUNT", permissionCount + 1).apply();
        }
      } else {
        // When notifications are on, the count goes back to 2 so the next time they are found off
        // the dialog shows straight away.
        preferences.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
      }
    }
  }

  public final void cancelReminderAlarm() {
    Intent intent = new Intent(this, EditProfileReminder.class);
    // Cancel only finds the alarm if this PendingIntent matches the one it was scheduled with:
    // same receiver class and request code 0. Recent Android versions also require a mutability
    // flag to be set.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    if (alarmManager != null) {
      alarmManager.cancel(pendingIntent);
    }
  }

  public final void resetWeeklyUnlimitedAccess() {
    Calendar cal = Calendar.getInstance();
    int day = cal.get(Calendar.DAY_OF_WEEK);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    boolean isScheduledForReset = preferences.getBoolean("UNLIMITED_ACCESS_CLEAR", false);
    String unlimitedAccessLastClearedDate = preferences.getString("UNLIMITED_ACCESS_DATE", "");
    // Calendar.DAY_OF_WEEK is 2 on Mondays. UNLIMITED_ACCESS_CLEAR is set after clearing and set
    // back to false on any other day, so the next Monday clears again.
    if (day == 2) {
      boolean isDateExpired = false;
      Calendar c1 = Calendar.getInstance();
      Calendar c2 = Calendar.getInstance();
      SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      try {
        c1.setTime(new java.util.Date());
        // An empty or unparsable stored date throws here and leaves isDateExpired false, so the
        // clear flag alone then decides.
        c2.setTime(dfDate.parse(preferences.getString("UNLIMITED_ACCESS_DATE", "")));
        if (c1.after(c2) || TextUtils.isEmpty(preferences.getString("UNLIMITED_ACCESS_DATE", ""))) isDateExpired = true;
      } catch (ParseException e) {
        e.printStackTrace();
      }
      if (isDateExpired || !isScheduledForReset) {
        androidx.appcompat.view.menu.d.h(preferences, "unlimited_access_count");
        preferences.edit().remove("OPENED_QUESTION_DATA").apply();
        String currentDate = sdf.format(new java.util.Date());
        preferences.edit().putString("UNLIMITED_ACCESS_DATE", currentDate).apply();
        preferences.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", true).apply();
      }
    }
    if (day != 2) {
      preferences.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", false).apply();
    }
  }

  /**
   * Shows a prompt when the account was registered more than about 11 months ago.
   */
  public final void checkAccountRegistrationAge() {
    String createdTime = preferences.getString("accountRegisteredTime", "");
    if (createdTime.isEmpty()) return;

    Calendar c;
    String DATE_FORMAT = "MM/dd/yyyy";
    long diff = 0;
    Date d1;
    Date d2;
    c = Calendar.getInstance();
    SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
    // Formatting today and parsing it back drops the time of day, so both dates are compared at
    // midnight and only whole days count.
    String formattedDate = df.format(c.getTime());
    c = Calendar.getInstance();
    try {
      d1 = df.parse(formattedDate);
      long startMillis = d1 == null ? 0 : d1.getTime();
      d2 = df.parse(createdTime);
      long endMillis = d2 == null ? 0 : d2.getTime();
      // The L suffix keeps this product in long arithmetic: 4*7*24*60*60*1000 is 2,419,200,000,
      // which overflows int. Each unit is a 28-day period, and integer division floors it, so diff
      // > 11 first holds at 12 periods, which is 336 days.
      diff = Math.abs((startMillis - endMillis) / (4 * 7 * 24 * 60 * 60 * 1000L)); // months approx
      if (diff > 11) {
        showChangeExamDialog();
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  public final void sendPurchaseAnalytics() {
    // A non-empty amountString must be numeric, because this parse is not inside the try below,
    // which guards only the "price_" key.
    if (!TextUtils.isEmpty(amountString)) {
      firebaseParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(amountString));
    }
    if (!TextUtils.isEmpty(currencyCode)) {
      firebaseParams.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode.toUpperCase());
    }
    // Both bundles are fields, so any key set by an earlier call stays unless it is overwritten
    // here.
    firebaseParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
    if (!TextUtils.isEmpty(failedInviteToken)) {
      firebaseParams.putString(FirebaseAnalytics.Param.COUPON, failedInviteToken);
    }
    firebaseParams.putString(FirebaseAnalytics.Param.ITEM_NAME, pendingMessage);
    facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT, pendingMessage);
    // Type 1 maps to Monthly, 2 to Annual and 3 to Biennial. Any other value leaves the variant
    // unset.
    switch (failedPurchasedType) {
      case 1:
        firebaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
        break;
      case 2:
        firebaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
        break;
      case 3:
        firebaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");
        break;
      default:
    }
    try {
      firebaseParams.putDouble("price_", Double.valueOf(amountString));
    } catch (Exception e) {
      e.printStackTrace();
    }
    firebaseParams.putString("CatName", catName);
    facebookParams.putString("CatName", catName);
  }

  public final void dismissProgressDialog() {
    // A finishing activity skips the dismiss, and a null dialog is ignored.
    if ((progressDialog != null) && !isFinishing()) {
      progressDialog.dismiss();
    }
  }

  public final void fetchUserCurrency() {
    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    if (telephonyManager != null) {
      telephonyManager.getSimOperatorName();
      // The SIM operator is recorded before the network check, so it is set even offline.
      AppConstants.simOperator = telephonyManager.getSimOperatorName();
    }
    String converterCurrency = preferences.getString("user_currency_converter", "");
    if (!CommonUtil.Companion.isNetworkConnected(this)) {
      return;
    }
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(userCacheManager.getToken(), "token");
    CommonParams params = new CommonParams(builder);
    RestClient.getRxApi().getUserCurrencyTypeAndSymbol(params.getMap())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UserCurrencyObserver(this));
  }

}
