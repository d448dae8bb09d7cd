package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o1;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.DrawableRes;
import com.valmerix.StringRes;
import com.valmerix.callback.HomeCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.HomeDrawerBinding;
import com.valmerix.datamodels.UserLevelDetail;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements HomeCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActivityHelper.ActivityHelperListener {

    public ActivityHomeBinding binding;
    public com.facebook.appevents.l facebookEventLogger;
    public FirebaseAnalytics firebaseAnalytics;
    public LocalBroadcastManager localBroadcastManager;
    public SharedPreferences preferences, dataPrefs;
    public UserProfile userProfile;
    public UserCacheManager userCacheManager;
    public RelativeLayout homeLayout;
    public AppBarLayout appBarLayout;

    public boolean dataLoaded;
    public boolean isNewUser;
    public boolean backPending;
    /**
     * This is static, so every instance sees it. null means no popup is showing, and level-up
     * dialogs check it before opening.
     */
    public static PopupType activeDialogType = null;
    public String categoryId, categoryDisplayName;
    public String courseName, examId, catName;
    public AlertDialog alertDialog;
    public int selectedPosition;
    /**
     * This is a 12-hour pattern with an AM/PM marker. Locale.US keeps the marker and digits the
     * same on every device.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    public CountDownTimer infinityTimer;
    public long infinityTimeMillis;
    public boolean isInfinityMember;

    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (userProfile != null) {
                // The profile is updated only when one is already loaded.
                userProfile.markPasswordSet();
            }
        }
    };

    public final BroadcastReceiver premiumReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This only ever reveals the partner courses entry. A non-premium result leaves its
            // current visibility as it is.
            isPremiumUser = userCacheManager.isPremiumUser();
            if (isPremiumUser) {
                ((HomeDrawerBinding) binding.drawer).partnerCoursesLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    public final void registerReceivers() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Context.RECEIVER_NOT_EXPORTED exists only from API 33. Below that, the same actions are
        // registered on LocalBroadcastManager, so a sender must use the channel that matches the
        // SDK level.
        if (sdkVersion >= 33) {
            registerReceiver(switchTabReceiver, new IntentFilter("profile_updated"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(premiumReceiver, new IntentFilter("partner_course_purchased"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(subscriptionReceiver, new IntentFilter("content_purchased"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(batteryReceiver, new IntentFilter("level_updated"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(refreshReceiver, new IntentFilter("password_set"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(logoutReceiver, new IntentFilter("subscription_expired"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            localBroadcastManager.registerReceiver(switchTabReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(premiumReceiver, new IntentFilter("partner_course_purchased"));
            localBroadcastManager.registerReceiver(subscriptionReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(batteryReceiver, new IntentFilter("level_updated"));
            localBroadcastManager.registerReceiver(refreshReceiver, new IntentFilter("password_set"));
            localBroadcastManager.registerReceiver(logoutReceiver, new IntentFilter("subscription_expired"));
        }
    }

    public final void scheduleOfferNotification(String offertypeID, String type, int dateDiff, int hour, int id) {
        String userName = CommonUtil.Companion.getUserName(HomeActivity.this);

        Intent navigation = new Intent(HomeActivity.this, JoinNewCourseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("default_selection", false);
        bundle.putBoolean("show_all_courses", true);
        bundle.putBoolean("show_category_courses", true);

        navigation.putExtras(bundle);

        Intent intent = new Intent(HomeActivity.this, MyNotificationPublisher.class);

        intent.putExtra("intent", navigation);
        intent.putExtra("title", String.format("%s, know about all the courses on ValmeRix?", userName));
        intent.putExtra("text", "Tap to find out now!");
        intent.putExtra("icon", DrawableRes.course_noti);
        intent.putExtra("offlineNotificationTypeID", offertypeID);
        intent.putExtra("offlineNotificationName", type);
        intent.putExtra("notification_id", id);

        // The request code id keeps each scheduled notification separate. FLAG_UPDATE_CURRENT
        // replaces the extras of an earlier alarm that used the same id.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        // dateDiff is added in milliseconds, then the hour is forced and minutes and seconds are
        // zeroed. For example, dateDiff 86400000 with hour 10 gives tomorrow at 10:00:00 local
        // time.
        calendar.setTimeInMillis(System.currentTimeMillis() + dateDiff);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // From Android 12, exact alarms need the app to be allowed to schedule them. Without that
        // permission the alarm falls back to an inexact one that may still fire in Doze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } else if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    public final void startOfferTimer() {
        // The countdown runs only while the offer banner is shown, and never for a new user.
        if (((HomeContentBinding) binding.homeContent).offerBanner.bannerRoot.getVisibility() == View.VISIBLE && !isNewUser) {
            long savedOffer = preferences.getLong("infinity_time_long", 0L) * 1000;
            preferences.getString("infinity_time_date", "");

            // The stored value is in seconds, so it is scaled to milliseconds here. A zero (never
            // set) or anything above two days is reset to 172800 seconds. For example, 172800 ×
            // 1000 = 172800000 is kept, while 172801 × 1000 is reset.
            if (savedOffer > 172800000L || savedOffer == 0L) { // 172800 seconds = 2 days = 172800000 millis
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.DAY_OF_MONTH, 2);
                String str = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(calendar.getTime());
                infinityTimeMillis = 172800L; // 2 days
                preferences.edit().putLong("infinity_time_long", infinityTimeMillis).apply();
                // The expiry date string is stored next to the seconds count, two days from now.
                o1.f(preferences, "infinity_time_date", str);
            }

            savedOffer = preferences.getLong("infinity_time_long", 0L) * 1000;
            preferences.getString("infinity_time_date", "");

            // Setup offer banner with calculated time
            ((HomeContentBinding) binding.homeContent).offerBanner.tvTimer.setVisibility(View.VISIBLE);
            firebaseAnalytics.logEvent("LearnTab_btm_banner_price_timer_visible", null);
            // An earlier timer is cancelled so that two timers never write the same text view.
            if (infinityTimer != null) {
                infinityTimer.cancel();
            }

            infinityTimer = new CountDownTimer(savedOffer, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long secondsRemaining = millisUntilFinished / 1000;
                    // This holds whole seconds left, not milliseconds.
                    infinityTimeMillis = secondsRemaining;
                    // Hours are not wrapped at 24. For example, 172800000 ms shows "48h 00m 00s"
                    // and 3723000 ms shows "01h 02m 03s".
                    String offerTimeText = String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    ((HomeContentBinding) binding.homeContent).offerBanner.tvTimer.setText(offerTimeText);
                }

                @Override
                public void onFinish() {
                    ((HomeContentBinding) binding.homeContent).offerBanner.tvTimer.setVisibility(View.GONE);
                    infinityTimeMillis = 0;
                }
            };

            infinityTimer.start();
        }
    }

    public final void refreshDashboard() {
        if (!TextUtils.isEmpty(userProfile.getName())) {
            String userName = "";
            // Only the first word of a multi-word name goes into the "Name" placeholder of the
            // card text.
            if (userProfile.getName().split(" ").length > 1) {
                userName = userProfile.getName().split(" ")[0];
            } else {
                userName = userProfile.getName();
            }
            ((HomeContentBinding) binding.homeContent).whyWaitCard.tvWhyWait.setText(
                    getString(StringRes.why_wait_long).replace("Name", userName));
        }

        // category & course name
        if (!TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
            categoryDisplayName = updateCategoryTitle(catName);
            // For the profile tab, the title is filled with the user's name but kept hidden.
            if (!TextUtils.isEmpty(courseName) && courseName.equalsIgnoreCase("Profile Tab")) {
                ((HomeContentBinding) binding.homeContent).tvTitle.setText(userProfile.getName());
                ((HomeContentBinding) binding.homeContent).tvTitle.setVisibility(View.GONE);
            } else
                ((HomeContentBinding) binding.homeContent).tvTitle.setText(categoryDisplayName);
            ((HomeContentBinding) binding.homeContent).tvTitle.setEnabled(true);
        } else {
            ((HomeContentBinding) binding.homeContent).tvTitle.setEnabled(false);
        }

        // streak
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Only the hour is cleared, so minutes and seconds remain. The date formatter keeps
            // just the day, so this still selects today's row.
            calendar.set(Calendar.HOUR_OF_DAY, 0);

            Date today = new Date(calendar.getTimeInMillis());

            long OneDayMillis = today.getTime() - 86400000L;
            Date yesterday = new Date(OneDayMillis);

            String yesterdayStr = AppConstants.DATE_FORMAT.format(yesterday);
            String todayStr = AppConstants.DATE_FORMAT.format(today);

            Cursor cursor;
            int streak = 0;

            // Today's row is tried first and yesterday's second. A streak not yet extended today
            // still counts and keeps the streak layout visible.
            cursor = getContentResolver().query(Uri.withAppendedPath(StreakContract.DailyStreaksColumns.contentUri, todayStr),
                    new String[]{"date", "streak_count"},
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                streak = cursor.getInt(1);
                cursor.close();
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                Cursor cursor1 = getContentResolver().query(Uri.withAppendedPath(StreakContract.DailyStreaksColumns.contentUri, yesterdayStr),
                        new String[]{"date", "streak_count"},
                        null, null, null);
                if (cursor1 != null && cursor1.moveToFirst()) {
                    streak = cursor1.getInt(1);
                    cursor1.close();
                } else if (cursor1 != null) {
                    cursor1.close();
                }
            }
            if (streak != 0) {
                ((HomeContentBinding) binding.homeContent).noStreakLayout.setVisibility(View.GONE);
                ((HomeContentBinding) binding.homeContent).streakLayout.setVisibility(View.VISIBLE);
            } else {
                ((HomeContentBinding) binding.homeContent).noStreakLayout.setVisibility(View.VISIBLE);
                ((HomeContentBinding) binding.homeContent).streakLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // emoney section
        String emoney = preferences.getString("total_emoney", "");
        String currency = preferences.getString("total_emoney_currency", "\u20b9");
        // The e-money block is hidden when the amount is empty or zero, and always for Infinity
        // members, who get the member badge instead.
        if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0") && !emoney.equalsIgnoreCase("0.0") && !isInfinityMember) {
            // This turns a stored amount like "150.0" into "150" for display.
            emoney = emoney.replace(".0", "");
            ((HomeContentBinding) binding.homeContent).tvEmoney.setText(String.format("%s%s", currency, emoney));
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvEmoney).setText(String.format("ValmeRix Money: %s%s", currency, emoney));
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvEmoney).setVisibility(View.VISIBLE);
            ((HomeDrawerBinding) binding.drawer).tvUpgrade.setVisibility(View.VISIBLE);
            ((HomeDrawerBinding) binding.drawer).promoLayout.setVisibility(View.GONE);
            ((LinearLayout) ((HomeDrawerBinding) binding.drawer).emoneyLayout).setVisibility(View.VISIBLE);
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvShare).setText(StringRes.share_app);

            ((TextView) ((HomeDrawerBinding) binding.drawer).tvEmoney).setOnClickListener(view -> {
                // Without a network connection, the payment screen is not opened.
                if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                    com.payu.gpay.utils.c.T(HomeActivity.this);
                } else {
                    CommonUtil.Companion.setPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "0");
                    bundle.putString("source", "ValmeRix Money SideBar");
                    // The payment screen receives the sidebar label exactly as currently
                    // displayed.
                    bundle.putString("ad_text", ((TextView) ((HomeDrawerBinding) binding.drawer).tvEmoney).getText().toString());
                    bundle.putBoolean("apply_emoney", true);
                    Intent intent = new Intent(this, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else if (isInfinityMember) {
            ((HomeDrawerBinding) binding.drawer).upgradeLayout.setVisibility(View.GONE);
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvMemberBadge).setVisibility(View.VISIBLE);
            ((HomeDrawerBinding) binding.drawer).promoLayout.setVisibility(View.GONE);
            ((LinearLayout) ((HomeDrawerBinding) binding.drawer).emoneyLayout).setVisibility(View.GONE);
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvEmoney).setVisibility(View.GONE);
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvInfinityMember).setVisibility(View.VISIBLE);
            ((HomeDrawerBinding) binding.drawer).tvUpgrade.setText(StringRes.infinity_member);
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvShare).setText(StringRes.refer_app_and_earn);
        } else {
            ((HomeDrawerBinding) binding.drawer).upgradeLayout.setVisibility(View.VISIBLE);
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvMemberBadge).setVisibility(View.GONE);
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvEmoney).setVisibility(View.GONE);
            ((HomeDrawerBinding) binding.drawer).tvUpgrade.setText(StringRes.upgrade);
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvInfinityMember).setVisibility(View.GONE);
            ((HomeDrawerBinding) binding.drawer).promoLayout.setVisibility(View.VISIBLE);
            ((LinearLayout) ((HomeDrawerBinding) binding.drawer).emoneyLayout).setVisibility(View.GONE);
            ((TextView) ((HomeDrawerBinding) binding.drawer).tvShare).setText(StringRes.share_app);
        }
    }

    public final void updateUserStats(UserLevelDetail userLevel) {
        int latestLevel = userLevel.getLevel();
        // -1 means no level is stored yet. The cached profile's level is then used, and if that is
        // also missing, no level-up dialog appears.
        int oldLevel = dataPrefs.getInt("user_level", -1);
        if (oldLevel == -1) {
            oldLevel = userCacheManager.getUserProfile() != null ? userCacheManager.getUserProfile().getLevel() : -1;
        }
        // The dialog is shown only when the level rose and no other popup is active.
        if (oldLevel > -1 && latestLevel > oldLevel && activeDialogType == null) {
            showLevelUpDialog(latestLevel, oldLevel);
        }
        dataPrefs.edit().putInt("content", userLevel.getContentCount()).apply();
        dataPrefs.edit().putInt("test", userLevel.getTestCount()).apply();
        dataPrefs.edit().putInt("correct_answers", userLevel.getCorrectAnswers()).apply();
        // The new level is saved after the comparison, so the next call compares against it.
        dataPrefs.edit().putInt("user_level", latestLevel).apply();
        if (userLevel.getTotalEmoney() != null) {
            double emoney = userLevel.getTotalEmoney();
            // "#.##" keeps at most two decimals and drops trailing zeros. For example, 12.0
            // becomes "12", 12.5 becomes "12.5", and 3.456 becomes "3.46".
            preferences.edit().putString("total_emoney",
                    amountFormat.format(emoney)).apply();
            preferences.edit().putString("total_emoney_currency",
                    userLevel.getCurrency()).apply();
            amountFormat.format(emoney);
        }
    }
}
