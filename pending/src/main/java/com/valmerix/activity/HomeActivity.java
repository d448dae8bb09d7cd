package com.valmerix.activity;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.ArrayRes;
import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.StringRes;
import com.valmerix.StyleRes;
import com.valmerix.callback.HomeCallback;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.PracticeReminderBinding;
import com.valmerix.databinding.ReminderDaysBinding;
import com.valmerix.databinding.SupportDialogBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.AppFlags;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.HomeHelper;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.valmerix.wheelview.WheelView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The suppression covers the whole class; restartApp writes with commit() so the new launch count
 * is on disk before the activity finishes.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements HomeCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ActivityHelper.ActivityHelperListener {

    /**
     * Lets a fragment take over the back press before the activity handles it.
     */
    public interface BackHandler {
        /**
         * Returning false leaves the back press to the activity; handleBack is meant to run only
         * after this returns true.
         */
        boolean canHandleBack();

        void handleBack();
    }

    /**
     * Static, so the value is shared by every HomeActivity instance and outlives a single
     * activity.
     */
    public static long lastBackPressedTime;
    public static HomeHelper homeHelper;
    public boolean backPending;
    public UserCacheManager userCacheManager;
    public UserProfile userProfile;
    public boolean isRefreshing;
    public String categoryDisplayName;
    public com.facebook.appevents.l facebookEventLogger;
    public String examId;
    public boolean topAdClosed;
    public InfinityTimer infinityTimer;
    public BackHandler backHandler;
    public com.google.android.material.bottomsheet.h bottomSheetDialog;
    public RelativeLayout floatingBannerLayout;
    public Dialog currentDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public SharedPreferences preferences;
    public SharedPreferences launchPrefs;
    public NotificationManager notificationManager;
    public SharedPreferences dataPrefs;
    public SharedPreferences settingsPrefs;
    public HomeContentAdapter homeContentAdapter;
    public int dialogCount;
    public AppBarLayout appBarLayout;
    public AlertDialog alertDialog;
    public SubscriptionViewModel subscriptionViewModel;
    public String failedCourseId;
    public PayUtilUseCases payUseCases;
    public String failedCurrencySymbol;
    public Dialog progressDialog;
    public String failedInviteTokenCoupon;
    public com.google.android.material.bottomsheet.h storeInfoSheet;
    public LocalBroadcastManager localBroadcastManager;
    public int selectedTabIndex;
    public int lastTabIndex;
    public int bundleId;
    public boolean bottomAdClosed;
    public long infinityTimeMillis;
    public long exitPromptCount;
    public ActivityHomeBinding binding;
    public TextView titleText;
    public int failedPopupShownCount;
    public int failedPurchasedType;
    public HomeActivity homeActivity;
    public String lastClickEvent;
    public String pendingMessage;
    public String courseName;
    public String transactionId;
    public String currencyCode;
    public int notificationCount;
    public String catName;
    public String failedActualAmount;
    public boolean dataLoaded;
    public String failedBundleEndDate;
    public boolean finishOnBack;
    public String failedInviteToken;
    public boolean isInfinityMember;
    public String amountString;
    public boolean hasHiddenTabs;
    public String failedOrderId;
    public boolean isNewUser;
    public String failedBundleId;
    public boolean isPremiumUser;
    public int counter;
    public boolean hasCourse;
    public MainRepository mainRepository;
    public boolean paymentPending;
    public Razorpay razorpay;
    public boolean contestJoined;
    /**
     * Built during field initialisation with this activity as both context and listener, before
     * onCreate runs.
     */
    public final ActivityHelper activityHelper = new ActivityHelper(this, this);
    public int onResumeCount = 0;

    /**
     * Receiver for user logout events
     * Handles UI updates when a user logs out
     */
    public final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isInfinityMember = false;
            binding.drawer.tvUpgradeBadge.setVisibility(View.GONE);
            binding.drawer.tvMembershipStatus.setText(StringRes.upgrade);
        }
    };
    /**
     * hh gives a 12-hour value from 01 to 12, so the "a" marker is what tells morning from
     * afternoon. Locale.US keeps that marker in English whatever the device language is.
     * SimpleDateFormat is not thread-safe, so use this instance only from one thread.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * Prints at most two decimals and drops trailing zeros: 12.0 becomes "12", 12.50 becomes
     * "12.5" and 3.14159 becomes "3.14".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    /**
     * Receiver for refresh events
     * Handles broadcasts that trigger UI refreshes
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (userProfile != null) {
                userProfile.refresh();
            }
        }
    };
    public Long lastBackClickTime = 0L;
    public final Bundle facebookParams = new Bundle();
    public final Bundle firebaseParams = new Bundle();
    public final com.payu.payuui.Widget.a_2 payUWidgetHolder = new com.payu.payuui.Widget.a_2();

    /**
     * Listener for date picker selection
     * Writes the picked value into the card expiry field
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            int shortDay = day % 100;

            binding.content.cardDetails.etExpiry.setText(((month) + "/" + (shortDay)));
            if (TextUtils.isEmpty(binding.content.cardDetails.etExpiry.getText().toString())) {
            }
            if (day == 1 && month < 2) {
            }
        }
    };

    /**
     * Receiver for level changes; shows the level up dialog when the new level
     * is higher than the stored one.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a level extra, or with level 0, are ignored.
            if (!intent.hasExtra("level")) return;
            int level = intent.getIntExtra("level", 0);
            if (level == 0) return;
            // The tab index is updated before the comparison, so it changes even when no dialog is
            // shown.
            selectedTabIndex = level;
            // -1 means no level has been stored yet. The cached profile is used instead, and if
            // that is also absent the value stays -1 and no dialog appears.
            int preValue = dataPrefs.getInt("user_level", -1);
            if (preValue == -1)
                preValue = userCacheManager.getUserProfile() != null ? userCacheManager.getUserProfile().getLevel() : -1;
            // The dialog appears only for a strict increase. For example, stored 4 and incoming 5
            // shows it, while incoming 4 does not.
            if ((preValue > -1) && (selectedTabIndex > preValue))
                showLevelUpDialog(selectedTabIndex, preValue);
        }
    };

    /**
     * Receiver for subscription activation
     * Switches the drawer to the member state and rebuilds the tabs
     */
    public final BroadcastReceiver subscriptionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isInfinityMember = true;
            isNewUser = true;
            userProfile = userCacheManager.getUserProfile();
            isPremiumUser = userCacheManager.isSubscribed();
            // The profile is marked and saved before the views and tabs change, so anything that
            // reads the cache during setupTabs already sees the subscribed state.
            userProfile.markSubscribed();
            userCacheManager.saveUserProfile(userProfile);
            binding.content.topBanner.bannerLayout.setVisibility(View.GONE);
            binding.drawer.upgradeBanner.setVisibility(View.GONE);
            binding.drawer.llUpgrade.setVisibility(View.GONE);
            binding.drawer.tvUpgradeBadge.setVisibility(View.GONE);
            binding.drawer.upgradeButton.setVisibility(View.GONE);
            binding.drawer.tvInfinityMember.setVisibility(View.VISIBLE);
            binding.drawer.tvShareApp.setText(StringRes.share_app);
            binding.drawer.tvManageSubscription.setVisibility(View.VISIBLE);
            binding.drawer.tvMembershipStatus.setText(StringRes.infinity_member);
            binding.drawer.premiumSection.setVisibility(View.VISIBLE);
            // This runs last because the tab set depends on the member flags assigned above.
            setupTabs();
        }
    };
    public final BroadcastReceiver premiumReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isPremiumUser = userCacheManager.isSubscribed();
            // This only ever shows the section. A broadcast with no active subscription leaves it
            // as it was.
            if (isPremiumUser)
                binding.drawer.premiumSection.setVisibility(View.VISIBLE);
        }
    };
    public final BroadcastReceiver reminderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fetchUserInfo();
            binding.drawer.upgradeBanner.setVisibility(View.GONE);
            binding.drawer.llUpgrade.setVisibility(View.GONE);
            binding.drawer.premiumSection.setVisibility(View.VISIBLE);
        }
    };
    public final BroadcastReceiver switchTabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            userProfile = userCacheManager.getUserProfile();
            // A userId of 0 or less counts as no logged-in user, and the dashboard refresh is
            // skipped.
            if (userProfile != null && userProfile.getUserId() > 0L) {
                selectedTabIndex = userProfile.getLevel();
                String pName = catName;
                isInfinityMember = userCacheManager.isSubscribed();
                refreshDashboard();
            }
            // The extra defaults to true, so a broadcast without it still switches the pager to
            // page 2.
            if (intent.getBooleanExtra("switchTab", true))
                binding.content.viewPager.setCurrentItem(2);
        }
    };

    /**
     * Receiver for network state changes
     * Shows the connection status to the user
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        private static final int SHOW_TIME = 3000;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents that lack the extra change nothing on screen.
            if (intent.hasExtra("noConnectivity")) {
                if (intent.getBooleanExtra("noConnectivity", true)) {
                    binding.content.tvNetworkStatus.setVisibility(View.VISIBLE);
                    binding.content.tvNetworkStatus.setText(getString(StringRes.back_online));
                    binding.content.tvNetworkStatus.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, ColorRes.green));
                    binding.content.offlineLayout.setVisibility(View.GONE);
                    // Handler() binds to the looper of the thread that delivers the broadcast. The
                    // status text hides itself SHOW_TIME ms (3 s) later.
                    final Handler handler = new Handler();
                    final Runnable r = () -> binding.content.tvNetworkStatus.setVisibility(View.GONE);

                    handler.postDelayed(r, SHOW_TIME);
                } else {
                    binding.content.tvNetworkStatus.setVisibility(View.VISIBLE);
                    binding.content.tvNetworkStatus.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, ColorRes.black_white));
                    binding.content.tvNetworkStatus.setText(getString(StringRes.no_connection));

                    // The offline layout appears only when the offline flag is on and the user is
                    // a member. Otherwise it is hidden.
                    boolean isInfinite = AppFlags.isOfflineEnabled() && isInfinityMember;
                    if (isInfinite)
                        binding.content.offlineLayout.setVisibility(View.VISIBLE);
                    else
                        binding.content.offlineLayout.setVisibility(View.GONE);
                }
            }
        }
    };
    public final UpdateListener appUpdateListener = new UpdateListener(this);
    /**
     * registerForActivityResult must be called before the activity reaches STARTED. Registering in
     * field initialisers meets that rule.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.c(), new PermissionResultCallback(this));
    public final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.c(), new NotificationPermissionCallback(this));
    public boolean refreshData = false;

    /**
     * Relaunches the app from its launcher intent and lowers the stored launch count by two.
     */
    public static void restartApp(HomeActivity activity) {
        Intent mStartActivity = activity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
        // When the package has no launch intent nothing new starts, but the count is still lowered
        // and the activity still finishes.
        if (mStartActivity != null) {
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(mStartActivity);
        }

        // A missing value reads as 0 and is stored as -2. A stored 5 becomes 3.
        long storedValue = activity.launchPrefs.getLong("launch_count", 0) - 2;
        activity.launchPrefs.edit().putLong("launch_count", storedValue).commit();
        activity.launchPrefs.getLong("launch_count", 0);

        activity.finish();
    }

    /**
     * Shows the practice reminder bottom sheet. In edit mode the wheels start at the
     * saved reminder time, otherwise at the current time.
     */
    public static void showPracticeReminderDialog(HomeActivity activity, boolean isEdit) {
        // These holders are mutable because the click listeners below capture them and update
        // them. All of those listeners share the same holders.
        AtomicInteger hour = new AtomicInteger();
        AtomicInteger minute = new AtomicInteger();
        String[] amPm = new String[1];
        com.google.android.material.bottomsheet.h dialog = new com.google.android.material.bottomsheet.h(
                StyleRes.AppBottomSheetDialogTheme2, activity);
        PracticeReminderBinding reminderBinding = PracticeReminderBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(reminderBinding.root);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.f().F(3);
        TextView tvSave = reminderBinding.tvSave;
        WheelView wheelAmPm = reminderBinding.wheelAmPm;
        WheelView wheelMinute = reminderBinding.wheelMinute;
        WheelView wheelHour = reminderBinding.wheelHour;
        TextView tvTitle = reminderBinding.tvTitle;
        TextView tvCancel = reminderBinding.tvCancel;
        if (isEdit) {
            tvTitle.setText(activity.getString(StringRes.edit_practice_mode));
            tvSave.setText(activity.getString(StringRes.save_changes));
            tvCancel.setTextColor(ContextCompat.getColor(activity, ColorRes.learn_blue));
            tvCancel.setBackground(ContextCompat.getDrawable(activity, DrawableRes.blue_border_whitecard));
            try {
                // An empty value skips the block, so the wheels keep their default positions and
                // the holders stay at 0 and null.
                String alarmTime = activity.preferences.getString("study_reminder_alarm_time", "");
                if (!alarmTime.isEmpty()) {
                    // The stored time is parsed with the device's current locale, so the string
                    // has to match that locale's "h:mm a" form. A parse failure lands in the
                    // catch, and any holders set before it keep their values.
                    Date date = new SimpleDateFormat("h:mm a", Locale.getDefault()).parse(alarmTime);
                    String hourText = new SimpleDateFormat("h", Locale.getDefault()).format(date);
                    String minuteText = new SimpleDateFormat("mm", Locale.getDefault()).format(date);
                    String amPmText = new SimpleDateFormat("a", Locale.getDefault()).format(date);
                    hour.set(Integer.parseInt(hourText));
                    minute.set(Integer.parseInt(minuteText));
                    amPm[0] = amPmText;
                    // Hours run from 1 to 12 and the wheel indices from 0 to 11. For example, "7"
                    // selects index 6.
                    wheelHour.setCurrentIndex(Integer.valueOf(hourText) - 1);
                    // binarySearch needs minute_array sorted in string order and holding the same
                    // "mm" text. When no entry matches, the result is negative.
                    wheelMinute.setCurrentIndex(Arrays.binarySearch(activity.getResources()
                            .getStringArray(ArrayRes.minute_array), minuteText));
                    // The locale's AM/PM text must appear in hours_type exactly as written there,
                    // or the lookup returns a negative index.
                    wheelAmPm.setCurrentIndex(Arrays.binarySearch(activity.getResources()
                            .getStringArray(ArrayRes.hours_type), amPmText));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvTitle.setText(activity.getString(StringRes.practice_reminder));
            new SimpleDateFormat("h:mm a", Locale.getDefault());
            Date date = new Date();
            String hourText = new SimpleDateFormat("h", Locale.getDefault()).format(date);
            String minuteText = new SimpleDateFormat("mm", Locale.getDefault()).format(date);
            String amPmText = new SimpleDateFormat("a", Locale.getDefault()).format(date);
            hour.set(Integer.parseInt(hourText));
            minute.set(Integer.parseInt(minuteText));
            amPm[0] = amPmText;
            wheelHour.setCurrentIndex(Integer.valueOf(hourText) - 1);
            wheelMinute.setCurrentIndex(Arrays.binarySearch(activity.getResources().getStringArray(ArrayRes.minute_array),
                    minuteText));
            wheelAmPm.setCurrentIndex(Arrays.binarySearch(activity.getResources().getStringArray(ArrayRes.hours_type),
                    amPmText));
        }
        TextView tvDescription = reminderBinding.tvDescription;
        // API 24 and later take a different call. Older versions use the single-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            tvDescription.setText(androidx.appcompat.widget.a0.b(activity.getString(StringRes.practice_reminder_outperform)));
        } else {
            tvDescription.setText(Html.fromHtml(activity.getString(StringRes.practice_reminder_outperform)));
        }
        reminderBinding.tvNote.setVisibility(View.VISIBLE);
        // Listeners are attached after show(). Each child of daysContainer gets its own listener
        // instance that shares the same holders.
        dialog.show();
        int i = 0;
        while (true) {
            ReminderDaysBinding daysBinding = reminderBinding.reminderDays;
            if (i >= daysBinding.daysContainer.getChildCount()) {
                break;
            }
            daysBinding.daysContainer.getChildAt(i).setOnClickListener(
                    new ReminderOptionClickListener(activity, reminderBinding, hour, minute, amPm));
            i++;
        }
        tvCancel.setOnClickListener(new ReminderCancelClickListener(dialog));
        // The save listener reads the holders when it is tapped, not when it is created, so it
        // picks up changes made by the day options.
        tvSave.setOnClickListener(new ReminderSaveClickListener(activity, hour, reminderBinding, minute, amPm, dialog));
    }

    /**
     * Loads the user info from the server when the network is available.
     */
    public static void loadUserInfo(HomeActivity activity, boolean fetchOnly, boolean disable) {
        // Without a network nothing is sent and no callback ever runs, so the caller gets no
        // signal.
        if (CommonUtil.Companion.isNetworkAvailable(activity)) {
            CommonParams.Builder builder = androidx.activity.result.c.c("YOUR_API_KEY",
                    "apiKey");
            androidx.browser.customtabs.a_2.m(activity.userCacheManager, builder, "userid");
            CommonParams commonParams = androidx.browser.customtabs.a_2.e(activity.userCacheManager, builder, "token", builder);
            RestClient.getApiService().getUserInfo(commonParams.getParams()).enqueue(
                    new UserInfoCallback(activity, activity, commonParams.toString(), fetchOnly, disable));
        }
    }

    /**
     * Opens the payment screen for the given source, or reports the missing network.
     */
    public static void openPaymentScreen(HomeActivity activity, String source, String adText) {
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.payu.gpay.utils.c.T(activity);
        } else {
            CommonUtil.Companion.trackPaymentSource(activity, source);
            activity.preferences.getString("catId", "0");
            activity.preferences.getString("catName", "0");
            Bundle bundle = new Bundle();
            // courseId is always "0" here. Only the source, ad text and the activity's bundleId
            // vary.
            bundle.putString("courseId", "0");
            bundle.putString("source", source);
            bundle.putString("ad_text", adText);
            bundle.putInt("bundleId", activity.bundleId);
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Shows the support / feedback bottom sheet.
     */
    public static void showSupportDialog(HomeActivity activity) {
        // The layout is inflated through activity.homeActivity, so that field must be set before
        // this is called.
        View view = activity.homeActivity.getLayoutInflater().inflate(LayoutRes.bottomsheet_support_dailog, null, false);
        // missingId always holds the last ID looked up, so the exception below names the first
        // required view that was not found.
        int missingId = IdRes.etUserInput;
        EditText etUserInput = (EditText) com.google.android.play.core.assetpacks.z0.B(missingId, view);
        if (etUserInput != null) {
            missingId = IdRes.ivFeedback;
            ImageView ivFeedback = (ImageView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
            if (ivFeedback != null) {
                missingId = IdRes.tvCheckFAQ;
                TextView tvCheckFAQ = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                if (tvCheckFAQ != null) {
                    missingId = IdRes.tvFeedback;
                    TextView tvFeedback = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                    if (tvFeedback != null) {
                        missingId = IdRes.tvFeedbackSubmit;
                        TextView tvFeedbackSubmit = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                        if (tvFeedbackSubmit != null) {
                            missingId = IdRes.tvOurTeam;
                            TextView tvOurTeam = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                            if (tvOurTeam != null) {
                                missingId = IdRes.tvReplyIn;
                                TextView tvReplyIn = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId,
                                        view);
                                if (tvReplyIn != null) {
                                    SupportDialogBinding supportBinding = new SupportDialogBinding((ConstraintLayout) view,
                                            etUserInput, ivFeedback, tvCheckFAQ, tvFeedback, tvFeedbackSubmit, tvOurTeam,
                                            tvReplyIn, 0);
                                    // The sheet also takes activity.homeActivity as its context.
                                    com.google.android.material.bottomsheet.h dialog = new com.google.android.material.bottomsheet.h(activity.homeActivity);
                                    dialog.setContentView(supportBinding.getRoot());
                                    etUserInput.setOnClickListener(new InputClickListener());
                                    tvCheckFAQ.setOnClickListener(new FaqClickListener(activity, dialog));
                                    tvFeedbackSubmit.setOnClickListener(new FeedbackSubmitClickListener(activity, supportBinding, dialog));
                                    dialog.f().F(3);
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null. Every successful path
        // returns first.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
