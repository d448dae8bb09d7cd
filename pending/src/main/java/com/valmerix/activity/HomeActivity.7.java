package com.valmerix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.WorkManager;
import com.valmerix.R;
import com.valmerix.callback.HomeCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialogBuilder;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.HomeDrawerBinding;
import com.valmerix.databinding.LearnEarnBinding;
import com.valmerix.databinding.ProblemDialogBinding;
import com.valmerix.databinding.ReferEarnBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.ActivityFeedContract;
import com.valmerix.sqlite.CourseContract;
import com.valmerix.sqlite.DiscussContract;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.AppFlags;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Home screen: builds the toolbar, side drawer, ad banners and tabs, and schedules the local
 * reminder notifications. It also implements the payment and app-link callback interfaces listed
 * below.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements
        HomeCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c,
        PaymentResultListener, ActivityHelper.ActivityHelperListener {
    /**
     * This is static, so the value is shared by every HomeActivity instance and survives activity
     * recreation while the process lives.
     */
    public static PopupType activeDialogType;
    public boolean bottomAdClosed;
    public UserCacheManager userCacheManager;
    public UserProfile userProfile;
    public boolean dataLoaded;
    public String pendingMessage;
    public com.facebook.appevents.l facebookEventLogger;
    public String courseName;
    public boolean isFirstLaunch;
    public RelativeLayout floatingBannerLayout;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;
    public SharedPreferences dataPrefs;
    public SharedPreferences streakPrefs;
    public int selectedTabIndex;
    public AppBarLayout appBarLayout;
    public AlertDialog alertDialog;
    public String orderId;
    public String categoryId;
    public BottomSheetDialog storeInfoSheet;
    public int notificationCount;
    public int lastTabIndex;
    public int failureCount;
    public long exitPromptCount;
    public ActivityHomeBinding binding;
    public TextView titleText;
    public HomeActivity homeActivity;
    public String lastClickEvent;
    public String examId;
    public String catName;
    public boolean hasCourse;
    public boolean isNewUser;
    public boolean isInfinityMember;
    public boolean backPending;
    public boolean isFirstLaunch2;
    public boolean isPremiumUser;
    public boolean isPartnerMode;
    public boolean topAdClosed;
    public final ActivityHelper appLinkHelper = new ActivityHelper(this, this);
    public int counter = 0;
    /**
     * Locale.US keeps the AM/PM marker in English whatever the device language. "hh" is the
     * 12-hour clock, so the "a" marker is what tells 01:00 from 13:00.
     */
    public final SimpleDateFormat dateFormat =
            new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The field is read at delivery time, so the profile current then is the one
            // refreshed. A null profile means the broadcast is ignored.
            UserProfile profile = HomeActivity.this.userProfile;
            if (profile != null) {
                profile.refresh();
            }
        }
    };

    /**
     * Wires every toolbar, drawer and banner control and schedules the local notifications. It
     * expects binding, preferences, streakPrefs, dataPrefs, userCacheManager and firebaseAnalytics
     * to be set before it runs. userProfile may be null, which diverts to the error dialog. Each
     * call adds another drawer listener and re-registers the alarms; the alarms are replaced
     * rather than duplicated, because of cancel-then-set with fixed request codes.
     */
    public final void init() {
        floatingBannerLayout = ((HomeContentBinding) binding.appBarMain).rlContent;
        appBarLayout = ((HomeContentBinding) binding.appBarMain).appBarLayout;
        titleText = ((HomeContentBinding) binding.appBarMain).tvTitle;

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvSwitchApp).setVisibility(View.VISIBLE);

        // Matching is case-sensitive on these two spellings only, so "CLASS" in capitals gets the
        // exam wording. An empty or null catName gets the combined change/add label.
        if (!TextUtils.isEmpty(catName)) {
            if (catName.contains("Class") || catName.contains("class")) {
                ((HomeDrawerBinding) binding.navDrawer).tvChangeExam.setText(R.string.change_your_class);
                ((HomeDrawerBinding) binding.navDrawer).tvMyAnalysis.setText(R.string.myreport_card);
            } else {
                ((HomeDrawerBinding) binding.navDrawer).tvChangeExam.setText(R.string.change_your_exam);
                ((HomeDrawerBinding) binding.navDrawer).tvMyAnalysis.setText(R.string.my_analysis);
            }
        } else {
            ((HomeDrawerBinding) binding.navDrawer).tvChangeExam.setText(R.string.change_add_exam);
            ((HomeDrawerBinding) binding.navDrawer).tvMyAnalysis.setText(R.string.my_analysis);
        }

        UserProfile user = userProfile;
        // Without a logged-in user (no profile, or an id of zero or below), nothing else in this
        // method runs. The only way forward is the dialog's retry, which performs a full local
        // logout and restarts at the splash screen.
        if (user == null || user.getUserId() <= 0) {
            new CommonDialog(this).showDialog("Error", getString(R.string.something_went_wrong),
                    getString(R.string.retry), false, new CommonDialog.CommonDialogCallback() {
                @Override
                public void onRetry() {
                    // One try covers the whole logout. Any exception, for example an unparsable
                    // streak_date, stops at that step. The steps after it are skipped, including
                    // the splash restart and finish(), and only a stack trace is printed.
                    try {
                        Date currentDate = new Date(System.currentTimeMillis());
                        String currentDateString =
                                AppConstants.DATE_FORMAT.format(currentDate);
                        // The stored streak date is read and synced here, before streakPrefs is
                        // cleared further down. Moving that clear above these lines would sync
                        // with today's date instead. With no stored value, the default is today's
                        // date put through the same format.
                        Date date =
                                AppConstants.DATE_FORMAT.parse(streakPrefs.getString("streak_date", currentDateString));

                        CommonUtil.Companion.syncStreak(HomeActivity.this, date);

                        NotificationManager nm = (NotificationManager)
                                getSystemService(Context.NOTIFICATION_SERVICE);
                        if (nm != null) {
                            nm.cancelAll();
                        }

                        // Facebook logout
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }

                        cancelReminderAlarm();

                        CommonUtil.Companion.cancelScheduledAlarms(HomeActivity.this);
                        CommonUtil.Companion.cancelOfflineNotifications(HomeActivity.this);
                        CommonUtil.Companion.clearAppCache(HomeActivity.this);

                        userCacheManager.clearCache();

                        // == Logout: Clear all SharedPreferences ==
                        streakPrefs.edit().clear().apply();

                        getSharedPreferences("user_data", Context.MODE_PRIVATE)
                                .edit().clear().apply();
                        getSharedPreferences("phonenumber", Context.MODE_PRIVATE)
                                .edit().clear().apply();
                        getSharedPreferences("profile_alarm", Context.MODE_PRIVATE)
                                .edit().clear().apply();
                        getSharedPreferences("personal_chat_alarm", Context.MODE_PRIVATE)
                                .edit().clear().apply();
                        getSharedPreferences("user_level", Context.MODE_PRIVATE)
                                .edit().clear().apply();

                        // Weak topic and test caching
                        getSharedPreferences("weak_topic_test_caching", Context.MODE_PRIVATE)
                                .edit().clear().apply();
                        getSharedPreferences("weak_topic_test_api_hit_date", Context.MODE_PRIVATE)
                                .edit().clear().apply();

                        getSharedPreferences("is_new_testattempted", Context.MODE_PRIVATE)
                                .edit().clear().apply();

                        getSharedPreferences("message_sent_pref", Context.MODE_PRIVATE)
                                .edit().clear().apply();
                        getSharedPreferences("test_attempt_pref", Context.MODE_PRIVATE)
                                .edit().clear().apply();
                        getSharedPreferences("question_view_pref", Context.MODE_PRIVATE)
                                .edit().clear().apply();
                        getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE)
                                .edit().clear().apply();

                        // preferences loses only the keys listed below and is not cleared as a
                        // whole, unlike dataPrefs and the named files above.
                        preferences.edit().remove("dynamic_test_count").apply();
                        preferences.edit().remove("infinity_time_long").apply();
                        preferences.edit().remove("infinity_tIMER_show").apply();
                        // new_account is written as false rather than removed, so after logout the
                        // key reads false even where a caller passes true as its default.
                        preferences.edit().putBoolean("new_account", false).apply();
                        preferences.edit().remove("failed_status").apply();
                        preferences.edit().remove("recommended_tests").apply();
                        preferences.edit().remove("infinity_back_pressed").apply();
                        preferences.edit().remove("skip_test_instructions").apply();

                        // Category ID and Name
                        preferences.edit().remove("catId").apply();
                        preferences.edit().remove("dynamic_test_alert").apply();
                        preferences.edit().remove("catName").apply();

                        // Banner and E-money
                        preferences.edit().remove("initial_course_notification").apply();
                        preferences.edit().remove("banner_data").apply();
                        preferences.edit().remove("total_emoney").apply();
                        preferences.edit().remove("progress_date").apply();

                        // User Activation
                        preferences.edit().remove("user_activation_read_doc").apply();
                        preferences.edit().remove("user_activation_attempt_test").apply();
                        preferences.edit().remove("user_activation_watch_video").apply();
                        preferences.edit().remove("user_activation_dynamic_test").apply();
                        preferences.edit().remove("user_activation_explore_course").apply();
                        preferences.edit().remove("USER_ACTIVATION_COMPLETE").apply();

                        // Edit Profile
                        preferences.edit().remove("pref_has_opened_edit_profile").apply();

                        preferences.edit().remove("one_tap_cancel_count").apply();
                        preferences.edit().remove("learningTime").apply();

                        preferences.edit().remove("CorrectAnswer").apply();

                        preferences.edit().remove("total_emoney_currency").apply();
                        preferences.edit().remove("user_currency_converter").apply();

                        preferences.edit().remove("IS_MOBILE_VERIFY").apply();

                        dataPrefs.edit().clear().apply();

                        CommonUtil.Companion.clearLocalData(HomeActivity.this);

                        // ContentResolver operations
                        getContentResolver().delete(
                                ActivityFeedContract.ActivityFeedOfflineColumns.CONTENT_URI, null, null);
                        getContentResolver().delete(
                                ActivityFeedContract.TimelineQuestionColumns.CONTENT_URI, null, null);
                        getContentResolver().delete(
                                ActivityFeedContract.TimelineDocVideoColumns.CONTENT_URI, null, null);
                        getContentResolver().delete(
                                CourseContract.CoursesColumns.CONTENT_URI, null, null);
                        getContentResolver().delete(
                                StreakContract.DailyStreaksColumns.CONTENT_URI, null, null);
                        getContentResolver().delete(
                                DiscussContract.DiscussOfflineColumns.CONTENT_URI, null, null);

                        // Delete FCM Token
                        FirebaseMessaging.getInstance().deleteToken();

                        // The splash screen is started with logout=true only after local state has
                        // been removed, and then this activity finishes. finish() only marks the
                        // activity for finishing, so the WorkManager cancel after it still runs.
                        firebaseAnalytics.logEvent("Splash_Screen_View", null);
                        startActivity(new Intent(HomeActivity.this, SplashActivity.class).
                                putExtra("logout", true));
                        finish();

                        WorkManager.getInstance(HomeActivity.this).cancelAllWork();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }

        refreshDashboard();

        // The notification count is requested only when connected. Offline, no request is made,
        // and nothing is retried from here.
        if (CommonUtil.Companion.isNetworkConnected(this)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            // Arguments are given as value first, then parameter name.
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = new CommonParams(builder);

            RestClient.getApiService().getNotificationCount(
                    commonParams.toMap()).enqueue(new NotificationCountCallback(
                    this, this,
                    userCacheManager.getToken().concat(" YOUR_API_KEY")));
        }

        // In partner mode, the top-classes list is loaded, and the view pager and tabs are not set
        // up on that path.
        if (isPartnerMode) {
            loadTopClasses();
        } else {
            boolean hasPartnerCourses = preferences.getBoolean("partner_courses_available", false);
            setupViewPager();
            setupTabs();
        }

        DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
        DrawerLayout.f drawerListener = new DrawerLayout.f() {
            @Override
            public void c(float slideOffset) {
                // Only an offset of exactly 1f is logged. Drags that stop short of fully open are
                // not.
                if (slideOffset == 1f) {
                    firebaseAnalytics.logEvent("SideBar_SideBar_Swipe", null);
                }
            }
        };
        // The list is created on first use, so the add below cannot meet null. Every call of init
        // appends one more listener.
        if (drawerLayout.t == null) {
            drawerLayout.t = new ArrayList<>();
        }
        drawerLayout.t.add(drawerListener);

        ((HomeContentBinding) binding.appBarMain).ivMenu.setVisibility(View.VISIBLE);
        ((HomeContentBinding) binding.appBarMain).tvTitle.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("SideBar_Button_Click", null);
            ((DrawerLayout) binding.drawerLayout).p();
        });

        ((HomeContentBinding) binding.appBarMain).ivMenu.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("SideBar_Button_Click", null);
            ((DrawerLayout) binding.drawerLayout).p();
        });

        ((HomeContentBinding) binding.appBarMain).ivSearch.setOnClickListener(v -> {
            // The assumed tab order here is 0 Learn, 1 Discuss, 2 My Profile. Any other index
            // sends an empty Screen_Name.
            int tabId = ((HomeContentBinding) binding.appBarMain).viewPager.getCurrentItem();
            String tab = "";
            if (tabId == 0) {
                tab = "Learn Tab";
            } else if (tabId == 1) {
                tab = "Discuss Tab";
            } else if (tabId == 2) {
                tab = "My Profile Tab";
            }
            Bundle bundle = new Bundle();
            bundle.putString("Screen_Name", tab);
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("default_selection", false);
            bundle1.putBoolean("show_all_courses", true);
            bundle1.putBoolean("show_category_courses", true);
            firebaseAnalytics.logEvent("Search_Icon_Click", bundle);
            startActivity(new Intent(this, SearchActivity.class)
                    .putExtras(bundle1).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));

        });

        ((HomeContentBinding) binding.appBarMain).ivStoreInfo.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("Store_infoBtn_click", null);
            ProblemDialogBinding problemDialogBinding = ProblemDialogBinding.inflate(getLayoutInflater());
            problemDialogBinding.tvTitle.setText("Welcome to ValmeRix Store!");
            storeInfoSheet = new BottomSheetDialog(this);
            storeInfoSheet.setContentView((LinearLayout) problemDialogBinding.llRoot);
            storeInfoSheet.setCancelable(true);
            problemDialogBinding.tvOk.setOnClickListener(new StoreIntroOkListener(this));

            firebaseAnalytics.logEvent("pt_tab_intro_popup", null);

            try {
                // The sheet is shown only while the activity is neither finishing nor destroyed,
                // since showing on a dead window throws. The catch covers anything that still gets
                // through.
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                    firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                    storeInfoSheet.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ((HomeContentBinding) binding.appBarMain).ivNotification.setOnClickListener(v -> {
            if (!CommonUtil.isOnline(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            // Index to event here: 0 Learn, 1 My Profile, 2 Store, 3 More. Any other index logs
            // the Discuss event.
            int index = ((HomeContentBinding) binding.appBarMain).viewPager.getCurrentItem();
            if (index == 0)
                firebaseAnalytics.logEvent("LearnScr_notification_icon_click", null);
            else if (index == 1)
                firebaseAnalytics.logEvent("MyProfileScr_notif_icon_click", null);
            else if (index == 2)
                firebaseAnalytics.logEvent("Store_notifBtn_click", null);
            else if (index == 3)
                firebaseAnalytics.logEvent("More_Notif_click", null);
            else
                firebaseAnalytics.logEvent("Discuss_Notification_Click", null);
            // The badge is hidden as soon as the notification screen is launched, whatever happens
            // there.
            startActivity(new Intent(this, NotificationActivity.class));
            ((HomeContentBinding) binding.appBarMain).tvNotificationBadge.setVisibility(View.GONE);
        });

        ((HomeContentBinding) binding.appBarMain).llEMoney.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkConnected(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            firebaseAnalytics.logEvent("MyProfile_top_emoney_click", null);
            CommonUtil.Companion.setAdSource(homeActivity, "Toolbar Total EMoney");
            Log.d("TAG", "onClick: " + categoryId + catName);
            categoryId = preferences.getString("catId", "");
            catName = preferences.getString("catName", "");

            Bundle bundle = new Bundle();
            bundle.putString("courseId", "0");
            bundle.putString("source", "User Timeline");
            bundle.putString("ad_text", "toolbar emony");
            bundle.putBoolean("apply_emoney", true);
            Intent intent = new Intent(homeActivity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        ((HomeContentBinding) binding.appBarMain).ivMessages.setOnClickListener(v -> {
            startActivity(new Intent(this, DiscussActivity.class));
        });

        if (isInfinityMember) {
            ((HomeDrawerBinding) binding.navDrawer).tvUpgrade.setVisibility(View.GONE);
            ((LinearLayout) ((HomeDrawerBinding) binding.navDrawer).llUpgrade).setVisibility(View.GONE);
            ((HomeDrawerBinding) binding.navDrawer).tvMyAnalysis.setVisibility(View.VISIBLE);
            ((HomeDrawerBinding) binding.navDrawer).tvPartner.setVisibility(View.VISIBLE);
        } else {
            ((HomeDrawerBinding) binding.navDrawer).tvUpgrade.setVisibility(View.VISIBLE);
            ((LinearLayout) ((HomeDrawerBinding) binding.navDrawer).llUpgrade).setVisibility(View.GONE);
            ((HomeDrawerBinding) binding.navDrawer).tvMyAnalysis.setVisibility(View.GONE);
            ((HomeDrawerBinding) binding.navDrawer).tvPartner.setVisibility(View.GONE);
        }

        ((HomeDrawerBinding) binding.navDrawer).llEMoney.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkConnected(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }

            String currencyCode = preferences.getString("total_emoney", "");
            String catId = preferences.getString("catId", "0");
            preferences.getString("catName", "0");
            boolean IS_FREE_COURSE = CommonUtil.Companion.isFreeCourse(userCacheManager, catId);

            if (isInfinityMember) {
                lastClickEvent = "sb_infinity_member";
            }
            // The payment screen opens unless the user is Infinity or premium and the category is
            // a free course; only that combination goes to My Purchases. A premium non-Infinity
            // user on a free course assigns no event on either path, so lastClickEvent keeps
            // whatever an earlier click left in it.
            if ((!isInfinityMember && !isPremiumUser) || !IS_FREE_COURSE) {
                lastClickEvent = "sb_Upgrade";

                // An empty balance, or exactly the string "0", opens payment with apply_emoney
                // false. Any other text, including "0.0", counts as a balance and is passed with
                // apply_emoney true.
                if (!TextUtils.isEmpty(currencyCode) && !currencyCode.equalsIgnoreCase("0")) {
                    CommonUtil.Companion.setAdSource(this, "Sidebar Total EMoney");

                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "0");
                    // bundleId_primary_cat must hold a plain integer string. Any other stored
                    // value, including an empty one, makes parseInt throw inside the click.
                    bundle.putInt("bundleId", Integer.parseInt(preferences.getString("bundleId_primary_cat", "0")));
                    bundle.putString("source", "ValmeRix Money SideBar");
                    bundle.putString("ad_text",
                            ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvEMoney).getText().toString());
                    bundle.putBoolean("apply_emoney", true);

                    Intent intent = new Intent(this, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    CommonUtil.Companion.setAdSource(this, "Sidebar Total EMoney");
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "ValmeRix Money SideBar");
                    bundle.putBoolean("apply_emoney", false);
                    bundle.putInt("bundleId", Integer.parseInt(preferences.getString("bundleId_primary_cat", "0")));
                    bundle.putString("courseId", "0");

                    Intent intent = new Intent(this, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                startActivity(new Intent(this, MyPurchasesActivityK.class));
            }
            firebaseAnalytics.logEvent(lastClickEvent, null);
        });

        ((HomeDrawerBinding) binding.navDrawer).tvSavedList.setOnClickListener(v -> {
            if (!CommonUtil.isOnline(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            firebaseAnalytics.logEvent("sb_mysaved_list", null);
            startActivity(new Intent(this, MySavedListActivity.class));
        });

        ((HomeDrawerBinding) binding.navDrawer).tvUpgrade.setOnClickListener(v -> {

            if (!CommonUtil.Companion.isNetworkConnected(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            lastClickEvent = "sb_upgrade_new";
            firebaseAnalytics.logEvent("sb_upgrade_new", null);

            String currencyCode = preferences.getString("total_emoney", "");
            preferences.getString("catId", "0");
            preferences.getString("catName", "0");
            if (!TextUtils.isEmpty(currencyCode) && !currencyCode.equalsIgnoreCase("0")) {
                CommonUtil.Companion.setAdSource(this, "Sidebar Total EMoney");

                Bundle bundle = new Bundle();
                bundle.putString("courseId", "0");
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putString("ad_text",
                        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvEMoney).getText().toString());
                bundle.putBoolean("apply_emoney", true);

                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                CommonUtil.Companion.setAdSource(this, "Sidebar Total EMoney");

                Bundle bundle = new Bundle();
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putBoolean("apply_emoney", false);
                bundle.putString("courseId", "0");

                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        ((LinearLayout) ((HomeDrawerBinding) binding.navDrawer).llUpgrade).setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkConnected(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            lastClickEvent = "sb_upgrade_new";
            firebaseAnalytics.logEvent("sb_upgrade_new", null);

            String currencyCode = preferences.getString("total_emoney", "");
            preferences.getString("catId", "0");
            preferences.getString("catName", "0");
            if (!TextUtils.isEmpty(currencyCode) && !currencyCode.equalsIgnoreCase("0")) {
                CommonUtil.Companion.setAdSource(this, "Sidebar Total EMoney");

                Bundle bundle = new Bundle();
                bundle.putString("courseId", "0");
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putString("ad_text",
                        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvEMoney).getText().toString());
                bundle.putBoolean("apply_emoney", true);

                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                CommonUtil.Companion.setAdSource(this, "Sidebar Total EMoney");

                Bundle bundle = new Bundle();
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putBoolean("apply_emoney", false);
                bundle.putString("courseId", "0");

                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        ((HomeDrawerBinding) binding.navDrawer).tvExploreCourses.setOnClickListener(v -> {
            if (!CommonUtil.isOnline(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            firebaseAnalytics.logEvent("sb_explore_courses", null);
            lastClickEvent = "sb_Explore_Courses";
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOpenedFromExplore", true);
            bundle.putBoolean("default_selection", false);
            bundle.putBoolean("show_all_courses", true);
            bundle.putBoolean("show_category_courses", true);
            startActivity(new Intent(this, JoinNewCourseActivity.class).putExtras(bundle));
        });

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvShareEarn).setOnClickListener(v -> {
            lastClickEvent = "sb_ShareApp_and_Earn";
            firebaseAnalytics.logEvent("sb_ShareApp_and_Earn", null);
            LearnEarnBinding bBinding = LearnEarnBinding.inflate(getLayoutInflater());
            firebaseAnalytics.logEvent("Popup_LearnEarn_view", null);
            bBinding.tvTitle.setText(R.string.learn_earn);
            View skipView = bBinding.tvSkip;
            skipView.setVisibility(View.VISIBLE);
            // Without a stored coupon code, the code view keeps its layout text.
            if (!TextUtils.isEmpty(preferences.getString("user_coupon_code", ""))) {
                String couponCode = preferences.getString("user_coupon_code", "");
                bBinding.tvCouponCode.setText(couponCode);
            }
            String amount = preferences.getString("converted_earn_emoney", "");
            // Without converted_earn_emoney, the description and the three steps keep their layout
            // text.
            if (!TextUtils.isEmpty(amount)) {
                Spanned firstText = CommonUtil.Companion.fromHtml("Share your invite code and earn " + amount + " for every friend you invite");
                bBinding.tvDescription.setText(firstText);
                Spanned firstLastText = CommonUtil.Companion.fromHtml("<b>Invite your friends<br></b> to study<br> on ValmeRix App");
                bBinding.tvStepOne.setText(firstLastText);
                Spanned secondLastText = CommonUtil.Companion.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code");
                bBinding.tvStepTwo.setText(secondLastText);
                Spanned lastText = CommonUtil.Companion.fromHtml("You both get<br><b>" + amount + " as ValmeRix<br>Money</b>");
                bBinding.tvStepThree.setText(lastText);
            }

            BottomSheetDialog mBottomSheetDialogSharing = new BottomSheetDialog(homeActivity);
            mBottomSheetDialogSharing.setContentView(bBinding.root);
            // The sheet opens fully expanded rather than at its peek height.
            mBottomSheetDialogSharing.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

            bBinding.tvShare.setOnClickListener(new ShareInviteListener(0, this, mBottomSheetDialogSharing));

            bBinding.tvCopyCode.setOnClickListener(
                    new com.valmerix.Course.ShareInviteDismissListener(3, this, mBottomSheetDialogSharing));

            skipView.setOnClickListener(
                    new com.valmerix.Course.ShareInviteCancelListener(3, this, mBottomSheetDialogSharing));

            try {
                if (!this.isFinishing() && !this.isDestroyed()) {
                    mBottomSheetDialogSharing.show();
                    firebaseAnalytics.logEvent("Share_popup1_view", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ((HomeDrawerBinding) binding.navDrawer).llProfile.setOnClickListener(v -> {
            if (!CommonUtil.isOnline(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            startActivity(new Intent(this, EditProfileActivityKot.class));
        });

        ((HomeDrawerBinding) binding.navDrawer).tvMyAnalysis.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkConnected(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            firebaseAnalytics.logEvent("sb_MyAnalysis", null);
            View drawerView = ((DrawerLayout) binding.drawerLayout).e(GravityCompat.START);
            if (drawerView != null && DrawerLayout.m(drawerView)) {
                ((DrawerLayout) binding.drawerLayout).c();
            }
            startActivity(new Intent(this, BaseFragActivity.class));
        });

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvUnattemptedTests).setOnClickListener(v -> {
            lastClickEvent = "sb_My_Unattempted_Tests";
            firebaseAnalytics.logEvent("sb_My_Unattempted_Tests", null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("attempted", true);
            Intent intent = new Intent(this, RecommendedDocActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        ((HomeDrawerBinding) binding.navDrawer).tvFlashCards.setOnClickListener(
                v -> startActivity(new Intent(this, FlashCardActivityNew.class)));

        ((HomeDrawerBinding) binding.navDrawer).tvMessages.setOnClickListener(v -> {
            lastClickEvent = "sb_My_Messages";
            firebaseAnalytics.logEvent("sb_My_Messages", null);
            // The click is logged before the connectivity check, so it is counted even when the
            // user is offline and nothing opens.
            if (!CommonUtil.Companion.isNetworkConnected(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            // Outside the main app this feature is never opened from here. The dialog only offers
            // to switch apps.
            if (AppFlags.isMainApp()) {
                if (isPremiumUser) {
                    startActivity(new Intent(this, DiscussActivity.class));
                } else {
                    CommonUtil.Companion.setAdSource(this, "Sidebar Messages");
                    preferences.getString("catId", "0");
                    preferences.getString("catName", "0");

                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "0");
                    bundle.putString("source", "Sidebar Messages");
                    bundle.putString("ad_text", "Messages");
                    bundle.putBoolean("isInfinity", true);
                    bundle.putBoolean("loader_icon_Invisible", true);
                    bundle.putString("loader", "Messaging \nFeature of ValmeRix Infinity Package");

                    Intent intent = new Intent(this, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                new CommonDialogBuilder(this)
                        .showDialog(null, "This feature is now available only on the main ValmeRix app. Please switch to the original ValmeRix app to access.", "Switch App",
                                "Cancel", true, new SwitchAppListener(this));
            }
        });

        ((TextView) ((ReferEarnBinding) ((HomeDrawerBinding) binding.navDrawer).layoutShareApp).tvShareApp)
                .setOnClickListener(v -> {
            firebaseAnalytics.logEvent("sb_ftr_ShareApp_bnr_click", null);
            CommonUtil.Companion.shareApp(this);
        });

        ((HomeDrawerBinding) binding.navDrawer).tvReferral.setOnClickListener(new ReferralClickListener(this));

        ((HomeDrawerBinding) binding.navDrawer).tvMore.setOnClickListener(v -> {
            lastClickEvent = "sb_More";
            firebaseAnalytics.logEvent("sb_More", null);
            ((HomeDrawerBinding) binding.navDrawer).llMore.setVisibility(View.VISIBLE);
            ((HomeDrawerBinding) binding.navDrawer).tvMore.setVisibility(View.GONE);
        });

        ((HomeDrawerBinding) binding.navDrawer).tvPricing.setOnClickListener(v -> {
            openPaymentScreen(this, "SideBar Check Pricing", "ValmeRix Pricing");
            lastClickEvent = "sb_Pricing_Plans";
            firebaseAnalytics.logEvent("sb_Pricing_Plans", null);
        });

        ((HomeContentBinding) binding.appBarMain).bottomAd.tvAdText.setOnClickListener(v -> {
            openPaymentScreen(this, "Learn Tab Top Ad",
                    ((HomeContentBinding) binding.appBarMain).topAd.tvAdText.getText().toString());
            // The banner is hidden and topAdClosed is set one second after the payment screen is
            // launched, not at the click. A Handler created without a looper binds to the current
            // thread's looper, here the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    topAdClosed = true;
                    ((HomeContentBinding) binding.appBarMain).topAd.llTopAd.setVisibility(View.GONE);
                }
            }, 1000);
            if (((HomeContentBinding) binding.appBarMain).topAd.llTimer.getVisibility() == View.VISIBLE) {
                firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
            } else {
                firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
            }
        });

        ((HomeContentBinding) binding.appBarMain).topAd.llTopAd.setOnClickListener(v -> {
            openPaymentScreen(this, "Learn Tab Top Ad",
                    ((HomeContentBinding) binding.appBarMain).topAd.tvAdText.getText().toString());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    topAdClosed = true;
                    ((HomeContentBinding) binding.appBarMain).topAd.llTopAd.setVisibility(View.GONE);
                }
            }, 1000);

            if (((HomeContentBinding) binding.appBarMain).topAd.llTimer.getVisibility() == View.VISIBLE) {
                firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
            } else {
                firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
            }
        });

        ((RelativeLayout) ((HomeContentBinding) binding.appBarMain).bottomAd.rlBottomAd).setOnClickListener(v -> {
            openPaymentScreen(this, "Home Screen Bottom Ad",
                    ((HomeContentBinding) binding.appBarMain).bottomAd.tvAdText.getText().toString());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((RelativeLayout) ((HomeContentBinding) binding.appBarMain).bottomAd.rlBottomAd)
                            .setVisibility(View.GONE);
                }
            }, 1000);
            // bottomAdClosed is set at once, while the view itself is hidden one second later by
            // the posted runnable.
            bottomAdClosed = true;
            firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
        });

        ((HomeContentBinding) binding.appBarMain).topAd.ivClose.setOnClickListener(v -> {
            topAdClosed = true;
            ((HomeContentBinding) binding.appBarMain).topAd.llTopAd.setVisibility(View.GONE);
        });

        ((ImageView) ((HomeContentBinding) binding.appBarMain).bottomAd.ivClose).setOnClickListener(v -> {
            bottomAdClosed = true;
            ((RelativeLayout) ((HomeContentBinding) binding.appBarMain).bottomAd.rlBottomAd).setVisibility(View.GONE);
        });

        ((LinearLayout) ((HomeContentBinding) binding.appBarMain).bottomAd.llAdAction).setOnClickListener(v -> {
            openPaymentScreen(this, "Home Screen Bottom Ad",
                    ((HomeContentBinding) binding.appBarMain).bottomAd.tvAdText.getText().toString());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((RelativeLayout) ((HomeContentBinding) binding.appBarMain).bottomAd.rlBottomAd)
                            .setVisibility(View.GONE);
                }
            }, 1000);
            bottomAdClosed = true;
            firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
        });

        ((HomeContentBinding) binding.appBarMain).failurePopup.getRoot().setOnClickListener(v -> {
            openPaymentScreen(this, "Home Screen Failure Popup",
                    ((HomeContentBinding) binding.appBarMain).failurePopup.tvMessage.getText().toString());
            ((HomeContentBinding) binding.appBarMain).failurePopup.getRoot().setVisibility(View.GONE);
            // Opening payment from the failure popup clears both the stored failed_status and the
            // in-memory failureCount.
            preferences.edit().putBoolean("failed_status", false).apply();
            failureCount = 0;
        });

        ((HomeContentBinding) binding.appBarMain).llStreak.setOnClickListener(v -> {
            if (!CommonUtil.isOnline(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            // Index 1 logs the Discuss event. Every other index, including 0, logs the More event.
            if (((HomeContentBinding) binding.appBarMain).viewPager.getCurrentItem() == 1)
                firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
            else
                firebaseAnalytics.logEvent("More_streaks_click", null);

            startActivity(new Intent(this, StreakDetailActivityNew.class));
        });

        ((HomeContentBinding) binding.appBarMain).ivStreak.setOnClickListener(v -> {
            if (!CommonUtil.isOnline(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            if (((HomeContentBinding) binding.appBarMain).viewPager.getCurrentItem() == 1)
                firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
            else
                firebaseAnalytics.logEvent("More_streaks_click", null);

            startActivity(new Intent(this, StreakDetailActivityNew.class));
        });

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvSwitchApp).setOnClickListener(v -> {
            lastClickEvent = "sb_Switch_to_ER";
            firebaseAnalytics.logEvent("sb_Switch_to_ER", null);

            try {
                // getLaunchIntentForPackage returns null when the package is not installed.
                // startActivity then throws, and control moves to the store fallback below. Any
                // other failure to start also lands there.
                Intent switchIntent = getPackageManager().getLaunchIntentForPackage("com.valmerix");
                startActivity(switchIntent);
            } catch (Exception e) {
                // Fallback to Play Store
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                PackageManager packageManager = getPackageManager();

                // storeLink is null at this point, so the check below always picks the fixed store
                // address.
                String storeLink = null;

                if (!TextUtils.isEmpty(storeLink)) {
                    playStoreIntent.setData(Uri.parse(storeLink));
                } else {
                    playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                }

                // When no app can open the store address, the user gets a toast instead of an
                // exception.
                if (playStoreIntent.resolveActivity(packageManager) != null) {
                    startActivity(playStoreIntent);
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                }
            }
        });

        ((HomeDrawerBinding) binding.navDrawer).tvNeedHelp.setOnClickListener(v -> {
            lastClickEvent = "sb_Need_Help";
            firebaseAnalytics.logEvent("sb_Need_Help", null);
            final View needHelpBinding = HomeActivity.this.getLayoutInflater()
                    .inflate(R.layout.dialog_need_help_drawer, null, false);
            // Each required view is checked against null in turn, with id set just before each
            // check. The first null leaves id naming that view for the exception below, so the
            // message names exactly the view the layout lacks.
            int id = R.id.ivImage;
            if ((ImageView) com.google.android.play.core.assetpacks.z0.B(id, needHelpBinding) != null) {
                id = R.id.tvFaqs;
                final View faqs = (TextView) com.google.android.play.core.assetpacks.z0.B(id, needHelpBinding);
                if (faqs != null) {
                    id = R.id.tvPrivacyPolicy;
                    final View privacyPolicy =
                            (TextView) com.google.android.play.core.assetpacks.z0.B(id, needHelpBinding);
                    if (privacyPolicy != null) {
                        id = R.id.tvReport;
                        final View report =
                                (TextView) com.google.android.play.core.assetpacks.z0.B(id, needHelpBinding);
                        if (report != null) {
                            id = R.id.tvScheduleCall;
                            final View scheduleCall =
                                    (TextView) com.google.android.play.core.assetpacks.z0.B(id, needHelpBinding);
                            if (scheduleCall != null) {
                                id = R.id.tvSupport;
                                final View support =
                                        (TextView) com.google.android.play.core.assetpacks.z0.B(id, needHelpBinding);
                                if (support != null) {
                                    id = R.id.tvType;
                                    if ((TextView) com.google.android.play.core.assetpacks.z0.B(id,
                                            needHelpBinding) != null) {
                                        RelativeLayout root = (RelativeLayout) needHelpBinding;
                                        alertDialog = new AlertDialog.Builder(this)
                                                .setView(root).setCancelable(true).create();
                                        if (isInfinityMember) {
                                            scheduleCall.setVisibility(View.GONE);
                                        } else {
                                            scheduleCall.setVisibility(View.GONE);
                                        }
                                        faqs.setOnClickListener(new HelpFaqListener(this));
                                        report.setOnClickListener(new HelpReportListener(this));
                                        support.setOnClickListener(new HelpSupportListener(this));
                                        privacyPolicy.setOnClickListener(new HelpPrivacyListener(this));
                                        scheduleCall.setOnClickListener(new ScheduleCallListener(this));
                                        try {
                                            if (!this.isFinishing() && !this.isDestroyed()) {
                                                alertDialog.show();
                                                Window window = alertDialog.getWindow();
                                                if (window != null) {
                                                    // The window gets a transparent background inset by
                                                    // 20 pixels on each side, so the layout's own
                                                    // background shows with a margin around it.
                                                    Drawable background = new ColorDrawable(Color.TRANSPARENT);
                                                    InsetDrawable insetDrawable = new InsetDrawable(background, 20);
                                                    alertDialog.getWindow().setBackgroundDrawable(insetDrawable);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when one of the seven checks above found null. It throws from
            // the click handler, so a layout without every view crashes on tap instead of showing
            // a partial dialog.
            String missingId = needHelpBinding.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        });

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvSupport).setOnClickListener(v -> {
            firebaseAnalytics.logEvent("sb_Support_Click", null);
            showSupportDialog(this);
        });

        ((HomeDrawerBinding) binding.navDrawer).tvPartner.setOnClickListener(new PartnerClickListener(this));

        ((HomeDrawerBinding) binding.navDrawer).tvChangeExam.setOnClickListener(v -> {
            if (!CommonUtil.isOnline(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            if (!TextUtils.isEmpty(catName)) {
                if (catName.contains("Class") || catName.contains("class")) {
                    firebaseAnalytics.logEvent("sb_Change_your_Class", null);
                } else {
                    firebaseAnalytics.logEvent("sb_Change_your_Exam", null);
                }
            } else {
                firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
            }

            // The combined event is logged on every click, on top of the specific one above, and
            // is also kept in lastClickEvent.
            lastClickEvent = "sb_Change_your_Exam_Class";
            firebaseAnalytics.logEvent(lastClickEvent, null);

            startActivity(new Intent(this, ChangeAddRemoveClassActivity.class));
        });

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvAdvertiserId).setOnClickListener(v -> {
            String adId = preferences.getString("AndroidAdvertiserId", "");
            String sharedAdId = preferences.getString("AndroidAdvertiserId", "");

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Advertiser Id: " + sharedAdId);
            sendIntent.setType("text/plain");

            if (sendIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });

        ((HomeDrawerBinding) binding.navDrawer).tvMyPurchases.setOnClickListener(v -> {
            if (!CommonUtil.isOnline(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            lastClickEvent = "sb_My_Purchases";
            firebaseAnalytics.logEvent("sb_My_Purchases", null);
            startActivity(new Intent(this, MyPurchasesActivityK.class));
        });

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvStudyReminder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity activity = HomeActivity.this;
                // Without notification permission, no reminder dialog is built, and the user is
                // sent to the notification settings dialog instead.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED) {
                    lastClickEvent = "sb_Study_Reminder";
                    firebaseAnalytics.logEvent("sb_Study_Reminder", null);

                    final View dialog_study_reminder = activity.getLayoutInflater()
                            .inflate(R.layout.dialog_study_reminder, null, false);

                    // This uses the same checking pattern as the help dialog, over nine required
                    // views in order. The first null leaves id naming that view for the exception
                    // after the chain.
                    int id = R.id.llTime;
                    final View llTime = (LinearLayout) com.google.android.play.core.assetpacks.z0.B(id,
                            dialog_study_reminder);
                    if (llTime != null) {
                        id = R.id.tvAmPm;
                        if ((TextView) com.google.android.play.core.assetpacks.z0.B(id, dialog_study_reminder) != null) {
                            id = R.id.tvDialogTitle;
                            if ((TextView) com.google.android.play.core.assetpacks.z0.B(id,
                                    dialog_study_reminder) != null) {
                                id = R.id.tvDisable;
                                final View disableBtn = (TextView) com.google.android.play.core.assetpacks.z0.B(id,
                                        dialog_study_reminder);
                                if (disableBtn != null) {
                                    id = R.id.tvHours;
                                    if ((TextView) com.google.android.play.core.assetpacks.z0.B(id,
                                            dialog_study_reminder) != null) {
                                        id = R.id.tvMessage;
                                        if ((TextView) com.google.android.play.core.assetpacks.z0.B(id,
                                                dialog_study_reminder) != null) {
                                            id = R.id.tvMinutes;
                                            if ((TextView) com.google.android.play.core.assetpacks.z0.B(id,
                                                    dialog_study_reminder) != null) {
                                                id = R.id.tvSet;
                                                final TextView setBtn =
                                                        (TextView) com.google.android.play.core.assetpacks.z0.B(id,
                                                                dialog_study_reminder);
                                                if (setBtn != null) {
                                                    id = R.id.tvSetTime;
                                                    final View tvSetTime =
                                                            (TextView) com.google.android.play.core.assetpacks.z0.B(id,
                                                                    dialog_study_reminder);
                                                    if (tvSetTime != null) {
                                                        LinearLayout root = (LinearLayout) dialog_study_reminder;
                                                        boolean isReminderSet = preferences.getBoolean(
                                                                "study_reminder_alarm_set", false);
                                                        // With a reminder already set, the time row and
                                                        // set-time text are hidden, and the dialog offers
                                                        // change and disable. Otherwise a separate
                                                        // practice-reminder dialog is shown, and this
                                                        // inflated layout is never displayed.
                                                        if (isReminderSet) {
                                                            llTime.setVisibility(View.GONE);
                                                            setBtn.setText(activity.getString(R.string.change_reminder));
                                                            tvSetTime.setVisibility(View.GONE);
                                                            setBtn.setVisibility(View.VISIBLE);
                                                            disableBtn.setVisibility(View.VISIBLE);
                                                            alertDialog = new AlertDialog.Builder(activity)
                                                                    .setView(root).setCancelable(true).create();
                                                            try {
                                                                if (!activity.isFinishing() && !activity.isDestroyed()) {
                                                                    alertDialog.show();
                                                                    Window window = alertDialog.getWindow();
                                                                    if (window != null) {
                                                                        Drawable background =
                                                                                new ColorDrawable(Color.TRANSPARENT);
                                                                        InsetDrawable insetDrawable =
                                                                                new InsetDrawable(background, 20);
                                                                        alertDialog.getWindow()
                                                                                .setBackgroundDrawable(insetDrawable);
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                            }
                                                        } else {
                                                            // This dialog replaces the inflated layout above for
                                                            // users with no reminder set yet.
                                                            showPracticeReminderDialog(activity, false);
                                                        }

                                                        // The listeners are attached on both paths. The
                                                        // layout itself is shown only when a reminder was
                                                        // already set.
                                                        setBtn.setOnClickListener(
                                                                new com.valmerix.Course.StudyReminderSetListener(this, 4));
                                                        disableBtn.setOnClickListener(
                                                                new com.valmerix.Course.StudyReminderCancelListener(this, 3));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This is reached only when a check above found null. It throws from the
                    // click, so every listed view must exist in the layout.
                    String missingId = dialog_study_reminder.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                CommonUtil.Companion.showNotificationSettingsDialog(activity,
                        "Please turn on ValmeRix notifications to get your Practice reminder.");
            }
        });

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvStudyActivity).setOnClickListener(v -> {
            if (!CommonUtil.isOnline(this)) {
                com.payu.gpay.utils.c.T(this);
                return;
            }
            lastClickEvent = "sb_Study_Activity";
            firebaseAnalytics.logEvent("sb_Study_Activity", null);
            startActivity(new Intent(this, StudyActivity.class));
        });

        ((HomeDrawerBinding) binding.navDrawer).tvEditProfile.setOnClickListener(v -> {
            lastClickEvent = "sb_My_Edit_Profile";
            firebaseAnalytics.logEvent("sb_My_Edit_Profile", null);
            startActivity(new Intent(this, EditProfileActivityKot.class));
        });

        // Once referral_applied is true, the referral entry is hidden, and the stored install
        // referrer is not applied again.
        if (!preferences.getBoolean("referral_applied", false)) {
            ((HomeDrawerBinding) binding.navDrawer).tvReferral.setVisibility(View.VISIBLE);
            String INSTALL_REFERRAL = preferences.getString("install_referrer", "");
            // The install referrer is applied as a coupon only when it is non-empty and not a
            // valid URL. URL-shaped values are skipped.
            if (!TextUtils.isEmpty(INSTALL_REFERRAL) && !URLUtil.isValidUrl(INSTALL_REFERRAL)) {
                applyCouponCode(INSTALL_REFERRAL, false);
            }
        } else {
            ((HomeDrawerBinding) binding.navDrawer).tvReferral.setVisibility(View.GONE);
        }

        // Infinity members never receive these invite notifications from here.
        if (!isInfinityMember) {

            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("offlineNotificationClicked", true);

            Intent myIntent = new Intent(this, MyNotificationPublisher.class);
            myIntent.putExtra("intent", intent);
            myIntent.putExtra("scrollTo", true);
            myIntent.putExtra("clearTask", true);

            // The notification is broadcast immediately, not scheduled, and only when the counter
            // equals one of these exact values. A count of 12 or 54 sends nothing.
            if (exitPromptCount == 11 || exitPromptCount == 55) {
                myIntent.putExtra("title", "Invite 5 Friends & Get INR 250");
                myIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on ValmeRix Infinity!");
                myIntent.putExtra("offlineNotificationTypeID", "3156");
                myIntent.putExtra("offlineNotificationName", "OLN_Invite_5_Friends_Get_INR_250");
                sendBroadcast(myIntent);

            } else if (exitPromptCount == 22 || exitPromptCount == 75) {
                // This local variable shadows the field. "0" is the stored default and means no
                // category, so no notification is sent in that case.
                String catName = preferences.getString("catName", "0");

                if (!TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
                    myIntent.putExtra("title", "Invite Friends Preparing for " + catName);
                    myIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on ValmeRix Infinity!");
                    myIntent.putExtra("offlineNotificationTypeID", "3158");
                    myIntent.putExtra("offlineNotificationName", "OLN_Invite_Friends_Preparing_for");
                    sendBroadcast(myIntent);

                }

            }

        }

        // The sign-in method is reported once per value. It is cleared right after, so a later
        // init finds "" and takes the default branch.
        String homeMethod = preferences.getString("home_method", "");
        switch (homeMethod) {
            case "google":
                firebaseAnalytics.logEvent("Learn_view_From_Google", null);
                break;
            case "signup":
                firebaseAnalytics.logEvent("Learn_view_From_SignUp", null);
                break;
            case "login":
                firebaseAnalytics.logEvent("Learn_view_From_Login", null);
                break;
            case "facebook":
                firebaseAnalytics.logEvent("Learn_view_From_Facebook", null);
                break;
            default:
                break;
        }
        preferences.edit().putString("home_method", "").apply();

        //trigger streak notification
        try {
            // Both reminders need a category, since its name goes into the text. The field catName
            // is tested here, not the local variable of the same name above. The block sits in a
            // try with an empty catch, so any failure silently skips both reminders.
            if (!TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
                // Streak notification
                Intent streakIntent = new Intent(this,
                        StreakDetailActivityNew.class);

                AlarmManager alarmManager = (AlarmManager)
                        getSystemService(Context.ALARM_SERVICE);

                // Calendar for 12 PM today
                Calendar calendar = Calendar.getInstance();
                // The base is today at 12:00:00.000, and the alarm fires 24 hours after it. That
                // gives tomorrow noon whether init runs at 09:30 or at 23:30. On a clock-change
                // day, adding 24 hours of milliseconds can land an hour either side of noon.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, 12);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                // Practice Reminder Notification
                Intent remindIntent = new Intent(this,
                        MyNotificationPublisher.class);
                remindIntent.putExtra("intent", streakIntent);
                remindIntent.putExtra("title", "Got 10 minutes?");
                remindIntent.putExtra("text", "Practice for " + catName + " today and take your streak forward!");
                remindIntent.putExtra("offlineNotificationTypeID", "3148");
                remindIntent.putExtra("offlineNotificationName", "OLN_Got_10_minutes");
                // Request code 473 plus the explicit target class identify this PendingIntent.
                // FLAG_UPDATE_CURRENT replaces its extras, and the cancel before each set removes
                // the alarm left by an earlier init, so repeated calls keep a single alarm. Codes
                // 473, 474, 66546, 66548, 66549, 173 and 174 must stay distinct, because two
                // alarms sharing a code and target replace each other whatever their extras.
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above.
                PendingIntent remindPendingIntent = PendingIntent.getBroadcast(this,
                        473, remindIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // On Android 12 and above, exact alarms need the exact-alarm permission. Without
                // it, the alarm falls back to set(), which the system may deliver later than the
                // requested time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        // Permission granted
                        alarmManager.cancel(remindPendingIntent);
                        // Set the alarm with exact alarm permission
                        alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar.getTimeInMillis() + 1000 * 60 * 60 * 24,
                                remindPendingIntent
                        );
                    } else {
                        // Permission not granted: fall back to an inexact alarm
                        alarmManager.cancel(remindPendingIntent);
                        alarmManager.set(
                                AlarmManager.RTC_WAKEUP,
                                calendar.getTimeInMillis() + 1000 * 60 * 60 * 24,
                                remindPendingIntent
                        );
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(remindPendingIntent);
                        alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar.getTimeInMillis() + 1000 * 60 * 60 * 24,
                                remindPendingIntent
                        );
                    }
                }

                // Streak Reminder Notification
                Intent streakReminderIntent = new Intent(this,
                        MyNotificationPublisher.class);
                streakReminderIntent.putExtra("intent", streakIntent);
                streakReminderIntent.putExtra("title", "Don\u2019t break your learning streak!");
                streakReminderIntent.putExtra("text", "Continue your preparation for " + catName + " today and carry forward your streak");
                streakReminderIntent.putExtra("offlineNotificationTypeID", "3150");
                streakReminderIntent.putExtra("offlineNotificationName", "OLN_Don\u2019t_break_your_learning_streak");
                // Code 474 shares the target and base time with 473 but is its own PendingIntent,
                // so both alarms fire at tomorrow's noon.
                PendingIntent streakPendingIntent = PendingIntent.getBroadcast(this,
                        474, streakReminderIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (alarmManager != null) {
                    alarmManager.cancel(streakPendingIntent);
                    alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            calendar.getTimeInMillis() + 1000 * 60 * 60 * 24,
                            streakPendingIntent
                    );
                }
            }
        } catch (Exception e) {

        }

        try {
            // The group-feature notifications are scheduled only while this flag is false. The
            // flag is written only after all three alarms are set. An exception part-way leaves it
            // false, and the whole set is retried on the next init.
            if (!preferences.getBoolean("class_group_notifications_set", false)) {

                Intent mainIntent = new Intent(this,
                        HomeActivity.class);
                mainIntent.putExtra("offlineNotificationClicked",
                        true);

                AlarmManager alarmManager = (AlarmManager)
                        getSystemService(Context.ALARM_SERVICE);

                // Calendar for 2 PM today
                Calendar calendar1 = Calendar.getInstance();
                // The base is today at 14:00, and the three alarms fire 1, 5 and 11 days after it.
                // A first run on any day D schedules D+1, D+5 and D+11 at 14:00.
                calendar1.setTimeInMillis(System.currentTimeMillis());
                calendar1.set(Calendar.HOUR_OF_DAY, 14);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.set(Calendar.SECOND, 0);
                calendar1.set(Calendar.MILLISECOND, 0);

                // Group Update Feature Notification 1
                Intent groupFeatureIntent = new Intent(this,
                        MyNotificationPublisher.class);
                groupFeatureIntent.putExtra("intent", mainIntent);
                groupFeatureIntent.putExtra("title", "Feature Update: ValmeRix Groups");
                groupFeatureIntent.putExtra("text", "Now you can make your personal group of friends on ValmeRix. Add your friends now and let the competitions begin!");
                groupFeatureIntent.putExtra("offlineNotificationTypeID", "3152");
                groupFeatureIntent.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");

                PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this,
                        66546, groupFeatureIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        // Permission granted
                        alarmManager.cancel(pendingIntent1);
                        // Set the alarm with exact alarm permission
                        alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar1.getTimeInMillis() + 1000 * 60 * 60 * 24,
                                pendingIntent1
                        );
                    } else {
                        // Permission not granted: fall back to an inexact alarm
                        alarmManager.cancel(pendingIntent1);
                        alarmManager.set(
                                AlarmManager.RTC_WAKEUP,
                                calendar1.getTimeInMillis() + 1000 * 60 * 60 * 24,
                                pendingIntent1
                        );
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent1);
                        alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar1.getTimeInMillis() + 1000 * 60 * 60 * 24,
                                pendingIntent1
                        );
                    }
                }

                // Group Update Feature Notification 2
                Intent groupFeatureIntent2 = new Intent(this,
                        MyNotificationPublisher.class);
                groupFeatureIntent2.putExtra("intent", mainIntent);
                groupFeatureIntent2.putExtra("title", "Feature Update: ValmeRix Groups");
                groupFeatureIntent2.putExtra("text", "Now you can make your personal group of friends on ValmeRix. Add your friends now and let the competitions begin!");
                groupFeatureIntent2.putExtra("offlineNotificationTypeID", "3152");
                groupFeatureIntent2.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
                // This uses the same type ID and name as the first group alarm. Code 66548 keeps
                // it a separate PendingIntent, so both alarms fire. The offset, 86,400,000 × 5, is
                // 432,000,000 ms.
                PendingIntent pendingIntent12 = PendingIntent.getBroadcast(this,
                        66548, groupFeatureIntent2,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        // Permission granted
                        alarmManager.cancel(pendingIntent12);
                        // Set the alarm with exact alarm permission
                        alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar1.getTimeInMillis() + 1000 * 60 * 60 * 24 * 5,
                                pendingIntent12
                        );
                    } else {
                        // Permission not granted: fall back to an inexact alarm
                        alarmManager.cancel(pendingIntent12);
                        alarmManager.set(
                                AlarmManager.RTC_WAKEUP,
                                calendar1.getTimeInMillis() + 1000 * 60 * 60 * 24 * 5,
                                pendingIntent12
                        );
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent12);
                        alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar1.getTimeInMillis() + 1000 * 60 * 60 * 24 * 5,
                                pendingIntent12
                        );
                    }
                }

                // Group Update Feature Notification 3
                Intent groupFeatureIntent3 = new Intent(this,
                        MyNotificationPublisher.class);
                groupFeatureIntent3.putExtra("intent", mainIntent);
                groupFeatureIntent3.putExtra("title", "ValmeRix Groups are here!");
                groupFeatureIntent3.putExtra("text", "Learn, Share and Compete at one place. Make your personal group on ValmeRix now and learn like never before!");
                groupFeatureIntent3.putExtra("offlineNotificationTypeID", "3154");
                groupFeatureIntent3.putExtra("offlineNotificationName", "OLN_ValmeRix_Groups_are_here");
                // The offset, 86,400,000 × 11, is 950,400,000 ms and is still int arithmetic. The
                // product is taken before it is added to the long time, so 25 days or more would
                // overflow first.
                PendingIntent pendingIntent13 = PendingIntent.getBroadcast(this,
                        66549, groupFeatureIntent3,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        // Permission granted
                        alarmManager.cancel(pendingIntent13);
                        // Set the alarm with exact alarm permission
                        alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar1.getTimeInMillis() + (1000 * 60 * 60 * 24) * 11,
                                pendingIntent13
                        );
                    } else {
                        // Permission not granted: fall back to an inexact alarm
                        alarmManager.cancel(pendingIntent13);
                        alarmManager.set(
                                AlarmManager.RTC_WAKEUP,
                                calendar1.getTimeInMillis() + (1000 * 60 * 60 * 24) * 11,
                                pendingIntent13
                        );
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent13);
                        alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar1.getTimeInMillis() + (1000 * 60 * 60 * 24) * 11,
                                pendingIntent13
                        );
                    }
                }

                SharedPreferences sharedPref = preferences;
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("class_group_notifications_set", true);
                editor.apply();
            }

        } catch (Exception e) {

        }

        // The offsets are computed in int. Three, 5, 10 and 15 days are 259,200,000 to
        // 1,296,000,000 ms, which is below the int limit of 2,147,483,647. That limit caps such an
        // expression at 24 days, and 25 days would overflow. The name suffixes repeat the day
        // count and the hour argument: D03_2100 goes with 3 days and 21.
        scheduleOfferNotification("3535", "Notif_OFF_explore_courses_D03_2100",
                1000 * 60 * 60 * 24 * 3, 21, 175);
        scheduleOfferNotification("3528", "Notif_OFF_explore_courses_D05_1800",
                1000 * 60 * 60 * 24 * 5, 18, 176);
        scheduleOfferNotification("3530", "Notif_OFF_explore_courses_D10_2200",
                1000 * 60 * 60 * 24 * 10, 22, 177);
        scheduleOfferNotification("3532", "Notif_OFF_explore_courses_D15_1000",
                1000 * 60 * 60 * 24 * 15, 10, 178);

        // Weekly report card notification (Every sunday)
        String name = CommonUtil.Companion.getUserName(this);
        // Both the weekly and monthly cards open this screen with tab_index 2.
        Intent roadMapIntent = new Intent(this, HomeActivity.class);
        roadMapIntent.putExtra("tab_index", 2);
        Intent weeklyReportPublisherIntent = new Intent(this, MyNotificationPublisher.class);
        weeklyReportPublisherIntent.putExtra("intent", roadMapIntent);
        weeklyReportPublisherIntent.putExtra("title",
                String.format("%s, your weekly report card \u2705 \uD83D\uDCC3", name));
        weeklyReportPublisherIntent.putExtra("text", "Tap to check how you performed last week.");
        weeklyReportPublisherIntent.putExtra("icon", R.drawable.course_noti);
        weeklyReportPublisherIntent.putExtra("offlineNotificationTypeID", "3548");
        weeklyReportPublisherIntent.putExtra("offlineNotificationName", "Notif_trig_weekly_report");
        // notification_id equals the request code 174, as 173 does for the monthly alarm below.
        weeklyReportPublisherIntent.putExtra("notification_id", 174);
        PendingIntent weeklyReportPendingIntent = PendingIntent.getBroadcast(this,
                174, weeklyReportPublisherIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // DAY_OF_WEEK is 1 to 7, so the base moves seven days ahead on every run, and then Sunday
        // 08:00 within that week is set. Which Sunday that is depends on the locale's first day of
        // the week. With weeks starting on Sunday, a run on a Wednesday moves to next Wednesday
        // and then back to that week's Sunday, four days from now. With weeks starting on Monday,
        // the same run lands eleven days from now.
        Calendar weeklyCal = Calendar.getInstance();
        if (weeklyCal.get(Calendar.DAY_OF_WEEK) >= 1)
            weeklyCal.setTimeInMillis(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY * 7);
        weeklyCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        weeklyCal.set(Calendar.HOUR_OF_DAY, 8);
        weeklyCal.set(Calendar.MINUTE, 0);
        weeklyCal.set(Calendar.SECOND, 0);
        Objects.toString(weeklyCal.getTime());
        AlarmManager alarmManager1 = (AlarmManager)
                getSystemService(Context.ALARM_SERVICE);

        // This makes the same exact-or-inexact choice as the reminders above. The alarm fires
        // once, and a later init replaces it through the same request code 174.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager1 != null && alarmManager1.canScheduleExactAlarms()) {

                alarmManager1.cancel(weeklyReportPendingIntent);
                // Set the alarm with exact alarm permission
                alarmManager1.setExact(
                        AlarmManager.RTC_WAKEUP,
                        weeklyCal.getTimeInMillis(),
                        weeklyReportPendingIntent
                );
            } else {

                alarmManager1.cancel(weeklyReportPendingIntent);
                alarmManager1.set(
                        AlarmManager.RTC_WAKEUP,
                        weeklyCal.getTimeInMillis(),
                        weeklyReportPendingIntent
                );
            }
        } else {
            if (alarmManager1 != null) {
                alarmManager1.cancel(weeklyReportPendingIntent);
                alarmManager1.setExact(
                        AlarmManager.RTC_WAKEUP,
                        weeklyCal.getTimeInMillis(),
                        weeklyReportPendingIntent
                );
            }
        }

        // Monthly report card notification (Every 1st day of month)
        String name2 = CommonUtil.Companion.getUserName(this);
        Intent roadMapIntent2 = new Intent(this, HomeActivity.class);
        roadMapIntent2.putExtra("tab_index", 2);
        Intent weeklyReportPublisherIntent2 = new Intent(this, MyNotificationPublisher.class);
        weeklyReportPublisherIntent2.putExtra("intent", roadMapIntent2);
        weeklyReportPublisherIntent2.putExtra("title", String.format("%s, your monthly report card \u2705 \uD83D\uDCC3", name2));
        weeklyReportPublisherIntent2.putExtra("text", "Tap to check how you performed last month.");
        weeklyReportPublisherIntent2.putExtra("icon", R.drawable.course_noti);
        weeklyReportPublisherIntent2.putExtra("offlineNotificationTypeID", "3552");
        weeklyReportPublisherIntent2.putExtra("offlineNotificationName", "Notif_trig_monthly_report");
        // notification_id equals the request code 173 used for this PendingIntent.
        weeklyReportPublisherIntent2.putExtra("notification_id", 173);
        PendingIntent weeklyReportPendingIntent2 = PendingIntent.getBroadcast(this,
                173, weeklyReportPublisherIntent2,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar monthlyCal = Calendar.getInstance();
        // Date.getMonth is zero-based like Calendar.MONTH, so adding one selects the next month.
        // In December the value 12 rolls over, under the default lenient Calendar, to January of
        // the following year. The fields are resolved together when the time is next read, so a
        // run on the 31st still lands on the 1st. A run in month m therefore fires on day 1 of
        // month m+1 at 10:00.
        monthlyCal.set(Calendar.MONTH, monthlyCal.getTime().getMonth() + 1);
        monthlyCal.set(Calendar.DAY_OF_MONTH, 1);
        monthlyCal.set(Calendar.HOUR_OF_DAY, 10);
        monthlyCal.set(Calendar.MINUTE, 0);
        monthlyCal.set(Calendar.SECOND, 0);
        Objects.toString(monthlyCal.getTime());

        AlarmManager alarmManager12 = (AlarmManager)
                getSystemService(Context.ALARM_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager12 != null && alarmManager12.canScheduleExactAlarms()) {

                alarmManager12.cancel(weeklyReportPendingIntent2);
                // Set the alarm with exact alarm permission
                alarmManager12.setExact(
                        AlarmManager.RTC_WAKEUP,
                        monthlyCal.getTimeInMillis(),
                        weeklyReportPendingIntent2
                );
            } else {

                alarmManager12.cancel(weeklyReportPendingIntent2);
                alarmManager12.set(
                        AlarmManager.RTC_WAKEUP,
                        monthlyCal.getTimeInMillis(),
                        weeklyReportPendingIntent2
                );
            }
        } else {
            if (alarmManager12 != null) {
                alarmManager12.cancel(weeklyReportPendingIntent2);
                alarmManager12.setExact(
                        AlarmManager.RTC_WAKEUP,
                        monthlyCal.getTimeInMillis(),
                        weeklyReportPendingIntent2
                );
            }
        }
    }

}
