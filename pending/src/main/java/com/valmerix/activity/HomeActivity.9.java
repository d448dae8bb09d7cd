package com.valmerix.activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.callback.HomeCallback;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.CardRazorPayBinding;
import com.valmerix.databinding.HomeScreenLayoutBinding;
import com.valmerix.databinding.InfinityBanner2Binding;
import com.valmerix.databinding.InfinityBanner3Binding;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.databinding.PaymentFailureBinding;
import com.valmerix.databinding.PaymentSuccessBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.ReferEarnBinding;
import com.valmerix.databinding.RetryFailureBinding;
import com.valmerix.databinding.SevenDayChallengeBinding;
import com.valmerix.databinding.UpgradeInfinity2Binding;
import com.valmerix.databinding.UpgradeInfinityBinding;
import com.valmerix.datamodels.UserLevelDetail;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.AppFlags;
import com.valmerix.util.AppInitializer;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.assetpacks.z0;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;

/**
 * Turns off the lint check on SharedPreferences commit() for the whole class.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements HomeCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ActivityHelper.ActivityHelperListener {

    /**
     * Static, so the value outlives this instance and is seen by every HomeActivity. The popup
     * steps in onCreate show their popup only while it is null.
     */
    public static PopupType currentPopup;
    public UserCacheManager userCacheManager;
    public UserProfile userProfile;
    public String examId;
    public com.facebook.appevents.l facebookEventLogger;
    public boolean isFirstLaunch;
    public RelativeLayout floatingBannerLayout;
    public FirebaseAnalytics firebaseAnalytics;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public SharedPreferences preferences;
    public SharedPreferences launchPrefs;
    public NotificationManager notificationManager;
    public SharedPreferences dataPrefs;
    public SharedPreferences streakPrefs;
    public NetworkCallback networkCallback;
    public int lastTabIndex;
    public AppBarLayout appBarLayout;
    public AlertDialog alertDialog;
    public SubscriptionViewModel subscriptionViewModel;
    public String categoryId;
    public String storedValue;
    public LocalBroadcastManager localBroadcastManager;
    public int notificationCount;
    public boolean isRefreshing;
    public long launchCount;
    public ActivityHomeBinding binding;
    public int analysisFlag;
    public HomeActivity homeActivity;
    public String catName;
    public boolean isFirstLaunch2;
    public boolean isInfinityMember;
    public boolean hasCourse;
    public boolean isNewUser;
    public boolean isPremiumUser;
    public int failedPopupShownCount;
    public boolean isFromLeaveActivity;
    public MainRepository mainRepository;
    public boolean finishOnBack;
    /**
     * ActivityHelper receives this activity both as context and as its listener.
     */
    public final ActivityHelper appLinkHelper = new ActivityHelper(this, this);
    public int counter = 0;
    /**
     * Formats with at most two decimals and drops trailing zeros: 10.0 gives "10", 12.5 gives
     * "12.5", 3.14159 gives "3.14".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");
    /**
     * The intent's contents are ignored: any broadcast this receiver gets refreshes the cached
     * profile, and nothing happens when there is no profile.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (userProfile != null)
                userProfile.refresh();
        }
    };
    public Long lastBackClickTime = 0L;
    public final AppUpdateListener appUpdateListener = new AppUpdateListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyActivityTheme(this);
        // The layout is inflated without attaching to a parent; setContentView below attaches its
        // root.
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);

        // Binds activity_home; the first required view that is missing ends in the exception below.
        View missingParent = view;
        int missingId = R.id.home_screen_layout;
        // Every lookup sets missingId before it searches, so when a break leaves the block,
        // missingId is the id that was not found. Keep that order when adding views, or the
        // message names the wrong view.
        bindViews:
        {
            // Some ids (ivImage, tvJoinNow, rlInfinityBanner, tvLater, tvMainText, tvSubText,
            // ivInfinityImage, ivArrow) occur in more than one include. Each lookup passes the
            // include's root as parent, so moving a view to another include means changing both
            // that parent and missingParent.
            View homeScreenView = z0.B(missingId, view);
            if (homeScreenView == null) break bindViews;
            missingParent = homeScreenView;
            missingId = R.id.fire_animation;
            LottieAnimationView fireAnimation = (LottieAnimationView) z0.B(missingId, homeScreenView);
            if (fireAnimation == null) break bindViews;
            missingId = R.id.homeAppBarLayout;
            AppBarLayout homeAppBarLayout = (AppBarLayout) z0.B(missingId, homeScreenView);
            if (homeAppBarLayout == null) break bindViews;
            // These root casts don't go through the missing-view check. If the root type of this
            // include, or of the others cast below, changes, onCreate fails with
            // ClassCastException instead of the missing-view message.
            CoordinatorLayout homeScreenRoot = (CoordinatorLayout) homeScreenView;
            missingId = R.id.infinity2;
            View infinity2View = z0.B(missingId, homeScreenView);
            if (infinity2View == null) break bindViews;

            missingParent = infinity2View;
            missingId = R.id.ivHideDialog2;
            ImageView ivHideDialog2 = (ImageView) z0.B(missingId, infinity2View);
            if (ivHideDialog2 == null) break bindViews;
            missingId = R.id.ivImage;
            ImageView ivImage2 = (ImageView) z0.B(missingId, infinity2View);
            if (ivImage2 == null) break bindViews;
            missingId = R.id.linearLayout;
            // Views checked only for presence are not kept, but removing them from the layout
            // still fails the binding here.
            if ((LinearLayout) z0.B(missingId, infinity2View) == null) break bindViews;
            missingId = R.id.llInfinity2;
            if ((RelativeLayout) z0.B(missingId, infinity2View) == null) break bindViews;
            missingId = R.id.tvAdMainText2;
            TextView tvAdMainText2 = (TextView) z0.B(missingId, infinity2View);
            if (tvAdMainText2 == null) break bindViews;
            missingId = R.id.tvAdSubText2;
            if ((TextView) z0.B(missingId, infinity2View) == null) break bindViews;
            missingId = R.id.tvJoinNow;
            if ((TextView) z0.B(missingId, infinity2View) == null) break bindViews;
            missingId = R.id.tvTimer2;
            TextView tvTimer2 = (TextView) z0.B(missingId, infinity2View);
            if (tvTimer2 == null) break bindViews;
            InfinityBanner2Binding infinity2 = new InfinityBanner2Binding((RelativeLayout) infinity2View,
                    ivHideDialog2, ivImage2, tvAdMainText2, tvTimer2);

            missingParent = homeScreenView;
            missingId = R.id.infinity3;
            View infinity3View = z0.B(missingId, homeScreenView);
            if (infinity3View == null) break bindViews;

            missingParent = infinity3View;
            missingId = R.id.ivArrow;
            ImageView ivArrow3 = (ImageView) z0.B(missingId, infinity3View);
            if (ivArrow3 == null) break bindViews;
            missingId = R.id.ivHideDialog3;
            ImageView ivHideDialog3 = (ImageView) z0.B(missingId, infinity3View);
            if (ivHideDialog3 == null) break bindViews;
            missingId = R.id.ivImage;
            ImageView ivImage3 = (ImageView) z0.B(missingId, infinity3View);
            if (ivImage3 == null) break bindViews;
            missingId = R.id.linearLayoutAd3;
            LinearLayout linearLayoutAd3 = (LinearLayout) z0.B(missingId, infinity3View);
            if (linearLayoutAd3 == null) break bindViews;
            missingId = R.id.rlBottomAd;
            if ((RelativeLayout) z0.B(missingId, infinity3View) == null) break bindViews;
            missingId = R.id.tvAdMainText31;
            TextView tvAdMainText31 = (TextView) z0.B(missingId, infinity3View);
            if (tvAdMainText31 == null) break bindViews;
            missingId = R.id.tvAdSubText32;
            if ((TextView) z0.B(missingId, infinity3View) == null) break bindViews;
            missingId = R.id.tvJoinNow;
            TextView tvJoinNow3 = (TextView) z0.B(missingId, infinity3View);
            if (tvJoinNow3 == null) break bindViews;
            missingId = R.id.tvTimer3;
            TextView tvTimer3 = (TextView) z0.B(missingId, infinity3View);
            if (tvTimer3 == null) break bindViews;
            InfinityBanner3Binding infinity3 = new InfinityBanner3Binding((RelativeLayout) infinity3View,
                    ivArrow3, ivHideDialog3, ivImage3, linearLayoutAd3, tvAdMainText31,
                    tvJoinNow3, tvTimer3);

            missingParent = homeScreenView;
            missingId = R.id.ivArrow;
            ImageView ivArrow = (ImageView) z0.B(missingId, homeScreenView);
            if (ivArrow == null) break bindViews;
            missingId = R.id.ivBackButton;
            ImageView ivBackButton = (ImageView) z0.B(missingId, homeScreenView);
            if (ivBackButton == null) break bindViews;
            missingId = R.id.ivDiscuss;
            ImageView ivDiscuss = (ImageView) z0.B(missingId, homeScreenView);
            if (ivDiscuss == null) break bindViews;
            missingId = R.id.ivInfo;
            ImageView ivInfo = (ImageView) z0.B(missingId, homeScreenView);
            if (ivInfo == null) break bindViews;
            missingId = R.id.ivNavButton;
            ImageView ivNavButton = (ImageView) z0.B(missingId, homeScreenView);
            if (ivNavButton == null) break bindViews;
            missingId = R.id.ivNotification;
            ImageView ivNotification = (ImageView) z0.B(missingId, homeScreenView);
            if (ivNotification == null) break bindViews;
            missingId = R.id.ivSearch;
            ImageView ivSearch = (ImageView) z0.B(missingId, homeScreenView);
            if (ivSearch == null) break bindViews;
            missingId = R.id.ivShare;
            ImageView ivShare = (ImageView) z0.B(missingId, homeScreenView);
            if (ivShare == null) break bindViews;
            missingId = R.id.ivShield;
            ImageView ivShield = (ImageView) z0.B(missingId, homeScreenView);
            if (ivShield == null) break bindViews;
            missingId = R.id.ivStreak;
            ImageView ivStreak = (ImageView) z0.B(missingId, homeScreenView);
            if (ivStreak == null) break bindViews;
            missingId = R.id.ivUsrImg;
            ImageView ivUsrImg = (ImageView) z0.B(missingId, homeScreenView);
            if (ivUsrImg == null) break bindViews;
            missingId = R.id.ivWallet;
            ImageView ivWallet = (ImageView) z0.B(missingId, homeScreenView);
            if (ivWallet == null) break bindViews;
            missingId = R.id.llCardRazorPay;
            View cardRazorPayView = z0.B(missingId, homeScreenView);
            if (cardRazorPayView == null) break bindViews;
            CardRazorPayBinding cardRazorPay = CardRazorPayBinding.bind(cardRazorPayView);
            missingId = R.id.llUser;
            LinearLayout llUser = (LinearLayout) z0.B(missingId, homeScreenView);
            if (llUser == null) break bindViews;
            missingId = R.id.lrEmony;
            LinearLayout lrEmony = (LinearLayout) z0.B(missingId, homeScreenView);
            if (lrEmony == null) break bindViews;
            missingId = R.id.pager;
            ViewPagerNonSwipable pager = (ViewPagerNonSwipable) z0.B(missingId, homeScreenView);
            if (pager == null) break bindViews;
            missingId = R.id.paymentFailure;
            View paymentFailureView = z0.B(missingId, homeScreenView);
            if (paymentFailureView == null) break bindViews;
            // The payment-failure include is bound only to confirm it exists. Its binding is not
            // kept and is not passed to HomeScreenLayoutBinding.
            PaymentFailureBinding.bind(paymentFailureView);
            missingId = R.id.paymentSuccess;
            View paymentSuccessView = z0.B(missingId, homeScreenView);
            if (paymentSuccessView == null) break bindViews;
            PaymentSuccessBinding paymentSuccess = PaymentSuccessBinding.bind(paymentSuccessView);
            missingId = R.id.payment_webview;
            WebView paymentWebview = (WebView) z0.B(missingId, homeScreenView);
            if (paymentWebview == null) break bindViews;
            missingId = R.id.placeholder;
            View placeholderView = z0.B(missingId, homeScreenView);
            if (placeholderView == null) break bindViews;
            PlaceholderBinding placeholder = PlaceholderBinding.bind(placeholderView);
            missingId = R.id.retryFailure;
            View retryFailureView = z0.B(missingId, homeScreenView);
            if (retryFailureView == null) break bindViews;

            missingParent = retryFailureView;
            missingId = R.id.ivBundleImage;
            ImageView ivBundleImage = (ImageView) z0.B(missingId, retryFailureView);
            if (ivBundleImage == null) break bindViews;
            RelativeLayout retryFailureRoot = (RelativeLayout) retryFailureView;
            missingId = R.id.tvBundleTitle;
            TextView tvBundleTitle = (TextView) z0.B(missingId, retryFailureView);
            if (tvBundleTitle == null) break bindViews;
            missingId = R.id.tvOkay;
            TextView tvOkay = (TextView) z0.B(missingId, retryFailureView);
            if (tvOkay == null) break bindViews;
            missingId = R.id.tvText2;
            TextView tvText2 = (TextView) z0.B(missingId, retryFailureView);
            if (tvText2 == null) break bindViews;
            RetryFailureBinding retryFailure = new RetryFailureBinding(retryFailureRoot,
                    ivBundleImage, retryFailureRoot, tvBundleTitle, tvOkay, tvText2,
                    1);

            missingParent = homeScreenView;
            missingId = R.id.rlDeviceLimit;
            RelativeLayout rlDeviceLimit = (RelativeLayout) z0.B(missingId, homeScreenView);
            if (rlDeviceLimit == null) break bindViews;
            missingId = R.id.rlLeftSideIcon;
            if ((RelativeLayout) z0.B(missingId, homeScreenView) == null) break bindViews;
            missingId = R.id.rlNotification;
            RelativeLayout rlNotification = (RelativeLayout) z0.B(missingId, homeScreenView);
            if (rlNotification == null) break bindViews;
            missingId = R.id.rlRightSideIcon;
            if ((LinearLayout) z0.B(missingId, homeScreenView) == null) break bindViews;
            missingId = R.id.rlStreak;
            RelativeLayout rlStreak = (RelativeLayout) z0.B(missingId, homeScreenView);
            if (rlStreak == null) break bindViews;
            missingId = R.id.share_earn_animation;
            if ((LottieAnimationView) z0.B(missingId, homeScreenView) == null) break bindViews;
            missingId = R.id.tabs;
            TabLayout tabs = (TabLayout) z0.B(missingId, homeScreenView);
            if (tabs == null) break bindViews;
            missingId = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) z0.B(missingId, homeScreenView);
            if (toolbar == null) break bindViews;
            missingId = R.id.tvDeviceLimit;
            if ((TextView) z0.B(missingId, homeScreenView) == null) break bindViews;
            missingId = R.id.tvDeviceName;
            if ((TextView) z0.B(missingId, homeScreenView) == null) break bindViews;
            missingId = R.id.tvEmony;
            TextView tvEmony = (TextView) z0.B(missingId, homeScreenView);
            if (tvEmony == null) break bindViews;
            missingId = R.id.tvMessage;
            if ((TextView) z0.B(missingId, homeScreenView) == null) break bindViews;
            missingId = R.id.tvNoInternet;
            TextView tvNoInternet = (TextView) z0.B(missingId, homeScreenView);
            if (tvNoInternet == null) break bindViews;
            missingId = R.id.tvNotificationCount;
            TextView tvNotificationCount = (TextView) z0.B(missingId, homeScreenView);
            if (tvNotificationCount == null) break bindViews;
            missingId = R.id.tvStreakCount;
            if ((TextView) z0.B(missingId, homeScreenView) == null) break bindViews;
            missingId = R.id.tvTimer;
            if ((TextView) z0.B(missingId, homeScreenView) == null) break bindViews;
            missingId = R.id.tvTitle;
            TextView tvTitle = (TextView) z0.B(missingId, homeScreenView);
            if (tvTitle == null) break bindViews;
            missingId = R.id.tvViewDownloads;
            TextView tvViewDownloads = (TextView) z0.B(missingId, homeScreenView);
            if (tvViewDownloads == null) break bindViews;
            missingId = R.id.upgrade_infinity;
            View upgradeInfinityView = z0.B(missingId, homeScreenView);
            if (upgradeInfinityView == null) break bindViews;

            missingParent = upgradeInfinityView;
            missingId = R.id.rlInfinityBanner;
            RelativeLayout rlInfinityBanner = (RelativeLayout) z0.B(missingId, upgradeInfinityView);
            if (rlInfinityBanner == null) break bindViews;
            RelativeLayout upgradeInfinityRoot = (RelativeLayout) upgradeInfinityView;
            missingId = R.id.tvGetInfinityBanner;
            TextView tvGetInfinityBanner = (TextView) z0.B(missingId, upgradeInfinityView);
            if (tvGetInfinityBanner == null) break bindViews;
            missingId = R.id.tvInfinity;
            TextView tvInfinity = (TextView) z0.B(missingId, upgradeInfinityView);
            if (tvInfinity == null) break bindViews;
            missingId = R.id.tvLater;
            TextView tvLater = (TextView) z0.B(missingId, upgradeInfinityView);
            if (tvLater == null) break bindViews;
            missingId = R.id.tvMainText;
            TextView tvMainText = (TextView) z0.B(missingId, upgradeInfinityView);
            if (tvMainText == null) break bindViews;
            missingId = R.id.tvSubText;
            TextView tvSubText = (TextView) z0.B(missingId, upgradeInfinityView);
            if (tvSubText == null) break bindViews;
            UpgradeInfinityBinding upgradeInfinity = new UpgradeInfinityBinding(upgradeInfinityRoot,
                    rlInfinityBanner, upgradeInfinityRoot, tvGetInfinityBanner, tvInfinity,
                    tvLater, tvMainText, tvSubText, 1);

            missingParent = homeScreenView;
            missingId = R.id.upgrade_infinity2;
            View upgradeInfinity2View = z0.B(missingId, homeScreenView);
            if (upgradeInfinity2View == null) break bindViews;

            missingParent = upgradeInfinity2View;
            missingId = R.id.ivInfinityImage;
            ImageView ivInfinityImage = (ImageView) z0.B(missingId, upgradeInfinity2View);
            if (ivInfinityImage == null) break bindViews;
            missingId = R.id.rlInfinityBanner;
            RelativeLayout rlInfinityBanner2 = (RelativeLayout) z0.B(missingId, upgradeInfinity2View);
            if (rlInfinityBanner2 == null) break bindViews;
            ScrollView upgradeInfinity2Scroll = (ScrollView) upgradeInfinity2View;
            missingId = R.id.tvGetInfinityBanner;
            TextView tvGetInfinityBanner2 = (TextView) z0.B(missingId, upgradeInfinity2View);
            if (tvGetInfinityBanner2 == null) break bindViews;
            missingId = R.id.tvLater;
            TextView tvLater2 = (TextView) z0.B(missingId, upgradeInfinity2View);
            if (tvLater2 == null) break bindViews;
            missingId = R.id.tvMainText;
            TextView tvMainText2 = (TextView) z0.B(missingId, upgradeInfinity2View);
            if (tvMainText2 == null) break bindViews;
            missingId = R.id.tvSubText;
            TextView tvSubText2 = (TextView) z0.B(missingId, upgradeInfinity2View);
            if (tvSubText2 == null) break bindViews;
            UpgradeInfinity2Binding upgradeInfinity2 = new UpgradeInfinity2Binding(upgradeInfinity2Scroll,
                    ivInfinityImage, rlInfinityBanner2, upgradeInfinity2Scroll, tvGetInfinityBanner2,
                    tvLater2, tvMainText2, tvSubText2);
            HomeScreenLayoutBinding homeScreenLayout = new HomeScreenLayoutBinding(homeScreenRoot,
                    fireAnimation, homeAppBarLayout, infinity2, infinity3, ivArrow, ivBackButton,
                    ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch,
                    ivShare, ivShield, ivStreak, ivUsrImg, ivWallet,
                    cardRazorPay, llUser, lrEmony, pager, paymentSuccess,
                    paymentWebview, placeholder, retryFailure, rlDeviceLimit, rlNotification,
                    rlStreak, tabs, toolbar, tvEmony,
                    tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, upgradeInfinity, upgradeInfinity2);
            // The inflated view itself is cast to the drawer root, so activity_home must keep a
            // DrawerLayout at its root.
            DrawerLayout drawerRoot = (DrawerLayout) view;

            missingParent = view;
            missingId = R.id.nav_drawer;
            View navDrawerView = z0.B(missingId, view);
            if (navDrawerView == null) break bindViews;
            NavigationView navigationView = (NavigationView) navDrawerView;

            missingParent = navDrawerView;
            missingId = R.id.flashCard;
            TextView flashCard = (TextView) z0.B(missingId, navDrawerView);
            if (flashCard == null) break bindViews;
            missingId = R.id.inReferEarn;
            View referEarnView = z0.B(missingId, navDrawerView);
            if (referEarnView == null) break bindViews;

            missingParent = referEarnView;
            missingId = R.id.guideline;
            Guideline guideline = (Guideline) z0.B(missingId, referEarnView);
            if (guideline == null) break bindViews;
            missingId = R.id.tvLearnEarn;
            TextView tvLearnEarn = (TextView) z0.B(missingId, referEarnView);
            if (tvLearnEarn == null) break bindViews;
            missingId = R.id.tvLikeToUSe;
            TextView tvLikeToUse = (TextView) z0.B(missingId, referEarnView);
            if (tvLikeToUse == null) break bindViews;
            missingId = R.id.tvShareCode;
            TextView tvShareCode = (TextView) z0.B(missingId, referEarnView);
            if (tvShareCode == null) break bindViews;
            ReferEarnBinding referEarn = new ReferEarnBinding((ConstraintLayout) referEarnView,
                    guideline, tvLearnEarn, tvLikeToUse, tvShareCode, 5);

            missingParent = navDrawerView;
            missingId = R.id.ivInfinityImage;
            ImageView ivNavInfinityImage = (ImageView) z0.B(missingId, navDrawerView);
            if (ivNavInfinityImage == null) break bindViews;
            missingId = R.id.ivProfilePic;
            ImageView ivProfilePic = (ImageView) z0.B(missingId, navDrawerView);
            if (ivProfilePic == null) break bindViews;
            missingId = R.id.llHeader;
            LinearLayout llHeader = (LinearLayout) z0.B(missingId, navDrawerView);
            if (llHeader == null) break bindViews;
            missingId = R.id.llMenuLayout;
            LinearLayout llMenuLayout = (LinearLayout) z0.B(missingId, navDrawerView);
            if (llMenuLayout == null) break bindViews;
            missingId = R.id.llUpgradeToInfinityBlack;
            LinearLayout llUpgradeToInfinityBlack = (LinearLayout) z0.B(missingId, navDrawerView);
            if (llUpgradeToInfinityBlack == null) break bindViews;
            missingId = R.id.llUpgradeToInfinityGolden;
            LinearLayout llUpgradeToInfinityGolden = (LinearLayout) z0.B(missingId, navDrawerView);
            if (llUpgradeToInfinityGolden == null) break bindViews;
            missingId = R.id.rlCheckPricing;
            RelativeLayout rlCheckPricing = (RelativeLayout) z0.B(missingId, navDrawerView);
            if (rlCheckPricing == null) break bindViews;
            missingId = R.id.testActivity;
            TextView testActivity = (TextView) z0.B(missingId, navDrawerView);
            if (testActivity == null) break bindViews;
            missingId = R.id.tvApplyInviteCode;
            TextView tvApplyInviteCode = (TextView) z0.B(missingId, navDrawerView);
            if (tvApplyInviteCode == null) break bindViews;
            missingId = R.id.tvCheck;
            if ((TextView) z0.B(missingId, navDrawerView) == null) break bindViews;
            missingId = R.id.tvDarkMode;
            TextView tvDarkMode = (TextView) z0.B(missingId, navDrawerView);
            if (tvDarkMode == null) break bindViews;
            missingId = R.id.tvEditProfile;
            TextView tvEditProfile = (TextView) z0.B(missingId, navDrawerView);
            if (tvEditProfile == null) break bindViews;
            missingId = R.id.tvEditProfileScreen;
            TextView tvEditProfileScreen = (TextView) z0.B(missingId, navDrawerView);
            if (tvEditProfileScreen == null) break bindViews;
            missingId = R.id.tvJoinLeave;
            TextView tvJoinLeave = (TextView) z0.B(missingId, navDrawerView);
            if (tvJoinLeave == null) break bindViews;
            missingId = R.id.tvJoinNewCourses;
            TextView tvJoinNewCourses = (TextView) z0.B(missingId, navDrawerView);
            if (tvJoinNewCourses == null) break bindViews;
            missingId = R.id.tvMessages;
            TextView tvMessages = (TextView) z0.B(missingId, navDrawerView);
            if (tvMessages == null) break bindViews;
            missingId = R.id.tvMore;
            TextView tvMore = (TextView) z0.B(missingId, navDrawerView);
            if (tvMore == null) break bindViews;
            missingId = R.id.tvMyProfile;
            TextView tvMyProfile = (TextView) z0.B(missingId, navDrawerView);
            if (tvMyProfile == null) break bindViews;
            missingId = R.id.tvMyPurchases;
            TextView tvMyPurchases = (TextView) z0.B(missingId, navDrawerView);
            if (tvMyPurchases == null) break bindViews;
            missingId = R.id.tvMySaveList;
            TextView tvMySaveList = (TextView) z0.B(missingId, navDrawerView);
            if (tvMySaveList == null) break bindViews;
            missingId = R.id.tvNeedHelp;
            TextView tvNeedHelp = (TextView) z0.B(missingId, navDrawerView);
            if (tvNeedHelp == null) break bindViews;
            missingId = R.id.tvShareApp;
            TextView tvShareApp = (TextView) z0.B(missingId, navDrawerView);
            if (tvShareApp == null) break bindViews;
            missingId = R.id.tvShareUniqueId;
            TextView tvShareUniqueId = (TextView) z0.B(missingId, navDrawerView);
            if (tvShareUniqueId == null) break bindViews;
            missingId = R.id.tvStudyActivity;
            TextView tvStudyActivity = (TextView) z0.B(missingId, navDrawerView);
            if (tvStudyActivity == null) break bindViews;
            missingId = R.id.tvStudyReminder;
            TextView tvStudyReminder = (TextView) z0.B(missingId, navDrawerView);
            if (tvStudyReminder == null) break bindViews;
            missingId = R.id.tvSupport;
            TextView tvSupport = (TextView) z0.B(missingId, navDrawerView);
            if (tvSupport == null) break bindViews;
            missingId = R.id.tvSwitchToValmerix;
            TextView tvSwitchToValmerix = (TextView) z0.B(missingId, navDrawerView);
            if (tvSwitchToValmerix == null) break bindViews;
            missingId = R.id.tvUnAttemptedTest;
            TextView tvUnAttemptedTest = (TextView) z0.B(missingId, navDrawerView);
            if (tvUnAttemptedTest == null) break bindViews;
            missingId = R.id.tvUpgradeToInfinity;
            TextView tvUpgradeToInfinity = (TextView) z0.B(missingId, navDrawerView);
            if (tvUpgradeToInfinity == null) break bindViews;
            missingId = R.id.tvUpgradeToInfinityBlack;
            TextView tvUpgradeToInfinityBlack = (TextView) z0.B(missingId, navDrawerView);
            if (tvUpgradeToInfinityBlack == null) break bindViews;
            missingId = R.id.tvUserName;
            TextView tvUserName = (TextView) z0.B(missingId, navDrawerView);
            if (tvUserName == null) break bindViews;
            missingId = R.id.tvVersion;
            TextView tvVersion = (TextView) z0.B(missingId, navDrawerView);
            if (tvVersion == null) break bindViews;
            missingId = R.id.tvWalletAmount;
            TextView tvWalletAmount = (TextView) z0.B(missingId, navDrawerView);
            if (tvWalletAmount == null) break bindViews;
            NavDrawerBinding navDrawer = new NavDrawerBinding(navigationView,
                    navigationView, flashCard, referEarn, ivNavInfinityImage, ivProfilePic,
                    llHeader, llMenuLayout, llUpgradeToInfinityBlack, llUpgradeToInfinityGolden,
                    rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode,
                    tvEditProfile, tvEditProfileScreen, tvJoinLeave, tvJoinNewCourses, tvMessages,
                    tvMore, tvMyProfile, tvMyPurchases, tvMySaveList, tvNeedHelp,
                    tvShareApp, tvShareUniqueId, tvStudyActivity, tvStudyReminder, tvSupport,
                    tvSwitchToValmerix, tvUnAttemptedTest, tvUpgradeToInfinity, tvUpgradeToInfinityBlack, tvUserName,
                    tvVersion, tvWalletAmount);
            binding = new ActivityHomeBinding(drawerRoot, homeScreenLayout,
                    drawerRoot, navDrawer);
            // Only a full pass reaches this line. Clearing missingParent is the only success
            // signal, so any earlier break leaves it non-null and leads to the throw below.
            missingParent = null;
        }
        if (missingParent != null) {
            // missingParent is used here only for its Resources, which turn missingId into the
            // resource name shown in the message.
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        homeActivity = this;
        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
        // binding is assigned only inside the block above, and the throw guarantees it is non-null
        // here. Its use must stay after that block.
        setContentView(binding.rootDrawer);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String prefValue = CommonUtil.Companion.getDarkModeSetting(this);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // prefValue must not be null, because a switch on a null String throws
        // NullPointerException. A value that matches none of the three cases leaves the night mode
        // as it was.
        switch (prefValue) {
            case "dark_mode_system":
                // The UiModeManager step runs only on API 31 and up. The AppCompatDelegate mode is
                // set on every version.
                if (Build.VERSION.SDK_INT >= 31) {
                    androidx.core.view.g.a(uiModeManager);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case "dark_mode_no":
                if (Build.VERSION.SDK_INT >= 31) {
                    androidx.core.view.f.a(uiModeManager);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "dark_mode_yes":
                if (Build.VERSION.SDK_INT >= 31) {
                    androidx.core.view.e.b(uiModeManager);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }

        CommonUtil.Companion.getDarkModeSetting(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Log.d("u_know_what", "onCreateView: " + R.string.correct_ans);
        boolean isPlanExisted = false;
        // getString with "" as default makes a missing TIMER_NOT count as empty, so this block
        // runs only for a non-empty value.
        if (getIntent() != null
                && getIntent().getExtras() != null
                && !TextUtils.isEmpty(getIntent().getExtras().getString("TIMER_NOT", ""))) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.f(preferences, "IS_RUNNING", 1);
            notificationManager.cancel(6432);
        }
        if (!com.facebook.n.i()) {
            FirebaseApp.initializeApp(this);
            com.facebook.n.u_2 = true;
            com.facebook.n.m();
            com.facebook.n.n();
        }
        // If construction throws, facebookEventLogger stays null and any use of it must check for
        // that.
        try {
            facebookEventLogger = new com.facebook.appevents.l(this);
        } catch (Exception ignored) {
        }
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            // The source extra is compared ignoring case; when it is missing the popup is skipped.
            if (bundle.get("source") != null && bundle.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {

                String notiTitle = bundle.getString("notiTitle");
                String notiDes = bundle.getString("notiDes");
                String notificationType = bundle.getString("notificationType");
                String notificationTypeName = bundle.getString("notificationTypeName");
                CommonUtil.Companion.showInfinityNotificationPopup(this, notiTitle, notiDes,
                        notificationType, notificationTypeName);

            }
        }
        getSharedPreferences("com.valmerix.fullcircleuser_data", MODE_PRIVATE);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The network callback is registered only when ACCESS_NETWORK_STATE is granted and the
        // service is available. Otherwise networkCallback stays null, and any later use must check
        // it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                networkCallback = new NetworkCallback(this);
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
            }
        }
        dataPrefs = getSharedPreferences("user_level", MODE_PRIVATE);
        launchPrefs = getSharedPreferences("apprater", MODE_PRIVATE);
        if (preferences.getBoolean("is_signup", false)) {
            androidx.activity.b.e(preferences, "is_signup_seven_daychallenge", true);
        }
        streakPrefs = getSharedPreferences("pref_streak_cache", MODE_PRIVATE);
        userCacheManager = new UserCacheManager(this);
        userProfile = userCacheManager.getUserProfile();
        // Both default to "0" when no category was saved.
        categoryId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "0");
        androidx.activity.p.g(new StringBuilder("onCreate: ....CAT_ID..").append(categoryId), catName, "TAG");
        // Without a cached profile both flags are false.
        isInfinityMember = userProfile != null && userProfile.isInfinityUser();
        isNewUser = userProfile != null && userProfile.isNewUser();
        isPremiumUser = userCacheManager.isPremiumUser();
        updateUserViews();

        // These fields take the named extras whatever the field names say: isFirstLaunch2 holds
        // scrollTo, hasCourse holds showInfinityPopup (default true), isRefreshing holds
        // isScheduleCallbackRequest and notificationCount holds tab_index.
        isFirstLaunch2 = getIntent().getBooleanExtra("scrollTo", false);
        hasCourse = getIntent().getBooleanExtra("showInfinityPopup", true);
        isRefreshing = getIntent().getBooleanExtra("isScheduleCallbackRequest", false);
        notificationCount = getIntent().getIntExtra("tab_index", 0);
        // isFirstLaunch holds the IS_FROM_SIGNUP extra, default false.
        isFirstLaunch = getIntent().getBooleanExtra("IS_FROM_SIGNUP", false);
        Log.d("HomeActivy", "onCreate: isShowSevenDayPopUp---" + isFirstLaunch);


        analysisFlag = getIntent().getIntExtra("analysis", 0);
        isFromLeaveActivity = getIntent().getBooleanExtra("isFromLeaveActivity", false);
        finishOnBack = getIntent().getBooleanExtra("isFromQuizScore", false);
        // examId keeps its previous value when sourceUrl is absent.
        if (getIntent().getStringExtra("sourceUrl") != null)
            examId = getIntent().getStringExtra("sourceUrl");
        if (getIntent().getExtras() != null) {
            storedValue = getIntent().getExtras().getString("token", "");
        }
        // A schedule-callback request opens ScheduleCallBackActivity on top, and the rest of
        // onCreate still runs.
        if (isRefreshing) {
            Intent in = new Intent(this, ScheduleCallBackActivity.class);
            startActivity(in);
        }
        if (CommonUtil.Companion.isNetworkConnected(this)) {
            loadOnlineData();

        }
        if (userProfile != null) {
            // Crashlytics gets a user id only when a cached profile exists.
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userProfile.getUserId()));
        }
        init();
        setupUserHeader();
        setupDashboard();
        if (AppFlags.isChangeExamEnabled() && !preferences.getBoolean("isChangeExamPopupShown", false)) {
            showChangeExamPopup();
        }
        // storedValue is null when the intent has no extras and "" when the token extra is absent.
        // TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(storedValue)) {
            // Posted so the request starts after onCreate returns. Connectivity is checked again
            // when the post runs, not when it is queued.
            new Handler().post(() -> {
                if (CommonUtil.Companion.isNetworkConnected(homeActivity)) {
                    CommonParams.Builder builder = androidx.activity.result.c.c("YOUR_API_KEY", "apiKey");
                    builder.add(userCacheManager.getToken(), "token");
                    CommonParams commonParams = androidx.compose.animation.a_2.f(builder, HomeActivity.this.storedValue, "inviteToken", builder);

                    RestClient.getApiService().getClassInfoByToken(commonParams.getParams())
                            .enqueue(new ClassInfoCallback(homeActivity, homeActivity, commonParams.toString()));
                }
            });
        }

        // The version label is fixed text, not read from the installed package.
        binding.drawerLayout.tvVersion.setText("V 4.6.3_fullcircle");
        // Tapping the title forwards to llUser, which acts only while ivArrow is visible.
        binding.homeScreenLayout.tvTitle.setOnClickListener(view1 -> binding.homeScreenLayout.llUser.performClick());
        // A missing prevVersionCode defaults to 463, so a fresh install doesn't set
        // showappupdatenoti; only a stored value below 463 does. 463 is written back right after,
        // so the flag is set once per move from a lower stored value.
        if (463 > preferences.getInt("prevVersionCode", 463)) {
            androidx.activity.b.e(preferences, "showappupdatenoti", true);
        }
        androidx.privacysandbox.ads.adservices.java.internal.a_2.f(preferences, "prevVersionCode", 463);
        binding.homeScreenLayout.tvViewDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, OfflineContentActivity.class));
            }
        });
        binding.homeScreenLayout.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firebaseAnalytics.logEvent("More_gift_click", null);
                binding.drawerLayout.tvWallet.performClick();
            }
        });

        binding.homeScreenLayout.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow's visibility gates the course screen, so hiding ivArrow also turns off
                // both the title tap and the llUser tap.
                if (binding.homeScreenLayout.ivArrow.getVisibility() == View.VISIBLE) {
                    firebaseAnalytics.logEvent("LearnScr_NavBar_arrow", null);
                    startActivity(new Intent(HomeActivity.this, RecommendedCourseActivity.class));
                }

            }
        });

        preferences.getString("AndroidAdvertiserId", "");
        System.currentTimeMillis();
        preferences.getLong("update_advertizer_id_hit", 0L);
        // The stored advertiser id is reset to an empty string on every onCreate.
        preferences.edit().putString("AndroidAdvertiserId", "").apply();
        appUpdateManager = com.payu.gpay.utils.c.w(this);
        // The app update listener is registered only below API 33.
        if (Build.VERSION.SDK_INT < 33) {
            appUpdateManager.d(appUpdateListener);
        }

        // When launched with isFromQuizScore, the pending-popup, notification-permission,
        // AppInitializer, failed-payment and drawer-popup steps below are all skipped.
        if (!finishOnBack) {
            if (currentPopup == null)
                CommonUtil.Companion.showPendingPopup(this);

            preferences.getInt("NOTIF_PERMISSION_COUNT", 0);
            // The permission prompt is skipped only when the count is exactly 2, when another
            // popup is open, or after a recorded decline.
            if (preferences.getInt("NOTIF_PERMISSION_COUNT", 0) != 2 && currentPopup == null
                    && !preferences.getBoolean("NOTIF_PERMISSION_DECLINED", false)) {
                showNotificationPermissionPopup();
            }

            // At most one of these two calls runs. Granted with the backend flag set calls with
            // false; not granted with the flag unset calls with true. The other two combinations
            // make no call.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED
                    && preferences.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                updateBanckendWithNotificationPermission(false);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED
                    && !preferences.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                updateBanckendWithNotificationPermission(true);
            }
            AppInitializer.initialize(this);

            // launch_count comes from the apprater file, not from the default preferences.
            launchCount = launchPrefs.getLong("launch_count", 0);
            boolean failedStatus = preferences.getBoolean("failed_status", false);
            int shownCount = failedPopupShownCount = preferences.getInt("failed_popup_shown_count", 0);
            // The failed-payment popup shows at most 5 times (stored counts 0 to 4) and never to
            // infinity members. If the condition holds but another popup is up, the popup is not
            // shown and the retry view is not hidden either.
            if (failedStatus && shownCount < 5 && !isInfinityMember) {
                if (currentPopup == null)
                    showPaymentFailedPopup();
            } else {
                binding.homeScreenLayout.retryFailure.getRoot().setVisibility(View.GONE);
            }
            if (CommonUtil.Companion.isNetworkConnected(this) && currentPopup == null) {
                CommonUtil.Companion.checkDrawerPopup(this, binding.rootDrawer, preferences);
            }
        }
        // This is read again outside the finishOnBack block. When finishOnBack is true the earlier
        // read is skipped, and the popup schedules below still need launchCount.
        launchCount = launchPrefs.getLong("launch_count", 0);
        // Launch schedule is 7, 13, then every 10 after 13 (23, 33, 43 and so on). It also needs a
        // recorded decline or a missing POST_NOTIFICATIONS grant, and no other popup open.
        if ((preferences.getBoolean("NOTIF_PERMISSION_DECLINED", false) ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                && currentPopup == null
                && (launchCount == 7 || launchCount == 13 || (launchCount > 13 && (launchCount - 13) % 10 == 0)))
            showNotificationImportancePopup("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. " +
                    "All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.");
        // The cached user-level response is used only when its date key is non-empty and not
        // expired and the stored response is non-empty. Every other case fetches the detail again.
        if (!TextUtils.isEmpty(preferences.getString("USER_LEVEL_DETAIL_API_CALL_DATE", ""))
                && !DateUtil.isExpired(preferences.getString("USER_LEVEL_DETAIL_API_CALL_DATE", ""))) {
            if (TextUtils.isEmpty(preferences.getString("USER_LEVEL_DETAIL_API_RESPONSE", "")))
                fetchUserLevelDetail();
            else
                updateUserStats((UserLevelDetail) new Gson().d(UserLevelDetail.class, preferences.getString("USER_LEVEL_DETAIL_API_RESPONSE", "")));
        } else fetchUserLevelDetail();

        // getPackageInfo throws NameNotFoundException when the package is not installed.
        // isPlanExisted becomes true only when the lookup succeeds.
        try {
            getPackageManager().getPackageInfo("com.valmerix", 0);
            isPlanExisted = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Promotion schedule is launch 8, then every 6 launches (14, 20, 26 and so on), with no
        // other popup open. The two branches differ only in the argument, which is true when the
        // package lookup above failed.
        if (isPlanExisted) {
            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && currentPopup == null)
                showAppPromotionPopup(false);
        } else {
            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && currentPopup == null)
                showAppPromotionPopup(true);
        }
        if (preferences.getBoolean("is_signup_seven_daychallenge", false) && launchCount == 2) {
            // This runs 2000 ms after onCreate, only on the second launch and only while
            // is_signup_seven_daychallenge is set. If another popup is showing at that moment
            // nothing happens and the flag stays set.
            new Handler().postDelayed(() -> {
                if (currentPopup == null) {
                    firebaseAnalytics.logEvent("Popup_7D_Chllnge_view", null);
                    SevenDayChallengeBinding sevenDayChallengeBinding = SevenDayChallengeBinding.inflate(getLayoutInflater());
                    final com.google.android.material.bottomsheet.h bottomSheetDialog = new com.google.android.material.bottomsheet.h(R.style.AppBottomSheetDialogTheme2, this);
                    bottomSheetDialog.setContentView(sevenDayChallengeBinding.root);
                    // Back presses and outside taps do not close the sheet; closeView and
                    // cancelView get the close handlers here.
                    bottomSheetDialog.setCancelable(false);
                    bottomSheetDialog.f().F(3);
                    lastTabIndex = 10;
                    // Option 1 starts selected with its radio checked, and the other two start
                    // cleared.
                    sevenDayChallengeBinding.option1.setSelected(true);
                    sevenDayChallengeBinding.option2.setSelected(false);
                    sevenDayChallengeBinding.option3.setSelected(false);
                    sevenDayChallengeBinding.option1Radio.setChecked(true);
                    sevenDayChallengeBinding.option2Radio.setChecked(false);
                    sevenDayChallengeBinding.option3Radio.setChecked(false);
                    sevenDayChallengeBinding.closeView.setOnClickListener(new com.android.wonderslate.appinapp.views.c(4, this, bottomSheetDialog));
                    sevenDayChallengeBinding.cancelView.setOnClickListener(new com.android.wonderslate.appinapp.views.d(4, this, bottomSheetDialog));

                    sevenDayChallengeBinding.option1.setOnClickListener(new ApplyCouponClickListener(this, sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option1Radio.setOnClickListener(new PlanSelectClickListener(sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option2.setOnClickListener(new CloseDialogClickListener(this, sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option2Radio.setOnClickListener(new PaymentOptionClickListener(sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option3.setOnClickListener(new ContinueClickListener(this, sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option3Radio.setOnClickListener(new NotNowClickListener(sevenDayChallengeBinding));

                    // The 2 s delay can outlive the activity, and showing a dialog for a finishing
                    // or destroyed activity fails. This check guards only the show; the setup
                    // above has already run.
                    if (!isFinishing() && !isDestroyed()) {
                        // currentPopup is set before show so every later null check treats this
                        // sheet as open. It is static, so the value is shared by all HomeActivity
                        // instances.
                        currentPopup = PopupType.SEVEN_DAY_CHALLENGE;
                        bottomSheetDialog.show();
                    }
                    // The flag is cleared whether or not the sheet was actually shown, so this
                    // path offers the challenge at most once.
                    androidx.activity.b.e(preferences, "is_signup_seven_daychallenge", false);
                }
            }, 2000);
        }
        showStudyReminder();
        CommonUtil.Companion.logUserProperties(preferences, firebaseAnalytics);

    }
}
