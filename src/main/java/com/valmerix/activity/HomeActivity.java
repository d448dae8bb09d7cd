package com.valmerix.activity;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.StringHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.work.WorkManager;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.login.LoginManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import com.valmerix.AnimRes;
import com.valmerix.ArrayRes;
import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.R;
import com.valmerix.StringRes;
import com.valmerix.StyleRes;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.callback.HomeCallback;
import com.valmerix.callback.PaymentFailureCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialogBuilder;
import com.valmerix.commondialog.PaymentFailureDialogFragment;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.BottomSheetCouponUnlockedBinding;
import com.valmerix.databinding.CancelSubmitButtonsBinding;
import com.valmerix.databinding.CardRazorPayBinding;
import com.valmerix.databinding.DialogNotificationPermissionBinding;
import com.valmerix.databinding.FeedbackDialogBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.HomeDrawerBinding;
import com.valmerix.databinding.InfinityBanner2Binding;
import com.valmerix.databinding.InfinityBanner3Binding;
import com.valmerix.databinding.LearnEarnBinding;
import com.valmerix.databinding.PaymentFailureBinding;
import com.valmerix.databinding.PaymentSuccessBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.PracticeReminderBinding;
import com.valmerix.databinding.ProblemDialogBinding;
import com.valmerix.databinding.ReferEarnBinding;
import com.valmerix.databinding.ReminderDaysBinding;
import com.valmerix.databinding.RetryFailureBinding;
import com.valmerix.databinding.SevenDayChallengeBinding;
import com.valmerix.databinding.SupportDialogBinding;
import com.valmerix.databinding.UpgradeInfinity2Binding;
import com.valmerix.databinding.UpgradeInfinityBinding;
import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.UserLevelDetail;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.ProfileFragment;
import com.valmerix.fragment.StoreFragment;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.ActivityFeedContract;
import com.valmerix.sqlite.CourseContract;
import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.AppFlags;
import com.valmerix.util.AppInitializer;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.DialogUtil;
import com.valmerix.util.HomeHelper;
import com.valmerix.util.LocaleHelper;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentApiUtility;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewPagerNonSwipable;
import com.valmerix.utilsk.NotificationUtils;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.valmerix.wheelview.WheelView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The suppression covers the SharedPreferences editors finished with commit() rather than apply(),
 * as in restartApp, showLevelUpDialog, showRatingDialog and onPause; commit writes synchronously
 * on the calling thread, so the value is stored before the next statement runs.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements HomeCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ActivityHelper.ActivityHelperListener {

    /**
     * Lets a fragment take over the back press before the activity handles it.
     */
    public interface BackHandler {
        /**
         * onBackPressed asks this only after every earlier case has been passed over: visible
         * half-screen banners, the full-screen container, an open drawer, a non-first tab and the
         * two exit prompts. Returning true there makes the activity call handleBack instead of
         * running its double-press exit.
         */
        boolean canHandleBack();

        /**
         * Called right after canHandleBack returned true in the same back press; for that press
         * the activity then only clears backPending and records the press time.
         */
        void handleBack();
    }

    public static long lastBackPressedTime;
    public static HomeHelper homeHelper;
    public boolean backPending;
    /**
     * Created in onCreate before init runs. It supplies the token and user id sent with the
     * requests here, holds the cached profile that receivers and onResume reload, and answers the
     * premium and subscription questions.
     */
    public UserCacheManager userCacheManager;
    /**
     * Loaded from the cache in onCreate, again at each onResume and in some receivers. It may be
     * null: init then treats the session as broken and offers only the logout retry, and
     * updateBanckendWithNotificationPermission returns early.
     */
    public UserProfile userProfile;
    /**
     * Read from the isScheduleCallbackRequest extra in onCreate; when true,
     * ScheduleCallBackActivity is started straight away on top of this screen.
     */
    public boolean isScheduleCallbackRequest;
    /**
     * Toolbar title text. updateCategoryTitle and formatTitle both overwrite it as a side effect,
     * so after showBanner calls formatTitle this holds the short, possibly line-break-prefixed
     * label until updateCategoryTitle runs again.
     */
    public String categoryDisplayName;
    /**
     * Facebook app-events logger built in onCreate inside a try. reportPaymentFailure logs the
     * failure message through it and reportPurchase the purchase amount.
     */
    public com.facebook.appevents.l facebookEventLogger;
    /**
     * Taken from the sourceUrl extra when that extra is present, and sent as sourceUrl with the
     * once-a-day device check that onResume makes for members.
     */
    public String sourceUrl;
    /**
     * Set when the user closes or taps the top offer banner (infinity2).
     */
    public boolean topAdClosed;


    /**
     * Drives the "Offer ends in" text on the bottom banner. startOfferTimer cancels and replaces
     * it; onPause saves the remaining seconds and cancels it; onResume calls startOfferTimer,
     * which starts a new one from the saved value.
     */
    public CountDownTimer infinityTimer;

    /**
     * Set through setBackHandler; consulted late in onBackPressed, after the banners, drawer, tab
     * and exit prompts have each had their chance to take the press.
     */
    public BackHandler backHandler;

    /**
     * Holds whichever exit prompt onBackPressed built last. Its Continue and Quit listeners
     * dismiss it through this field, and onDestroy dismisses it when it is still open.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Points at the home content's rlContent view; assigned at the start of init.
     */
    public RelativeLayout floatingBannerLayout;
    /**
     * The change-exam dialog from showChangeExamDialog. Its two buttons dismiss it through this
     * field, and onDestroy dismisses it if it is still showing.
     */
    public Dialog currentDialog;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Play in-app update manager created in onCreate. Its update-info request gets a failure
     * listener there, and onDestroy unregisters appUpdateListener from it.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * The app's default SharedPreferences, assigned in onCreate before any other method here reads
     * it. It holds the category, wallet, banner rotation, notification permission, referral and
     * payment failure keys.
     */
    public SharedPreferences preferences;
    /**
     * The "apprater" preferences file. Its launch_count decides the banner rotation, the exit
     * prompts and on which launches the notification, switch-app and seven-day dialogs appear;
     * restartApp lowers it by two.
     */
    public SharedPreferences launchPrefs;
    /**
     * Used in onCreate to cancel one notification when the TIMER_NOT extra is present.
     */
    public NotificationManager notificationManager;
    /**
     * The "user_level" preferences file: level, content, test and correct-answer counts written by
     * updateUserStats, and the level-up popup's daily count and date. The logout path in init
     * clears it entirely.
     */
    public SharedPreferences dataPrefs;
    public SharedPreferences settingsPrefs;
    public HomeContentAdapter homeContentAdapter;
    public int dialogCount;
    public AppBarLayout appBarLayout;
    /**
     * Shared by the coupon result, need-help and study reminder dialogs. Each new dialog replaces
     * the reference, so onDestroy and applyCouponCode dismiss only the latest one.
     */
    public AlertDialog alertDialog;
    /**
     * Built in onCreate from mainRepository. It is handed to PayUtilUseCases for the failure
     * retry, and onActivityResult posts null to its pendingPayment after a request-code-101
     * result.
     */
    public SubscriptionViewModel subscriptionViewModel;
    /**
     * The failed* fields describe the last failed purchase. showPaymentFailureDialog loads them
     * from the failed_* preference keys, and the Razorpay card setup and the analytics bundles
     * read them afterwards.
     */
    public String failedCourseId;
    /**
     * Created each time showPaymentFailureDialog runs. onActivityResult hands it every result
     * whose codes match none of the cases handled directly there, as long as it exists.
     */
    public PayUtilUseCases payUseCases;
    public String failedCurrencySymbol;
    /**
     * The full-screen loading dialog from showProgressDialog. Each call creates a new dialog and
     * overwrites this field, so dismissProgressDialog reaches only the newest one.
     */
    public Dialog progressDialog;
    public String failedInviteTokenCoupon;

    /**
     * The store intro sheet opened by the ivInfo icon; StoreIntroOkListener receives the activity,
     * through which it can reach this sheet.
     */
    public BottomSheetDialog storeInfoSheet;

    /**
     * Obtained in onCreate before registerReceivers runs. Below API 33 the six state receivers
     * register with it, and onDestroy unregisters them from it.
     */
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Latest level seen: levelReceiver stores the broadcast level here and profileReceiver the
     * cached profile's level.
     */
    public int userLevel;
    /**
     * Set to 10 when the seven-day challenge sheet opens, matching option 1 being preselected; the
     * option listeners receive the activity and the binding.
     */
    public int challengeMinutes;
    /**
     * Passed as bundleId when openPaymentScreen launches PaymentBaseActivity; it stays 0 unless
     * assigned elsewhere.
     */
    public int bundleId;
    /**
     * Set when the bottom offer banner (infinity3) is closed or tapped.
     */
    public boolean bottomAdClosed;
    /**
     * Holds seconds, not milliseconds: the countdown stores millisUntilFinished / 1000 here and
     * startOfferTimer multiplies the saved value by 1000. onPause writes it to infinity_time_long
     * only when it is non-zero.
     */
    public long infinityTimeMillis;
    /**
     * Copy of launch_count made by showBanner. onBackPressed picks its exit prompt by this value
     * modulo 3, and init compares it with fixed counts for the invite notifications.
     */
    public long exitPromptCount;

    /**
     * Assembled view by view in onCreate; every other method reaches views through it, so nothing
     * that touches the screen may run before onCreate has finished binding.
     */
    public ActivityHomeBinding binding;

    public TextView titleText;
    /**
     * How many times the failure dialog has been shown. onCreate loads it from
     * failed_popup_shown_count and showPaymentFailureDialog raises it, capped at 4, and stores it
     * back.
     */
    public int failedPopupShownCount;
    /**
     * Plan type of the failed purchase: sendPurchaseAnalytics maps 1, 2 and 3 to Monthly, Annual
     * and Biennial, and the Razorpay card shows only a percentage discount for type 1.
     */
    public int failedPurchasedType;
    /**
     * Set to this in onCreate. Lambdas, listeners and the static helpers use it when they need the
     * activity instance, so it must be set before any of them run.
     */
    public HomeActivity homeActivity;
    /**
     * Name of the last drawer event; some handlers, such as the e-money entry, log it again at
     * their end.
     */
    public String lastClickEvent;
    /**
     * Item name in the purchase analytics bundles and the BundleTitle passed to
     * PhoneVerifyActivity after a failure, where null becomes an empty title.
     */
    public String pendingMessage;
    public String courseName;
    /**
     * Id of the payment in progress, written by the payment callbacks and by the result parsing in
     * onActivityResult, and sent by completePayment and the analytics bundles.
     */
    public String transactionId;
    /**
     * Currency of the failed purchase, from failed_currency_type. It is uppercased for Firebase
     * analytics and turned into a java.util.Currency for the Facebook purchase event.
     */
    public String currencyCode;
    /**
     * Tab requested by the tab_index extra; setupViewPager falls back to 0 when the value is past
     * the last page.
     */
    public int initialTabIndex;
    /**
     * Category name read from the catName preference, with "0" as the no-category value; many
     * checks here treat an empty name and "0" the same way.
     */
    public String catName;
    public String failedActualAmount;
    /**
     * Mirrors the isfromstartlearning preference at each onResume; when it is set the drawer is
     * closed.
     */
    public boolean isFromStartLearning;
    public String failedBundleEndDate;
    /**
     * From the isFromQuizScore extra. When true, back finishes the activity at once, onCreate
     * skips the pending, permission, failure and drawer popups, and showBanner skips its promotion
     * rotation.
     */
    public boolean finishOnBack;
    public String failedInviteToken;
    /**
     * Membership state: set from the profile in onCreate, raised by subscriptionReceiver and
     * fetchUserInfo, cleared by subscriptionExpiredReceiver. It hides wallet text, selects the
     * member drawer entries and gates the device check in onResume.
     */
    public boolean isInfinityMember;
    /**
     * Final amount of the failed purchase as text, from failed_final_amount; parsed as a number
     * for analytics, the Facebook purchase event and the discount shown on the Razorpay card.
     */
    public String amountString;
    public boolean hasHiddenTabs;
    public String failedOrderId;
    /**
     * From the cached profile; subscriptionReceiver and fetchUserInfo set it to true for members.
     * While it is true, showBanner and startOfferTimer show nothing.
     */
    public boolean isNewUser;
    public String failedBundleId;
    /**
     * From UserCacheManager; controls the premium drawer entries and whether the messages entry
     * opens DiscussActivity or the payment screen.
     */
    public boolean isPremiumUser;

    public int counter;

    /**
     * From the showInfinityPopup extra, true by default. It picks LearnFragmentNew or
     * LearnFragment as the first page and must be true for the promotion rotation and the top
     * banner in showBanner.
     */
    public boolean showInfinityPopup;
    public MainRepository mainRepository;
    public boolean paymentPending;
    /**
     * Razorpay instance handed over by the failure dialog callbacks. onPaymentError acts only when
     * it is set, and onRequestPermissionsResult forwards results to it.
     */
    public Razorpay razorpay;
    public boolean contestJoined;
    public final ActivityHelper activityHelper = new ActivityHelper(this, this);

    /**
     * Running count of onResume calls kept in homeOnResumeCalledCount; the stored default of -1
     * makes the very first resume count as 0.
     */
    public int onResumeCount = 0;


    /**
     * Receiver for subscription expiry
     * Puts the drawer back in the non-member state
     */
    public final BroadcastReceiver subscriptionExpiredReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this flag, the badge and the membership label change here; the other
            // member-only drawer views keep their state until another refresh sets them.
            isInfinityMember = false;
            binding.navDrawer.tvUpgradeBadge.setVisibility(View.GONE);
            binding.navDrawer.tvMembership.setText(StringRes.upgrade);
        }
    };
    /**
     * Locale.US keeps the AM/PM marker in English whatever the device language, so strings written
     * with this pattern parse back the same way.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    /**
     * Up to two decimals with trailing zeros dropped: 150.0 formats as "150" and 150.456 as
     * "150.46". Used for wallet totals, prices and discount percentages.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");


    /**
     * Refreshes the loaded profile and marks its password as set; with no profile loaded the
     * broadcast is ignored.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserProfile profile = userProfile;
            if (profile != null) {
                profile.refresh();
                profile.markPasswordSet();
            }
        }
    };

    public Long lastBackClickTime = 0L;

    public final Bundle facebookParams = new Bundle();


    public final Bundle firebaseParams = new Bundle();

    public final com.payu.payuui.Widget.a_2 datePickerFragment = new com.payu.payuui.Widget.a_2();

    /**
     * Listener for date picker selection
     * Writes the picked value into the card expiry field
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            int shortDay = day % 100;

            binding.homeContent.cardRazorPay.edtGiftingDate.setText(((month) + "/" + (shortDay)));
            if (TextUtils.isEmpty(binding.homeContent.cardRazorPay.edtGiftingDate.getText().toString())) {
            }
            if (day == 1 && month < 2) {
            }
        }
    };

    /**
     * Receiver for level changes; shows the level up dialog when the new level
     * is higher than the stored one.
     */
    public final BroadcastReceiver levelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the level extra, or with level 0, changes nothing at all, not
            // even userLevel.
            if (!intent.hasExtra("level")) return;
            int level = intent.getIntExtra("level", 0);
            if (level == 0) return;
            // userLevel is updated before the comparison, so it changes even when no dialog is
            // shown.
            userLevel = level;
            // -1 means updateUserStats has never stored a level; the cached profile's level is the
            // fallback, and with no profile either the comparison below is skipped.
            int preValue = dataPrefs.getInt("user_level", -1);
            if (preValue == -1)
                preValue = userCacheManager.getUserProfile() != null ? userCacheManager.getUserProfile().getLevel() : -1;
            // Worked example: a stored level of 4 and a broadcast level of 6 open the dialog with
            // a jump of 2. This receiver does not write user_level; updateUserStats does that.
            if ((preValue > -1) && (userLevel > preValue))
                showLevelUpDialog(userLevel, preValue);
        }
    };

    /**
     * Receiver for subscription activation
     * Switches the drawer to the member state and rebuilds the tabs
     */
    public final BroadcastReceiver subscriptionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // isNewUser is raised together with membership, which stops showBanner and
            // startOfferTimer from showing offers for the rest of this activity's life.
            isInfinityMember = true;
            isNewUser = true;
            // The profile is reloaded from the cache first, so markSubscribed changes the current
            // copy, which is saved straight back.
            userProfile = userCacheManager.getUserProfile();
            isPremiumUser = userCacheManager.isSubscribed();
            userProfile.markSubscribed();
            userCacheManager.saveUserProfile(userProfile);
            // Hides the top offer banner and every upgrade entry, then shows the member label,
            // manage-subscription entry and premium section.
            binding.homeContent.infinity2.getRoot().setVisibility(View.GONE);
            binding.navDrawer.llUpgradeToInfinityGolden.setVisibility(View.GONE);
            binding.navDrawer.llUpgradeToInfinityGolden.setVisibility(View.GONE);
            binding.navDrawer.tvUpgradeBadge.setVisibility(View.GONE);
            binding.navDrawer.llUpgradeToInfinityBlack.setVisibility(View.GONE);
            binding.navDrawer.tvInfinityMember.setVisibility(View.VISIBLE);
            binding.navDrawer.tvShareApp.setText(StringRes.share_app);
            binding.navDrawer.tvManageSubscription.setVisibility(View.VISIBLE);
            binding.navDrawer.tvMembership.setText(StringRes.infinity_member);
            binding.navDrawer.premiumSection.setVisibility(View.VISIBLE);
            // Rebuilds the tab views for the current adapter; each setupTabs call also adds one
            // more tab-selected listener to the tab layout.
            setupTabs();
        }
    };

    public final BroadcastReceiver premiumReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isPremiumUser = userCacheManager.isPremiumUser();
            // This only ever reveals the premium section, the partner courses entry and the
            // premium banner. A broadcast with no active subscription leaves them as they were.
            if (isPremiumUser) {
                binding.navDrawer.premiumSection.setVisibility(View.VISIBLE);
                binding.navDrawer.tvPartner.setVisibility(View.VISIBLE);
                binding.navDrawer.premiumBanner.setVisibility(View.VISIBLE);
            }
        }
    };

    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // fetchUserInfo only enqueues the request; the drawer changes below apply at once,
            // before the server reply updates the cached user.
            fetchUserInfo();
            binding.navDrawer.llUpgradeToInfinityGolden.setVisibility(View.GONE);
            binding.navDrawer.llUpgradeToInfinityGolden.setVisibility(View.GONE);
            binding.navDrawer.premiumSection.setVisibility(View.VISIBLE);
        }
    };
    public final BroadcastReceiver profileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The cache is reread first so refreshDashboard, which reads userProfile's name, sees
            // the updated profile.
            userProfile = userCacheManager.getUserProfile();
            // A missing profile or a user id of 0 or less skips the refresh, which needs a profile
            // to read.
            if (userProfile != null && userProfile.getUserId() > 0L) {
                userLevel = userProfile.getLevel();
                String pName = catName;
                isInfinityMember = userCacheManager.isSubscribed();
                // refreshDashboard redraws the title, streak icon and wallet or membership entries
                // from the profile just loaded.
                refreshDashboard();
            }
            // Unless the sender puts switchTab false, the pager moves to page 2, which is the
            // Profile page in setupViewPager's order.
            if (intent.getBooleanExtra("switchTab", true))
                binding.homeContent.pager.setCurrentItem(2);
        }
    };

    /**
     * Receiver for network state changes
     * Shows the connection status to the user
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        // Milliseconds the back-online message stays on screen before it is hidden.
        private static final int SHOW_TIME = 3000;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents that lack the extra change nothing on screen. The extra is true while there
            // is no connection and false once it is back.
            if (intent.hasExtra("noConnectivity")) {
                if (!intent.getBooleanExtra("noConnectivity", false)) {
                    binding.homeContent.tvNoInternet.setVisibility(View.VISIBLE);
                    binding.homeContent.tvNoInternet.setText(getString(StringRes.back_online));
                    binding.homeContent.tvNoInternet.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, ColorRes.green));
                    binding.homeContent.tvViewDownloads.setVisibility(View.GONE);
                    // Handler() binds to the looper of the current thread; onReceive runs on the
                    // main thread, so the hide also runs there three seconds later.
                    final Handler handler = new Handler();
                    final Runnable r = () -> binding.homeContent.tvNoInternet.setVisibility(View.GONE);

                    handler.postDelayed(r, SHOW_TIME);
                } else {
                    binding.homeContent.tvNoInternet.setVisibility(View.VISIBLE);
                    binding.homeContent.tvNoInternet.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, ColorRes.black_white));
                    binding.homeContent.tvNoInternet.setText(getString(StringRes.no_connection));

                    // The downloads shortcut needs both the offline feature flag and membership;
                    // otherwise it stays hidden while offline.
                    boolean isInfinite = AppFlags.isOfflineEnabled() && isInfinityMember;
                    if (isInfinite)
                        binding.homeContent.tvViewDownloads.setVisibility(View.VISIBLE);
                    else
                        binding.homeContent.tvViewDownloads.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Registered with appUpdateManager in onCreate only below API 33; onDestroy unregisters it.
     */
    public final AppUpdateListener appUpdateListener = new AppUpdateListener(this);

    /**
     * registerForActivityResult must be called before the activity is started; field initializers
     * run while the activity is constructed, which satisfies that rule.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));
    /**
     * Another launcher for the same permission contract, answered by
     * NotificationPermissionCallback; requestNotificationPermission itself launches
     * cameraLauncher, which uses the same callback.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new NotificationPermissionCallback(this));
    public boolean refreshData = false;

    /**
     * Relaunches the app from its launcher intent and lowers the stored launch count by two.
     */
    public static void restartApp(HomeActivity activity) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity;
        // nothing is started then, but the count change and finish below still happen.
        Intent mStartActivity = activity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
        if (mStartActivity != null) {
            // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of the launch
            // activity in the task instead of stacking another copy on top.
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(mStartActivity);
        }

        // launch_count drives banners and prompts, and a restart lowers it by two; worked example:
        // 10 is stored as 8. A missing key reads as 0 and is stored as -2.
        long storedValue = activity.launchPrefs.getLong("launch_count", 0) - 2;
        // commit() writes synchronously, so the lowered count is stored before finish() runs.
        activity.launchPrefs.edit().putLong("launch_count", storedValue).commit();
        activity.launchPrefs.getLong("launch_count", 0);

        // The current instance finishes after the new launch has been requested.
        activity.finish();
    }

    /**
     * Shows the practice reminder bottom sheet. In edit mode the wheels start at the
     * saved reminder time, otherwise at the current time.
     */
    public static void showPracticeReminderDialog(HomeActivity activity, boolean isEdit) {
        // The hour and minute holders and the one-element amPm array are mutable containers, so
        // the day-option and save listeners created below share the same time values as this
        // setup.
        AtomicInteger hour = new AtomicInteger();
        AtomicInteger minute = new AtomicInteger();
        String[] amPm = new String[1];
        BottomSheetDialog dialog = new BottomSheetDialog(
                activity, StyleRes.AppBottomSheetDialogTheme2);
        PracticeReminderBinding reminderBinding = PracticeReminderBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(reminderBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Expanded at once so the wheels and buttons are fully visible without dragging the sheet
        // up.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        TextView tvSave = reminderBinding.tvSave;
        WheelView wheelAmPm = reminderBinding.wheelAmPm;
        WheelView wheelMinute = reminderBinding.wheelMinute;
        WheelView wheelHour = reminderBinding.wheelHour;
        TextView tvTitle = reminderBinding.tvTitle;
        TextView tvCancel = reminderBinding.tvCancel;
        // In edit mode the title, save text and cancel styling change, and the wheels start from
        // the saved study_reminder_alarm_time instead of the clock.
        if (isEdit) {
            tvTitle.setText(activity.getString(StringRes.edit_practice_mode));
            tvSave.setText(activity.getString(StringRes.save_changes));
            tvCancel.setTextColor(ContextCompat.getColor(activity, ColorRes.learn_blue));
            tvCancel.setBackground(ContextCompat.getDrawable(activity, DrawableRes.blue_border_whitecard));
            try {
                // Stored as "h:mm a", for example "7:05 PM"; an empty value leaves the wheels and
                // holders at their defaults.
                String alarmTime = activity.preferences.getString("study_reminder_alarm_time", "");
                if (!alarmTime.isEmpty()) {
                    // Parsed with the default locale, so the stored AM/PM marker must match the
                    // device locale's markers for the parse to succeed.
                    Date date = new SimpleDateFormat("h:mm a", Locale.getDefault()).parse(alarmTime);
                    String hourText = new SimpleDateFormat("h", Locale.getDefault()).format(date);
                    String minuteText = new SimpleDateFormat("mm", Locale.getDefault()).format(date);
                    String amPmText = new SimpleDateFormat("a", Locale.getDefault()).format(date);
                    hour.set(Integer.parseInt(hourText));
                    minute.set(Integer.parseInt(minuteText));
                    amPm[0] = amPmText;
                    // Hours run 1 to 12 and wheel indices 0 to 11; worked example: "7" selects
                    // index 6.
                    wheelHour.setCurrentIndex(Integer.valueOf(hourText) - 1);
                    // Arrays.binarySearch needs the minute_array and hours_type resources in
                    // ascending order; a value missing from the array yields a negative index.
                    wheelMinute.setCurrentIndex(Arrays.binarySearch(activity.getResources()
                            .getStringArray(ArrayRes.minute_array), minuteText));
                    wheelAmPm.setCurrentIndex(Arrays.binarySearch(activity.getResources()
                            .getStringArray(ArrayRes.hours_type), amPmText));
                }
            } catch (Exception e) {
                // Any parse or lookup failure lands here, leaving the wheels and holders as they
                // were before the failing step.
                e.printStackTrace();
            }
        } else {
            tvTitle.setText(activity.getString(StringRes.practice_reminder));
            new SimpleDateFormat("h:mm a", Locale.getDefault());
            // New reminders start at the current time, split into the same hour, minute and AM/PM
            // parts as the edit path uses.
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
        // API 24 and up use the HTML helper; older versions use the one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            tvDescription.setText(androidx.appcompat.widget.HtmlHelpers.fromHtml(activity.getString(StringRes.practice_reminder_outperform)));
        } else {
            tvDescription.setText(Html.fromHtml(activity.getString(StringRes.practice_reminder_outperform)));
        }
        reminderBinding.tvNote.setVisibility(View.VISIBLE);
        dialog.show();
        // Attaches one ReminderOptionClickListener to each child of daysContainer; every one
        // shares the same binding and the same time holders.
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
        // Cancel only closes the sheet through ReminderCancelClickListener.
        tvCancel.setOnClickListener(new ReminderCancelClickListener(dialog));
        // The save listener receives the same holders as the day options, together with the dialog
        // it can close.
        tvSave.setOnClickListener(new ReminderSaveClickListener(activity, hour, reminderBinding, minute, amPm, dialog));
    }

    /**
     * Loads the user info from the server when the network is available.
     */
    public static void loadUserInfo(HomeActivity activity, boolean fetchOnly, boolean disable) {
        // Offline calls do nothing and nothing retries them.
        if (CommonUtil.Companion.isNetworkAvailable(activity)) {
            // The helper starts a builder holding the apiKey entry; the next helpers add the user
            // id and the token before building the parameters.
            CommonParams.Builder builder = androidx.activity.result.ParamsHelpers.builderWith("YOUR_API_KEY",
                    "apiKey");
            androidx.browser.customtabs.FormHelpers.addUserId(activity.userCacheManager, builder, "userid");
            CommonParams commonParams = androidx.browser.customtabs.FormHelpers.addTokenAndBuild(activity.userCacheManager, builder, "token", builder);
            // fetchOnly and disable are passed through to UserInfoCallback together with a text
            // form of the parameters.
            RestClient.getApiService().getUserInfo(commonParams.getParams()).enqueue(
                    new UserInfoCallback(activity, activity, commonParams.toString(), fetchOnly, disable));
        }
    }

    /**
     * Opens the payment screen for the given source, or reports the missing network.
     */
    public static void openPaymentScreen(HomeActivity activity, String source, String adText) {
        // Offline, only the no-connection message appears and no payment source is recorded.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.payu.gpay.utils.NetworkHelpers.showNoConnection(activity);
        } else {
            // The source is recorded through CommonUtil before the screen opens, and it also
            // travels in the bundle.
            CommonUtil.Companion.setPaymentSource(activity, source);
            activity.preferences.getString("catId", "0");
            activity.preferences.getString("catName", "0");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", "0");
            bundle.putString("source", source);
            bundle.putString("ad_text", adText);
            // bundleId comes from the activity's field, so a value set on the instance reaches the
            // payment screen.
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
        // Inflated through activity.homeActivity, which onCreate sets to the same instance.
        View view = activity.homeActivity.getLayoutInflater().inflate(LayoutRes.bottomsheet_support_dailog, null, false);
        // missingId names the view being looked up; when any lookup fails, control falls out of
        // the nested checks to the throw at the end, which reports that id's resource name.
        int missingId = IdRes.etUserInput;
        EditText etUserInput = ViewBindings.findChildViewById(view, missingId);
        if (etUserInput != null) {
            missingId = IdRes.ivFeedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(view, missingId);
            if (ivFeedback != null) {
                missingId = IdRes.tvCheckFAQ;
                TextView tvCheckFAQ = ViewBindings.findChildViewById(view, missingId);
                if (tvCheckFAQ != null) {
                    missingId = IdRes.tvFeedback;
                    TextView tvFeedback = ViewBindings.findChildViewById(view, missingId);
                    if (tvFeedback != null) {
                        missingId = IdRes.tvFeedbackSubmit;
                        TextView tvFeedbackSubmit = ViewBindings.findChildViewById(view, missingId);
                        if (tvFeedbackSubmit != null) {
                            missingId = IdRes.tvOurTeam;
                            TextView tvOurTeam = ViewBindings.findChildViewById(view, missingId);
                            if (tvOurTeam != null) {
                                missingId = IdRes.tvReplyIn;
                                TextView tvReplyIn = ViewBindings.findChildViewById(view, missingId);
                                if (tvReplyIn != null) {
                                    // The binding is built only after all seven views were found;
                                    // the final constructor argument is passed as 0.
                                    SupportDialogBinding supportBinding = new SupportDialogBinding((ConstraintLayout) view,
                                            etUserInput, ivFeedback, tvCheckFAQ, tvFeedback, tvFeedbackSubmit, tvOurTeam,
                                            tvReplyIn, 0);
                                    BottomSheetDialog dialog = new BottomSheetDialog(activity.homeActivity);
                                    dialog.setContentView(supportBinding.getRoot());
                                    // The FAQ and submit listeners receive the dialog, and the
                                    // submit listener also the binding, so they can read the input
                                    // and close the sheet.
                                    etUserInput.setOnClickListener(new InputClickListener());
                                    tvCheckFAQ.setOnClickListener(new FaqClickListener(activity, dialog));
                                    tvFeedbackSubmit.setOnClickListener(new FeedbackSubmitClickListener(activity, supportBinding, dialog));
                                    dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                    dialog.show();
                                    // Returning here skips the throw below, which is reached only
                                    // through a failed lookup.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  /**
   * The pref_streak_cache file; onBackPressed reads streak_date and streak_duration from it, and
   * the logout path in init clears it.
   */
  public SharedPreferences streakPrefs;
  /**
   * When true, init calls loadTopClasses, which builds the pager and tabs after the server
   * replies, instead of building them at once.
   */
  public boolean isPartnerMode;
  /**
   * Static, so it outlives a single activity instance in the process. It is set when
   * requestNotificationPermission launches the system prompt and when the seven-day sheet opens;
   * onCreate offers the pending, permission, failure, switch-app and banner popups only while it
   * is null.
   */
  public static PopupType currentPopup;
  /**
   * Category id from the catId preference, default "0"; the special-offer sheet prefixes it to
   * includedCoursesSize when reading the course count.
   */
  public String categoryId;
  public String extraValue;
  public com.facebook.appevents.l facebookLogger;
  /**
   * From the IS_FROM_SIGNUP extra; onCreate logs it.
   */
  public boolean isFromSignUp;
  /**
   * Registered during construction like the other launchers; requestNotificationPermission
   * launches the POST_NOTIFICATIONS request through this one.
   */
  public final ActivityResultLauncher<String> cameraLauncher = registerForActivityResult(
      new ActivityResultContracts.RequestPermission(), new NotificationPermissionCallback(this));

  /**
   * Sends a coupon or referral code to the server and reports the result in a dialog; showDialog
   * false applies the code silently, as init does for a stored install referrer.
   */
  public final void applyCouponCode(String couponCode, boolean showDialog) {
    // Offline, the call returns without storing or showing anything.
    if (!CommonUtil.Companion.isNetworkAvailable(this)) {
      return;
    }

    // A link is reduced to its referrer query parameter; worked example: a link ending in
    // ?referrer=AB12 sends AB12 and stores it as install_referrer. A link without that parameter
    // is sent whole.
    if (couponCode.startsWith("http")) {
      android.net.Uri uri = android.net.Uri.parse(couponCode);
      if (!android.text.TextUtils.isEmpty(uri.getQueryParameter("referrer"))) {
        couponCode = uri.getQueryParameter("referrer");
        preferences.edit().putString("install_referrer", couponCode).apply();}}

    // ANDROID_ID from Settings.Secure is sent next to the stored advertiser id, with instanceId
    // sent empty.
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

    // Asynchronous; the callbacks run after the reply, by which time the activity may be
    // finishing, so the dialog is shown only after checking that it is still alive.
    RestClient.getApi().applyUserSpecificCouponCode(params.getMap())
        .enqueue(new com.valmerix.retrofit2.ResponseResolver<ApplyCourseResponse>(this,
            "ApplyUserSpecificCouponCode", params.toString()) {
          @Override
          public void success(ApplyCourseResponse applyCourseResponse) {
            // The title appears only for status 200; other statuses show the message without a
            // title.
            AlertDialog.Builder builder =
                new AlertDialog.Builder(HomeActivity.this)
                    .setTitle(applyCourseResponse.getStatus() == 200 ? getString(R.string.success_) : null);
            // Set on every parsed reply, whatever its status, so init stops showing the referral
            // entry and stops re-applying install_referrer.
            preferences.edit().putBoolean("referral_applied", true).apply();
            if (applyCourseResponse.getStatus() == 200) {
              // Inside this branch the status is 200, so the icon is always the green check.
              builder.setIcon(applyCourseResponse.getStatus() == 200 ? R.drawable.ic_check_green : 0);
              binding.navDrawer.tvApplyInviteCode.setVisibility(View.GONE);
              int emoney = applyCourseResponse.getEmoney();
              // emoney is an int, so the stored total has no decimal part; 0 leaves the wallet
              // text as it was.
              if (emoney != 0) {
                preferences.edit().putString("total_emoney", "" + emoney).apply();
                String emoneyStr = preferences.getString("total_emoney", "");
                String currency = preferences.getString("total_emoney_currency", "₹");
                // Same guard as refreshDashboard: members and a zero balance never show the wallet
                // amount.
                if (!TextUtils.isEmpty(emoneyStr) && !emoneyStr.equalsIgnoreCase("0")
                    && !emoneyStr.equalsIgnoreCase("0.0") && !isInfinityMember) {
                  emoneyStr = emoneyStr.replace(".0", "");
                  binding.homeContent.tvEmony.setText(String.format("%s%s", currency, emoneyStr));
                  binding.navDrawer.tvWalletAmount.setText(
                      String.format("ValmeRix Money: %s%s", currency, emoneyStr));
                  binding.navDrawer.tvWalletAmount.setVisibility(View.VISIBLE);}}}
            // An empty message skips the dialog entirely, even when showDialog is true.
            if (!TextUtils.isEmpty(applyCourseResponse.getMessage())) {
              // Only one result dialog is kept in alertDialog; an older one is dismissed before
              // the new one replaces the reference.
              if (alertDialog != null) {
                alertDialog.dismiss();}
              builder.setMessage(applyCourseResponse.getMessage()).setCancelable(false)
                  .setPositiveButton(getString(R.string.okay), new OkButtonListener());
              alertDialog = builder.create();
              try {
                // The dialog is built even when showDialog is false, but shown only when requested
                // and while the activity is neither finishing nor destroyed.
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

  /**
   * Loads level, counts and wallet total, caches the reply with its time, and passes it to
   * updateUserStats; onCreate calls it when the cached copy is missing or expired.
   */
  public final void fetchUserLevelDetails() {
    if (!CommonUtil.Companion.isNetworkAvailable(this)) {
      return;
    }

    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(userCacheManager.getToken(), "token");
    builder.add(userCacheManager.getUserId(), "UserId");
    CommonParams params = new CommonParams(builder);
    // The request runs on the io scheduler and results arrive on the main thread, so
    // updateUserStats can touch views safely.
    RestClient.getRxApi().getUserLevelDetails(params.getMap())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UserLevelDetail>() {
          @Override
          public void onSubscribe(Disposable disposable) {}
          @Override
          public void onNext(UserLevelDetail userLevelDetail) {
            if (userLevelDetail == null) return;
            // Stored as "yyyy-MM-dd HH:mm" in the default locale; onCreate hands this string to
            // DateUtil.isExpired to decide whether the cached reply can be reused.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            preferences.edit().putString("USER_LEVEL_DETAIL_API_CALL_DATE", currentDate).apply();
            // The whole reply is cached as JSON so onCreate can rebuild it with Gson and skip the
            // request while it is fresh.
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

  /**
   * Fetches the top classes; in partner mode the pager and tabs wait for this reply, and every
   * successful reply records whether partner courses exist.
   */
  public final void loadTopClasses() {
    if (!CommonUtil.Companion.isNetworkAvailable(this)) {
      return;
    }
    if (isPartnerMode) {
      // Loading state
      binding.homeContent.placeholder.rlLoading.setVisibility(android.view.View.VISIBLE);
      // The placeholder covers the content with loading text and a spinning wheel until the reply
      // or failure hides it.
      binding.homeContent.placeholder.tvLoadingText.setText(CommonUtil.Companion.getLoadingText(this));
      binding.homeContent.placeholder.progressWheel.spin();
      binding.homeContent.placeholder.progressWheel.setVisibility(android.view.View.VISIBLE);
      binding.homeContent.placeholder.contentView.setVisibility(android.view.View.GONE);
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
            // Only partner mode builds the pager and tabs here; otherwise init has already built
            // them.
            if (isPartnerMode) {
              setupViewPager();
              setupTabs();
              binding.homeContent.placeholder.progressWheel.stopSpinning();
              binding.homeContent.placeholder.progressWheel.setVisibility(View.GONE);
              binding.homeContent.placeholder.rlLoading.setVisibility(View.GONE);
            }
            // An empty list stores false, a non-empty one true; init reads this flag.
            preferences.edit().putBoolean("partner_courses_available", !courses.isEmpty()).apply();
          }

          @Override
          public void failure(APIError error) {
            // Retry once after a short delay
            if (!isRequesting) {
              // isRequesting is set here and not cleared anywhere in this class, so at most one
              // retry is scheduled, 2000 ms later, for the life of this instance.
              isRequesting = true;
              new Handler().postDelayed(() -> loadTopClasses(), 2000);
            }
            // The loading placeholder is hidden even while the retry is pending.
            binding.homeContent.placeholder.progressWheel.stopSpinning();
            binding.homeContent.placeholder.progressWheel.setVisibility(View.GONE);
            binding.homeContent.placeholder.rlLoading.setVisibility(View.GONE);
          }
        });
  }

  public boolean isRequesting = false;

  /**
   * Asks the server for the transaction's details after a payment. Both the progress dialog and
   * LoaderHelper's loader go up, and TransactionDetailsCallback receives orderId and transactionId
   * with the request text.
   */
  public final void verifyPaymentTransaction(String transactionId, String orderId, boolean isRazorpay) {
    showProgressDialog();
    LoaderHelper.showLoader(this);
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(transactionId, "transactionId");
    // Marks the request as coming from a payment completed in the app.
    builder.add("true", "ispaymentdoneatapp");
    CommonParams commonParams = new CommonParams(builder);
    androidx.activity.p.c(commonParams)
        .getTransactionDetailsAfterPayment(commonParams.getMap())
        .enqueue(new TransactionDetailsCallback(this, this, commonParams.toString(), orderId, transactionId));
  }

  /**
   * Refreshes the cached user from the server and, for members, switches the drawer to its member
   * state. Offline calls and failures change nothing.
   */
  public final void fetchUserInfo() {
    if (!CommonUtil.Companion.isNetworkAvailable(this)) {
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
              // Saved before any membership check, so the cache reflects the reply for every user.
              userCacheManager.saveUser(userInfo);
              isPremiumUser = userCacheManager.isPremium();
              if (userInfo.isInfinityMember()) {
                isInfinityMember = true;
                isNewUser = true;
                // The just-saved profile is read back, updateMembership is applied and it is saved
                // again, so the cache carries the member state.
                UserProfile userProfile = userCacheManager.getUser();
                isPremiumUser = userCacheManager.isPremium();
                userProfile.updateMembership();
                userCacheManager.saveUser(userProfile);
                // Hides the half-screen upgrade banner, the wallet and the upgrade entries, and
                // shows the member label, benefits and image.
                binding.homeContent.upgradeInfinity.rlUpgrade.setVisibility(View.GONE);
                binding.navDrawer.tvWalletAmount.setVisibility(View.GONE);
                binding.navDrawer.llUpgradeToInfinityBlack.setVisibility(View.GONE);
                binding.navDrawer.tvInfinityMember.setVisibility(View.VISIBLE);
                binding.navDrawer.tvShareApp.setText(R.string.share_app);
                binding.navDrawer.tvInfinityBenefits.setVisibility(View.VISIBLE);
                binding.navDrawer.tvMembership.setText(R.string.infinity_member);
                binding.navDrawer.tvGetInfinity.setVisibility(View.GONE);
                binding.navDrawer.llUpgradeToInfinityGolden.setVisibility(View.GONE);
                binding.navDrawer.ivInfinityImage.setVisibility(View.VISIBLE);}
            }
          }
          @Override
          public void failure(APIError error) {}
        });
  }

  /**
   * Asks for notification access. On API 33 and up this is the runtime permission; below that the
   * permission cannot be requested, so a counter decides when the app's own dialog, which leads to
   * settings, appears.
   */
  public final void requestNotificationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Nothing happens when the permission is already granted.
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
        // shouldShowRequestPermissionRationale is true after an earlier refusal; the declined flag
        // stored here stops onCreate from calling this method again.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
          currentPopup = PopupType.NOTIFICATION_PERMISSION_SYSTEM;
          preferences.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
          cameraLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
          firebaseAnalytics.logEvent("Popup_notifs_permit_view", null);
          currentPopup = PopupType.NOTIFICATION_PERMISSION_SYSTEM;
          Integer permissionCount = preferences.getInt("NOTIF_PERMISSION_COUNT", 2);
          // Both branches launch the same system prompt; NotificationPermissionCallback handles
          // the answer.
          cameraLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
      }
    } else {
      // Below API 33 the check is whether notifications are enabled for the app; an exception
      // counts as disabled.
      boolean isEnabled;
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
      try {
        isEnabled = NotificationUtils.areNotificationsEnabled(notificationManager);
      } catch (Exception e) {
        e.printStackTrace();
        isEnabled = false;
      }
      if (!isEnabled) {
        // A missing count reads as 2 and shows the dialog, then the count cycles 0, 1, 2. onCreate
        // calls this only while the stored count is not 2, so the first launch shows the dialog
        // and stores 0, the next two launches store 1 and 2, and later launches no longer call it.
        Integer permissionCount = preferences.getInt("NOTIF_PERMISSION_COUNT", 2);
        if (permissionCount >= 2) {
          preferences.edit().putInt("NOTIF_PERMISSION_COUNT", 0).apply();
          showNotificationPermissionDialog(getString(R.string.turn_on_notifications),
              getString(R.string.turn_on_notification));
        } else {
          preferences.edit().putInt("NOTIF_PERMISSION_COUNT", permissionCount + 1).apply();
        }
      } else {
        // Enabled notifications store 2, which keeps onCreate from calling this method.
        preferences.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
      }
    }
  }

  /**
   * AlarmManager.cancel matches a PendingIntent by the intent's component, action, data and
   * categories plus the request code, not its extras, so this cancels the profile reminder that
   * onResume sets with EditProfileReminder and request code 0.
   */
  public final void cancelReminderAlarm() {
    Intent intent = new Intent(this, EditProfileReminder.class);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    if (alarmManager != null) {
      alarmManager.cancel(pendingIntent);
    }
  }

  /**
   * Clears the weekly unlimited-access count and opened-question data once each Monday, using a
   * flag so the clear is not repeated within the same Monday.
   */
  public final void resetWeeklyUnlimitedAccess() {
    Calendar cal = Calendar.getInstance();
    // Calendar.MONDAY is 2, so the clearing branch runs only on Mondays.
    int day = cal.get(Calendar.DAY_OF_WEEK);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    // UNLIMITED_ACCESS_CLEAR is true from the first clear on a Monday until a call on any other
    // day lowers it below.
    boolean isScheduledForReset = preferences.getBoolean("UNLIMITED_ACCESS_CLEAR", false);
    String unlimitedAccessLastClearedDate = preferences.getString("UNLIMITED_ACCESS_DATE", "");
    if (day == 2) {
      boolean isDateExpired = false;
      Calendar today = Calendar.getInstance();
      Calendar accessDate = Calendar.getInstance();
      SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      try {
        // Today at midnight, so a clear stored today is not expired later the same day.
        today.setTime(dfDate.parse(dfDate.format(new java.util.Date())));
        // An empty stored date throws ParseException here, leaving isDateExpired false; a first
        // Monday still clears because the flag is false then.
        accessDate.setTime(dfDate.parse(preferences.getString("UNLIMITED_ACCESS_DATE", "")));
        if (today.after(accessDate) || TextUtils.isEmpty(preferences.getString("UNLIMITED_ACCESS_DATE", ""))) isDateExpired = true;
      } catch (ParseException e) {
        e.printStackTrace();
      }
      // Worked trace: the first call on a Monday finds the flag false and clears, storing today's
      // date and the flag; later calls that Monday see the flag set and today not after the stored
      // date, so nothing is cleared; Tuesday lowers the flag; the next Monday clears again.
      if (isDateExpired || !isScheduledForReset) {
        androidx.appcompat.view.menu.PrefsAndTextHelpers.removeKey(preferences, "unlimited_access_count");
        preferences.edit().remove("OPENED_QUESTION_DATA").apply();
        String currentDate = sdf.format(new java.util.Date());
        preferences.edit().putString("UNLIMITED_ACCESS_DATE", currentDate).apply();
        preferences.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", true).apply();
      }
    }
    // Any other day lowers the flag so the next Monday starts fresh.
    if (day != 2) {
      preferences.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", false).apply();
    }
  }

  /**
   * Shows a prompt when the account was registered more than about 11 months ago.
   */
  public final void checkAccountRegistrationAge() {
    // accountRegisteredTime must be in "MM/dd/yyyy" form; an empty value ends the check without a
    // dialog.
    String createdTime = preferences.getString("accountRegisteredTime", "");
    if (createdTime.isEmpty()) return;

    Calendar c;
    String DATE_FORMAT = "MM/dd/yyyy";
    long diff = 0;
    Date today;
    Date registeredDate;
    c = Calendar.getInstance();
    // Both dates go through the same pattern in the default locale, so today is truncated to
    // midnight before subtracting.
    SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
    String formattedDate = df.format(c.getTime());
    c = Calendar.getInstance();
    try {
      today = df.parse(formattedDate);
      long startMillis = today == null ? 0 : today.getTime();
      registeredDate = df.parse(createdTime);
      long endMillis = registeredDate == null ? 0 : registeredDate.getTime();
      // Division truncates, so 340 days gives 12 units and shows the dialog, while 330 days gives
      // 11 and does not. The absolute value makes a registration date in the future count the same
      // way as one in the past.
      diff = Math.abs((startMillis - endMillis) / (4 * 7 * 24 * 60 * 60 * 1000L)); // months approx
      if (diff > 11) {
        // showChangeExamDialog is called directly here, whatever isChangeExamPopupShown holds.
        showChangeExamDialog();
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  /**
   * Only fills firebaseParams and facebookParams; reportPurchase and reportPaymentFailure send
   * them. Both bundles are fields, so values from an earlier purchase stay unless they are
   * overwritten here.
   */
  public final void sendPurchaseAnalytics() {
    if (!TextUtils.isEmpty(amountString)) {
      // This parse is outside any try, so a non-empty amountString must be numeric here; the
      // price_ copy below is parsed inside a try.
      firebaseParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(amountString));
    }
    if (!TextUtils.isEmpty(currencyCode)) {
      // Uppercased so the currency parameter carries an ISO code such as INR.
      firebaseParams.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode.toUpperCase());
    }
    // The transaction id is put even when it is null or empty.
    firebaseParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
    if (!TextUtils.isEmpty(failedInviteToken)) {
      firebaseParams.putString(FirebaseAnalytics.Param.COUPON, failedInviteToken);
    }
    firebaseParams.putString(FirebaseAnalytics.Param.ITEM_NAME, pendingMessage);
    facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT, pendingMessage);
    // Any other type, including -1 from a missing preference, adds no variant or content type.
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

  /**
   * Skipped once the activity is finishing; only the most recent dialog from showProgressDialog is
   * dismissed.
   */
  public final void dismissProgressDialog() {
    if ((progressDialog != null) && !isFinishing()) {
      progressDialog.dismiss();
    }
  }

  public final void fetchUserCurrency() {
    // The SIM operator name is copied into AppConstants.carrierName even when offline; only the
    // request after the network check is skipped offline.
    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    if (telephonyManager != null) {
      telephonyManager.getSimOperatorName();
      AppConstants.carrierName = telephonyManager.getSimOperatorName();
    }
    String converterCurrency = preferences.getString("user_currency_converter", "");
    if (!CommonUtil.Companion.isNetworkAvailable(this)) {
      return;
    }
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(userCacheManager.getToken(), "token");
    CommonParams params = new CommonParams(builder);
    // The request runs on the io scheduler and UserCurrencyObserver receives the reply on the main
    // thread.
    RestClient.getRxApi().getUserCurrencyTypeAndSymbol(params.getMap())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UserCurrencyObserver(this));
  }
    public RelativeLayout homeLayout;


    /**
     * Static marker of the dialog now on screen: banners, level-up, payment failure, switch-app
     * and the notification dialog set it. showBanner's delayed blocks and updateUserStats hold
     * back while it is set.
     */
    public static PopupType activeDialogType;

    public int selectedPosition;
    /**
     * Used for infinity_time_date and the profile reminder's alarm_date; writing and parsing with
     * this one pattern keeps the round trip exact to the second.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    /**
     * The calls that need the network when the home screen opens: the user's profile and the
     * currency prices are shown in.
     */
    public final void loadOnlineData() {
        fetchUserInfo();
        fetchUserCurrency();
    }

    /**
     * Offers the practice reminder sheet once it is due (study_progress_should_show) to a user
     * with no reminder set, when no other popup is open.
     */
    public final void showStudyReminder() {
        if (preferences.getBoolean("study_progress_should_show", false)
                && !preferences.getBoolean("study_reminder_alarm_set", false) && currentPopup == null) {
            // The flag is cleared before showing, so each time onResume raises it the sheet
            // appears at most once.
            preferences.edit().putBoolean("study_progress_should_show", false).apply();
            showPracticeReminderDialog(this, false);
        }
    }

    /**
     * Shows the drawer entries that premiumReceiver reveals when the cached user is already
     * premium.
     */
    public final void updateUserViews() {
        // Unlike premiumReceiver, which only reveals these entries, this also hides them for a
        // user who is not premium.
        int visibility = isPremiumUser ? View.VISIBLE : View.GONE;
        binding.navDrawer.premiumSection.setVisibility(visibility);
        binding.navDrawer.tvPartner.setVisibility(visibility);
        binding.navDrawer.premiumBanner.setVisibility(visibility);
    }

    /**
     * Puts the signed-in user's name at the top of the drawer.
     */
    public final void setupUserHeader() {
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getName())) {
            binding.navDrawer.tvUserName.setText(userProfile.getName());
        }
    }

    /**
     * Registers the six state receivers. On API 33 and up they go to the context with
     * RECEIVER_NOT_EXPORTED, so only this app's own broadcasts reach them; below that they go to
     * the LocalBroadcastManager, so senders there must use that channel.
     */
    public final void registerReceivers() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 33) {
            registerReceiver(profileReceiver, new IntentFilter("profile_updated"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(premiumReceiver, new IntentFilter("partner_course_purchased"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(subscriptionReceiver, new IntentFilter("content_purchased"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(levelReceiver, new IntentFilter("level_updated"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(refreshReceiver, new IntentFilter("password_set"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(subscriptionExpiredReceiver, new IntentFilter("subscription_expired"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            localBroadcastManager.registerReceiver(profileReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(premiumReceiver, new IntentFilter("partner_course_purchased"));
            localBroadcastManager.registerReceiver(subscriptionReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(levelReceiver, new IntentFilter("level_updated"));
            localBroadcastManager.registerReceiver(refreshReceiver, new IntentFilter("password_set"));
            localBroadcastManager.registerReceiver(subscriptionExpiredReceiver, new IntentFilter("subscription_expired"));
        }
    }

    /**
     * Schedules a local notification that opens JoinNewCourseActivity with all courses. dateDiff
     * is milliseconds added to now before the hour is fixed; worked example: three days and hour
     * 21 fire at 21:00 three days from today. As an int, dateDiff cannot exceed about 24.8 days.
     */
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
        // The title embeds the user's name from CommonUtil.
        intent.putExtra("title", String.format("%s, know about all the courses on ValmeRix?", userName));
        intent.putExtra("text", "Tap to find out now!");
        intent.putExtra("icon", DrawableRes.course_noti);
        intent.putExtra("offlineNotificationTypeID", offertypeID);
        intent.putExtra("offlineNotificationName", type);
        intent.putExtra("notification_id", id);

        // The request code is the id, so each id keeps its own alarm; scheduling the same id again
        // replaces its extras through FLAG_UPDATE_CURRENT and its time through the new set call.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        // Only hour, minute and second are set afterwards; the milliseconds stay as they were at
        // the time of the call.
        calendar.setTimeInMillis(System.currentTimeMillis() + dateDiff);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // From API 31 exact alarms need the app's exact-alarm permission; without it the alarm is
        // set to fire while idle but not exactly.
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

    /**
     * Starts the bottom banner's countdown from the saved remaining time, resetting it to two days
     * when none is saved or more than that is saved; nothing happens unless the bottom banner is
     * visible and the user is not new.
     */
    public final void startOfferTimer() {
        if (binding.homeContent.infinity3.getRoot().getVisibility() == View.VISIBLE && !isNewUser) {
            // Stored in seconds, converted to milliseconds here.
            long savedOffer = preferences.getLong("infinity_time_long", 0L) * 1000;
            preferences.getString("infinity_time_date", "");

            if (savedOffer > 172800000L || savedOffer == 0L) { // 172800 seconds = 2 days = 172800000 millis
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.DAY_OF_MONTH, 2);
                // Formats the moment two days ahead; it is stored with the seconds as the end of
                // the fresh window.
                String str = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(calendar.getTime());
                infinityTimeMillis = 172800L; // 2 days
                preferences.edit().putLong("infinity_time_long", infinityTimeMillis).apply();
                StringHelpers.putString(preferences, "infinity_time_date", str);
            }

            // Read again so both paths continue with the same stored value.
            savedOffer = preferences.getLong("infinity_time_long", 0L) * 1000;
            preferences.getString("infinity_time_date", "");

            // Setup offer banner with calculated time
            binding.homeContent.infinity3.tvTimer3.setVisibility(View.VISIBLE);
            firebaseAnalytics.logEvent("LearnTab_btm_banner_price_timer_visible", null);
            // The previous countdown is cancelled so two timers never write the same text.
            if (infinityTimer != null) {
                infinityTimer.cancel();
            }

            infinityTimer = new CountDownTimer(savedOffer, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long secondsRemaining = millisUntilFinished / 1000;
                    infinityTimeMillis = secondsRemaining;
                    // Worked example: 90061000 ms left reads "Offer ends in: 25h 01m 01s"; hours
                    // are not wrapped at 24, so a fresh window starts at 48h 00m 00s.
                    String offerTimeText = String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    binding.homeContent.infinity3.tvTimer3.setText(offerTimeText);
                }

                @Override
                public void onFinish() {
                    binding.homeContent.infinity3.tvTimer3.setVisibility(View.GONE);
                    infinityTimeMillis = 0;
                }
            };

            infinityTimer.start();
        }
    }

    /**
     * Redraws the offer text, title, streak icon and the drawer's wallet or membership entries
     * from preferences and the profile. userProfile must be non-null, since the first line reads
     * its name.
     */
    public final void refreshDashboard() {
        if (!TextUtils.isEmpty(userProfile.getName())) {
            String userName = "";
            // A name of two or more words keeps only its first word; a one-word name is used
            // whole.
            if (userProfile.getName().split(" ").length > 1) {
                userName = userProfile.getName().split(" ")[0];
            } else {
                userName = userProfile.getName();
            }
            // The word Name in the string resource is replaced with that first name.
            binding.homeContent.upgradeInfinity.tvInfinity.setText(
                    getString(StringRes.why_wait_long).replace("Name", userName));
        }

        // category & course name
        if (!TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
            categoryDisplayName = updateCategoryTitle(catName);
            // For the Profile Tab course name the title holds the user's name but is hidden.
            if (!TextUtils.isEmpty(courseName) && courseName.equalsIgnoreCase("Profile Tab")) {
                binding.homeContent.tvTitle.setText(userProfile.getName());
                binding.homeContent.tvTitle.setVisibility(View.GONE);
            } else
                binding.homeContent.tvTitle.setText(categoryDisplayName);
            binding.homeContent.tvTitle.setEnabled(true);
        } else {
            // Without a category the title stays as it was but is disabled.
            binding.homeContent.tvTitle.setEnabled(false);
        }

        // streak
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Only the hour is reset; minutes and seconds stay, which makes no difference because
            // only the formatted day is used below.
            calendar.set(Calendar.HOUR_OF_DAY, 0);

            Date today = new Date(calendar.getTimeInMillis());

            // Subtracting 86400000 ms steps back one day for the fallback lookup.
            long OneDayMillis = today.getTime() - 86400000L;
            Date yesterday = new Date(OneDayMillis);

            String yesterdayStr = AppConstants.DATE_FORMAT.format(yesterday);
            String todayStr = AppConstants.DATE_FORMAT.format(today);

            Cursor cursor;
            int streak = 0;

            // The day's string is appended to the content URI, so each query asks the provider for
            // one day's row.
            cursor = getContentResolver().query(Uri.withAppendedPath(StreakContract.DailyStreaksColumns.contentUri, todayStr),
                    new String[]{"date", "streak_count"},
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Column 1 is streak_count, the second of the projected columns.
                streak = cursor.getInt(1);
                cursor.close();
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                // When today has no row yet, yesterday's streak still counts, so the streak stays
                // shown until a whole day passes without a row.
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
            // Any non-zero streak shows the streak counter and hides the plain icon; zero does the
            // reverse.
            if (streak != 0) {
                binding.homeContent.ivStreak.setVisibility(View.GONE);
                binding.homeContent.rlStreak.setVisibility(View.VISIBLE);
            } else {
                binding.homeContent.ivStreak.setVisibility(View.VISIBLE);
                binding.homeContent.rlStreak.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // emoney section
        String emoney = preferences.getString("total_emoney", "");
        String currency = preferences.getString("total_emoney_currency", "\u20b9");
        // The wallet section appears only for a non-zero balance and non-members; members take the
        // next branch even when a balance is stored.
        if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0") && !emoney.equalsIgnoreCase("0.0") && !isInfinityMember) {
            // This turns a stored amount like "150.0" into "150" for display; "150.05" stays.
            emoney = emoney.replaceAll("\\.0$", "");
            binding.homeContent.tvEmony.setText(String.format("%s%s", currency, emoney));
            binding.navDrawer.tvWalletAmount.setText(String.format("ValmeRix Money: %s%s", currency, emoney));
            binding.navDrawer.tvWalletAmount.setVisibility(View.VISIBLE);
            binding.navDrawer.tvUpgradeToInfinity.setVisibility(View.VISIBLE);
            binding.navDrawer.promoLayout.setVisibility(View.GONE);
            binding.navDrawer.llEMoney.setVisibility(View.VISIBLE);
            binding.navDrawer.tvShareApp.setText(StringRes.share_app);

            // Tapping the wallet amount opens the payment screen with apply_emoney true and the
            // wallet text as ad_text.
            binding.navDrawer.tvWalletAmount.setOnClickListener(view -> {
                if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                    com.payu.gpay.utils.NetworkHelpers.showNoConnection(HomeActivity.this);
                } else {
                    CommonUtil.Companion.setPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "0");
                    bundle.putString("source", "ValmeRix Money SideBar");
                    bundle.putString("ad_text", binding.navDrawer.tvWalletAmount.getText().toString());
                    bundle.putBoolean("apply_emoney", true);
                    Intent intent = new Intent(this, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else if (isInfinityMember) {
            // Members see the member label instead of the golden upgrade, promo and wallet views.
            binding.navDrawer.llUpgradeToInfinityGolden.setVisibility(View.GONE);
            binding.navDrawer.tvInfinityMember.setVisibility(View.VISIBLE);
            binding.navDrawer.promoLayout.setVisibility(View.GONE);
            binding.navDrawer.llEMoney.setVisibility(View.GONE);
            binding.navDrawer.tvWalletAmount.setVisibility(View.GONE);
            binding.navDrawer.tvInfinityMember.setVisibility(View.VISIBLE);
            binding.navDrawer.tvUpgradeToInfinity.setText(StringRes.infinity_member);
            binding.navDrawer.tvShareApp.setText(StringRes.refer_app_and_earn);
        } else {
            // Non-members without a balance see the golden upgrade and promo views, and the
            // upgrade label.
            binding.navDrawer.llUpgradeToInfinityGolden.setVisibility(View.VISIBLE);
            binding.navDrawer.tvInfinityMember.setVisibility(View.GONE);
            binding.navDrawer.tvWalletAmount.setVisibility(View.GONE);
            binding.navDrawer.tvUpgradeToInfinity.setText(StringRes.upgrade);
            binding.navDrawer.tvInfinityMember.setVisibility(View.GONE);
            binding.navDrawer.promoLayout.setVisibility(View.VISIBLE);
            binding.navDrawer.llEMoney.setVisibility(View.GONE);
            binding.navDrawer.tvShareApp.setText(StringRes.share_app);
        }
    }

    /**
     * Stores the level, counts and wallet from a UserLevelDetail and opens the level-up dialog
     * when the level rose. It serves both fresh replies and the cached JSON that onCreate
     * rebuilds.
     */
    public final void updateUserStats(UserLevelDetail userLevel) {
        int latestLevel = userLevel.getLevel();
        // -1 means no level was stored yet; the cached profile's level replaces it, and with
        // neither the dialog is skipped.
        int oldLevel = dataPrefs.getInt("user_level", -1);
        if (oldLevel == -1) {
            oldLevel = userCacheManager.getUserProfile() != null ? userCacheManager.getUserProfile().getLevel() : -1;
        }
        // The dialog is skipped while another dialog has set activeDialogType; the new level is
        // stored anyway, so that rise is not offered again later.
        if (oldLevel > -1 && latestLevel > oldLevel && activeDialogType == null) {
            showLevelUpDialog(latestLevel, oldLevel);
        }
        // correct_answers feeds onBackPressed's count of answers left to the next multiple of ten.
        dataPrefs.edit().putInt("content", userLevel.getContentCount()).apply();
        dataPrefs.edit().putInt("test", userLevel.getTestCount()).apply();
        dataPrefs.edit().putInt("correct_answers", userLevel.getCorrectAnswers()).apply();
        // Written after the comparison, so the next call compares against this level.
        dataPrefs.edit().putInt("user_level", latestLevel).apply();
        if (userLevel.getTotalEmoney() != null) {
            // A null total skips the wallet update. Worked example: 250.0 is stored as "250" and
            // 99.999 as "100".
            double emoney = userLevel.getTotalEmoney();
            preferences.edit().putString("total_emoney",
                    amountFormat.format(emoney)).apply();
            preferences.edit().putString("total_emoney_currency",
                    userLevel.getCurrency()).apply();
            amountFormat.format(emoney);
        }
    }
    /**
     * From the scrollTo extra; setupViewPager passes scrollTo true to the pages only when it is
     * set.
     */
    public boolean scrollTo;
    /**
     * Failed attempt count handed to PaymentUtil in reportPaymentFailure; the retry banner resets
     * it to 0.
     */
    public int failureCount;
    /**
     * Order id of the payment in progress, written by the failure dialog callbacks and sent by
     * completePayment and onPaymentSuccess.
     */
    public String orderId;

    /**
     * Gives each tab a custom icon and label and adds the select and reselect behaviour. The pager
     * must already hold its four-page adapter from setupViewPager, because getTabAt returns null
     * for tabs that do not exist.
     */
    public final void setupTabs() {
        this.binding.homeContent.tabs.setupWithViewPager(this.binding.homeContent.pager);
        View homeTab = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        TextView homeTabText = homeTab.findViewById(R.id.tab);
        LinearLayout homeTabLayout = homeTab.findViewById(R.id.llTab);
        ImageView homeTabIcon = homeTab.findViewById(R.id.ivTabIcon);
        homeTabIcon.setImageResource(R.drawable.home_selector);
        homeTabText.setText(R.string.home);
        // Tabs are filled as 0 home, 2 profile, 1 store and 3 more; the indices match the page
        // order Learn, Store, Profile, More from setupViewPager.
        this.binding.homeContent.tabs.getTabAt(0).setCustomView(homeTabLayout);
        View profileTab = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout profileTabLayout = profileTab.findViewById(R.id.llTab);
        TextView profileTabText = profileTab.findViewById(R.id.tab);
        ImageView profileTabIcon = profileTab.findViewById(R.id.ivTabIcon);
        profileTabText.setText(R.string.profile);
        profileTabIcon.setImageResource(R.drawable.profile_icon_selector);
        profileTabIcon.setAdjustViewBounds(true);
        this.binding.homeContent.tabs.getTabAt(2).setCustomView(profileTabLayout);
        View storeTab = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout storeTabLayout = storeTab.findViewById(R.id.llTab);
        TextView storeTabText = storeTab.findViewById(R.id.tab);
        ImageView storeTabIcon = storeTab.findViewById(R.id.ivTabIcon);
        storeTabText.setText(R.string.store);
        storeTabIcon.setImageResource(R.drawable.cart_icon_selector);
        this.binding.homeContent.tabs.getTabAt(1).setCustomView(storeTabLayout);
        View moreTab = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout moreTabLayout = moreTab.findViewById(R.id.llTab);
        TextView moreTabText = moreTab.findViewById(R.id.tab);
        ImageView moreTabIcon = moreTab.findViewById(R.id.ivTabIcon);
        moreTabText.setText(R.string.more);
        moreTabIcon.setImageResource(R.drawable.more_icon_selector);
        this.binding.homeContent.tabs.getTabAt(3).setCustomView(moreTabLayout);
        this.binding.homeContent.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab again brings its page back to the top.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                HomePagerAdapter adapter = (HomePagerAdapter) binding.homeContent.pager.getAdapter();
                // A position past the adapter's pages does nothing.
                if (adapter != null && position < adapter.getCount()) {
                    switch (position) {
                        case 3:
                            binding.homeContent.tvTitle.setVisibility(View.VISIBLE);
                            // The More page's list jumps back to its first item.
                            RecyclerView recyclerView = ((MoreFragment) adapter.getItem(position)).recyclerView;
                            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
                                break;
                            }
                            break;
                        case 1:
                            binding.homeContent.tvTitle.setVisibility(View.VISIBLE);
                            if (position < adapter.getCount()) {
                                // The Store page scrolls smoothly to the top of its
                                // NestedScrollView.
                                NestedScrollView nestedScrollView = ((StoreFragment) adapter.getItem(position)).scrollView;
                                if (nestedScrollView != null) {
                                    nestedScrollView.smoothScrollTo(0, 0);
                                    break;
                                }
                            }
                            break;
                        case 0:
                            binding.homeContent.tvTitle.setVisibility(View.VISIBLE);
                            // The Learn page has no typed field for its scroll view, so it is
                            // looked up by the mScroll id in the fragment's view.
                            NestedScrollView nestedScrollView = (NestedScrollView) adapter.getItem(position).getView().findViewById(R.id.mScroll);
                            if (nestedScrollView != null) {
                                nestedScrollView.smoothScrollTo(0, 0);
                                break;
                            }
                            break;
                        case 2:
                            // The Profile page expands its app bar and receives onReselected for
                            // its own handling.
                            ProfileFragment profileFragment = (ProfileFragment) adapter.getItem(position);
                            AppBarLayout appBarLayout = profileFragment.appBarLayout;
                            if (appBarLayout != null) {
                                appBarLayout.setExpanded(true);
                            }
                            profileFragment.onReselected();
                            break;
                    }
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab-change icon animates on every selection; the container icon also
                // animates while the animation container is visible.
                AnimatorSet tabChangeAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                tabChangeAnimator.setTarget(binding.homeContent.tabChangeIcon);
                tabChangeAnimator.start();
                if (binding.homeContent.animationContainer.getVisibility() == View.VISIBLE) {
                    AnimatorSet containerAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_animation);
                    containerAnimator.setTarget(binding.homeContent.animatedContainerIcon);
                    containerAnimator.start();
                }
                View view = tab.getCustomView();
                // The arrow shows only on the first tab; the llUser click in onCreate opens
                // recommended courses only while it is visible.
                if (tab.getPosition() == 0) {
                    binding.homeContent.ivArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.homeContent.ivArrow.setVisibility(View.GONE);
                }
                if (view != null && tab.getPosition() == 3) {
                    // Selecting the More tab also clicks its custom view, then animates the icon
                    // captured when the tabs were built.
                    view.performClick();
                    AnimatorSet moreAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    moreAnimator.setTarget(moreTabIcon);
                    moreAnimator.start();
                }
                if (tab.getPosition() == 1) {
                    AnimatorSet storeAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_cart);
                    storeAnimator.setTarget(storeTabIcon);
                    storeAnimator.start();
                }
                if (tab.getPosition() == 2) {
                    AnimatorSet profileAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    profileAnimator.setTarget(profileTabIcon);
                    profileAnimator.start();
                }
                if (tab.getPosition() == 0) {
                    AnimatorSet homeAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    homeAnimator.setTarget(homeTabIcon);
                    homeAnimator.start();
                }
            }
        });
    }

    public final void setupViewPager() {
        // The same bundle goes to Learn, Profile and More, while Store gets no arguments. scrollTo
        // is put only when the scrollTo extra was set.
        Bundle bundle = new Bundle();
        // The user's data travels as text, with the membership flag, to the Learn, Profile and
        // More pages.
        bundle.putString("data", String.valueOf(this.userCacheManager.getUserData()));
        bundle.putBoolean("isSubscribed", this.isInfinityMember);
        if (this.scrollTo) {
            bundle.putBoolean("scrollTo", true);
        }
        this.binding.homeContent.setupHiddenView.setVisibility(View.GONE);
        this.binding.homeContent.ivBackButton.setVisibility(View.GONE);
        // A new adapter is made on each call, so a later call from loadTopClasses replaces all
        // four pages.
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        // Opened without a course (after leaving the category), the Learn page is the older tab.
        androidx.fragment.app.Fragment learnFragmentNew = showInfinityPopup ? new LearnFragmentNew() : new com.valmerix.fragment.LearnFragment();
        learnFragmentNew.setArguments(bundle);
        homePagerAdapter.addFragment(learnFragmentNew, getString(R.string.learn));
        homePagerAdapter.addFragment(new StoreFragment(), getString(R.string.store));
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);
        homePagerAdapter.addFragment(profileFragment, getString(R.string.profile));
        MoreFragment moreFragment = new MoreFragment();
        moreFragment.setArguments(bundle);
        homePagerAdapter.addFragment(moreFragment, getString(R.string.more));
        this.binding.homeContent.pager.setAdapter(homePagerAdapter);
        // A limit of 3 keeps all four pages alive, so onTabReselected and onNewIntent can reach
        // each fragment's views.
        this.binding.homeContent.pager.setOffscreenPageLimit(3);
        // A HomePageChangeListener is added on every call.
        this.binding.homeContent.pager.addOnPageChangeListener(new HomePageChangeListener(this));
        // An index past the last page falls back to 0; worked example: tab_index 5 opens Learn and
        // 2 opens Profile.
        this.binding.homeContent.pager.setCurrentItem(this.initialTabIndex > homePagerAdapter.getCount() - 1 ? 0 : this.initialTabIndex);
        // On the first tab the start view shows and the screen is tracked, and without a category
        // the title reads home.
        if (this.initialTabIndex == 0) {
            this.binding.homeContent.ivBackButton.setVisibility(View.GONE);
            this.binding.homeContent.homeStartView.setVisibility(View.VISIBLE);
            this.binding.homeContent.homeHiddenView.setVisibility(View.GONE);
            CommonUtil.Companion.trackScreen(this, "HomeActivity");
            if (TextUtils.isEmpty(this.catName) || this.catName.equalsIgnoreCase("0")) {
                this.binding.homeContent.tvTitle.setText(R.string.home);
                this.binding.homeContent.tvTitle.setVisibility(View.VISIBLE);
                this.categoryDisplayName = getString(R.string.home);
            }
        }
    }

    /**
     * Maps a full category name to the toolbar title and saves the name as catName. Matching
     * ignores case, and unknown names use the generic rule at the end.
     */
    public final String updateCategoryTitle(String str) {
        this.preferences.edit().putString("catName", str).apply();
        // Worked example: "Civil Engineering (CE)" becomes the valmerix string followed by "
        // Civil".
        if (str.equalsIgnoreCase("Computer science engineering (CSE)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " CSE";
        } else if (str.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " Biotech";
        } else if (str.equalsIgnoreCase("Electrical Engineering (EE)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " EE";
        } else if (str.equalsIgnoreCase("Civil Engineering (CE)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " Civil";
        } else if (str.equalsIgnoreCase("Mechanical Engineering")) {
            this.categoryDisplayName = getString(R.string.valmerix) + "  Mechanical";
        } else if (str.equalsIgnoreCase("Chemical Engineering")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " Chemical";
        } else if (str.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " ECE ";
        } else {
            // Unknown names are appended as given. For example, "Banking" becomes the valmerix
            // string followed by " Banking".
            this.categoryDisplayName = getString(R.string.valmerix) + " " + str;
        }
        // The value is both kept in categoryDisplayName and returned.
        return this.categoryDisplayName;
    }

    // Short label for the category; labels longer than 7 characters start on a new line.
    public final String formatTitle(String str) {
        // Same list of names as updateCategoryTitle, but yielding the bare short label.
        if (str.equalsIgnoreCase("Computer science engineering (CSE)")) {
            this.categoryDisplayName = "CSE";
        } else if (str.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            this.categoryDisplayName = "Biotech";
        } else if (str.equalsIgnoreCase("Electrical Engineering (EE)")) {
            this.categoryDisplayName = "EE";
        } else if (str.equalsIgnoreCase("Civil Engineering (CE)")) {
            this.categoryDisplayName = "Civil";
        } else if (str.equalsIgnoreCase("Mechanical Engineering")) {
            this.categoryDisplayName = "Mechanical";
        } else if (str.equalsIgnoreCase("Chemical Engineering")) {
            this.categoryDisplayName = "Chemical";
        } else if (str.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            this.categoryDisplayName = "ECE ";
        } else {
            // Unknown names pass through unchanged before the length rule.
            this.categoryDisplayName = str;
        }
        // Worked example: "Chemical" has 8 characters and gets a leading line break; "Biotech" has
        // 7 and stays on one line.
        if (this.categoryDisplayName.length() > 7) {
            this.categoryDisplayName = "\n" + this.categoryDisplayName;
        }
        return this.categoryDisplayName;
    }

    /**
     * Asks the user to confirm the current category. onCreate calls it when the feature flag is on
     * and the popup was not answered yet, and checkAccountRegistrationAge calls it for older
     * accounts.
     */
    public final void showChangeExamDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_change_exam, null, false);
        // i holds the id being checked, so the throw at the end names the first view that is
        // missing.
        int i = R.id.llButtons;
        View buttonsView = ViewBindings.findChildViewById(inflate, R.id.llButtons);
        if (buttonsView != null) {
            CancelSubmitButtonsBinding buttonsBinding = CancelSubmitButtonsBinding.bind(buttonsView);
            i = R.id.tvOfflineSubTitle;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.tvOfflineSubTitle);
            if (textView != null) {
                i = R.id.tvOfflineTitle;
                if (ViewBindings.findChildViewById(inflate, R.id.tvOfflineTitle) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    if (!TextUtils.isEmpty(this.catName)) {
                        // The category name is set in bold through HTML inside the confirmation
                        // text.
                        textView.setText(CommonUtil.Companion.fromHtml(String.format(getString(R.string.confirm_if_preparing) + " <b>%s Exam</b> ", this.catName)));
                    }
                    // The submit button gets the no_change_exam text and the cancel button the yes
                    // text; the listeners below follow those labels.
                    TextView textView2 = (TextView) buttonsBinding.tvSubmit;
                    textView2.setText(getString(R.string.no_change_exam));
                    TextView textView3 = (TextView) buttonsBinding.tvCancel;
                    textView3.setText(R.string.yes);
                    // Not cancelable, so only the two buttons close it.
                    AlertDialog create = new AlertDialog.Builder(this).setView(relativeLayout).setCancelable(false).create();
                    this.currentDialog = create;
                    try {
                        if (!isFinishing() && !isDestroyed()) {
                            create.show();
                            if (create.getWindow() != null) {
                                // A transparent background inset by 20 pixels replaces the default
                                // dialog background.
                                ColorDrawable colorDrawable = new ColorDrawable(0);
                                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                                create.getWindow().setBackgroundDrawable(insetDrawable);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This answer marks the popup shown and opens ChangeAddRemoveClassActivity.
                    textView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Dialog dialog = currentDialog;
                            if (dialog != null && dialog.isShowing() && !isFinishing()) {
                                currentDialog.dismiss();
                            }
                            firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
                            preferences.edit().putBoolean("isChangeExamPopupShown", true).apply();
                            startActivity(new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class));
                        }
                    });
                    // This answer only marks the popup shown, so onCreate will not ask again.
                    textView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Dialog dialog = currentDialog;
                            if (dialog != null && dialog.isShowing() && !isFinishing()) {
                                currentDialog.dismiss();
                            }
                            firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
                            androidx.activity.Helpers.putBoolean(preferences, "isChangeExamPopupShown", true);
                        }
                    });
                    return;
                }
            }
        }
        // Reached only through a failed lookup above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    /**
     * Picks this launch's promotion. Launches where (launch_count - 3) % 3 is 0 or 1 run a
     * four-step rotation kept in three preference flags, each step shown four seconds after the
     * call; otherwise a top banner on multiples of 9 or a bottom banner on other multiples of 6
     * may appear.
     */
    public final void showBanner() {
        boolean fullBanner1 = preferences.getBoolean("fullBAnnerOneViewed", false);
        boolean fullBanner2 = preferences.getBoolean("banner_special_offer", false);
        boolean fullBanner3 = preferences.getBoolean("banner_coupon_unlock", false);
        boolean failed_status = preferences.getBoolean("failed_status", false);

        exitPromptCount = launchPrefs.getLong("launch_count", 0);
        // Java's % keeps the sign of the left side. Worked examples: counts 3 and 4 give 0 and 1
        // and show; 5 gives 2 and does not; 1 gives -2 and 2 gives -1, which do not; 0 gives -3 %
        // 3 = 0 and shows.
        int cycle = (int) ((exitPromptCount - 3) % 3);

        boolean shouldShow = (cycle == 0 || cycle == 1);

        // Skip showing if new user, no course, bad category, failed payment or finishOnBack is set
        boolean shouldSkip = isNewUser || !showInfinityPopup || TextUtils.isEmpty(catName) || catName.equalsIgnoreCase("0") || failed_status || finishOnBack;

        if (shouldShow && !shouldSkip) {
            // The rotation: with no flag set, banner2 shows and sets banner_coupon_unlock; the
            // coupon sheet then sets banner_special_offer; the special offer sheet sets
            // fullBAnnerOneViewed; the half-screen upgrade banner clears all three, starting over.
            if (fullBanner1) {
                // Four seconds after the call, the banner shows only if no other dialog has
                // claimed activeDialogType in the meantime.
                new Handler().postDelayed(() -> {
                    if (activeDialogType == null) {
                        activeDialogType = PopupType.INFINITY;

                        // All three flags are cleared when this banner appears, so the next
                        // rotation step is banner2.
                        androidx.activity.Helpers.putBoolean(preferences, "fullBAnnerOneViewed", false);
                        androidx.activity.Helpers.putBoolean(preferences, "banner_special_offer", false);
                        androidx.activity.Helpers.putBoolean(preferences, "banner_coupon_unlock", false);
                        binding.homeContent.upgradeInfinity.rlUpgrade.setVisibility(View.VISIBLE);
                        firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);

                        // Tapping the banner hides it, sets banner_special_offer and calls
                        // showBanner again; that call's delayed special-offer block shows nothing
                        // while activeDialogType is set.
                        binding.homeContent.upgradeInfinity.rlUpgrade.setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_banner_ad_click", null);
                            binding.homeContent.upgradeInfinity.rlUpgrade.setVisibility(View.GONE);
                            preferences.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                            preferences.edit().putBoolean("banner_special_offer", true).apply();
                            preferences.edit().putBoolean("banner_coupon_unlock", false).apply();
                            showBanner();
                        });
                        binding.homeContent.upgradeInfinity.tvMainText.setText(String.format(getString(StringRes.unlock_all_docs_vids_tests) + " %s", catName));
                        // per_month_cost defaults to "99" and the currency to the rupee sign when
                        // no wallet currency is stored.
                        String perMonthAmount = preferences.getString("per_month_cost", "99");
                        String currency = preferences.getString("total_emoney_currency", "\u20B9");
                        binding.homeContent.upgradeInfinity.tvSubText.setText(String.format(getString(StringRes.plans_starting) + " @%s%s/month", currency, perMonthAmount));


                        binding.homeContent.upgradeInfinity.rlInfinityBanner.setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_continue_btn_click", null);
                            binding.homeContent.upgradeInfinity.rlUpgrade.setVisibility(View.GONE);
                            preferences.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                            preferences.edit().putBoolean("banner_special_offer", true).apply();
                            preferences.edit().putBoolean("banner_coupon_unlock", false).apply();
                            showBanner();
                        });


                        // Later only hides the banner; the flags stay cleared.
                        binding.homeContent.upgradeInfinity.tvLater.setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_banner_Cancel_ad_click", null);
                            binding.homeContent.upgradeInfinity.rlUpgrade.setVisibility(View.GONE);
                        });
                        binding.homeContent.upgradeInfinity.tvGetInfinityBanner.setOnClickListener(new ClickActionListener(this, new kotlin.jvm.internal.Ref.ObjectRef<Bundle>(), preferences, 4));
                    }
                }, 4000);
            } else if (fullBanner3) {
                new Handler().postDelayed(() -> {
                    // The coupon sheet waits while another dialog is marked.
                    if (activeDialogType != null) return;

                    View view = getLayoutInflater().inflate(LayoutRes.bottom_sheet_coupon_unlocked, null, false);
                    // Look up each required view; the first missing one is reported below
                    int missingId = IdRes.ivBGCoupon;
                    ImageView ivBGCoupon = ViewBindings.findChildViewById(view, missingId);
                    if (ivBGCoupon != null) {
                        missingId = IdRes.ivCouponTop;
                        ImageView ivCouponTop = ViewBindings.findChildViewById(view, missingId);
                        if (ivCouponTop != null) {
                            missingId = IdRes.tvApply;
                            TextView tvApply = ViewBindings.findChildViewById(view, missingId);
                            if (tvApply != null) {
                                missingId = IdRes.tvCouponCode;
                                TextView tvCouponCode = ViewBindings.findChildViewById(view, missingId);
                                if (tvCouponCode != null) {
                                    missingId = IdRes.tvCouponUnlocked;
                                    TextView tvCouponUnlocked = ViewBindings.findChildViewById(view, missingId);
                                    if (tvCouponUnlocked != null) {
                                        missingId = IdRes.tvDiscount;
                                        TextView tvDiscount = ViewBindings.findChildViewById(view, missingId);
                                        if (tvDiscount != null) {
                                            missingId = IdRes.tvUpgradeNow;
                                            TextView tvUpgradeNow = ViewBindings.findChildViewById(view, missingId);
                                            if (tvUpgradeNow != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                final BottomSheetCouponUnlockedBinding finalBindingSheet = new BottomSheetCouponUnlockedBinding(rootLayout,
                                                        ivBGCoupon, ivCouponTop, tvApply, tvCouponCode, tvCouponUnlocked, tvDiscount, tvUpgradeNow);
                                                BottomSheetDialog finalBottomSheetDialog = new BottomSheetDialog(HomeActivity.this);
                                                finalBottomSheetDialog.setContentView(rootLayout);
                                                finalBottomSheetDialog.setCancelable(true);
                                                String couponData = preferences.getString("COUPON_DATA", "");
                                                // A stored COUPON_DATA code wins; otherwise a fixed
                                                // default code is shown.
                                                if (!preferences.getString("COUPON_DATA", "").isEmpty())
                                                    tvCouponCode.setText(preferences.getString("COUPON_DATA", ""));
                                                else
                                                    tvCouponCode.setText("VALMERIX200");

                                                firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_view", null);
                                                // Apply dismisses the sheet and sends the shown code
                                                // through applyCouponCode with its result dialog.
                                                tvApply.setOnClickListener(v -> {
                                                    firebaseAnalytics.logEvent("half_screen_pop_apply_now_click", null);
                                                    finalBottomSheetDialog.dismiss();
                                                    applyCouponCode(finalBindingSheet.tvCouponCode.getText().toString(), true);
                                                    finalBottomSheetDialog.dismiss();
                                                });

                                                // Upgrade now behaves exactly like apply by clicking
                                                // it.
                                                tvUpgradeNow.setOnClickListener(v -> finalBindingSheet.tvApply.performClick());

                                                try {
                                                    // Only when the sheet is actually shown does the
                                                    // rotation advance to the special offer; if the
                                                    // activity is finishing, the flags stay and the
                                                    // coupon comes again later.
                                                    if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                                                        activeDialogType = PopupType.INFINITY;

                                                        preferences.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                                                        preferences.edit().putBoolean("banner_special_offer", true).apply();
                                                        preferences.edit().putBoolean("banner_coupon_unlock", false).apply();
                                                        finalBottomSheetDialog.show();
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
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }, 4000);
            } else if (fullBanner2) {
                new Handler().postDelayed(() -> {
                    // showingprice is the struck-through price and priceAfterEmoneyApply the final
                    // one.
                    String offerPrice = preferences.getString("showingprice", "");
                    String strikePrice = preferences.getString("priceAfterEmoneyApply", "");

                    // Without both prices the special offer is skipped and the rotation jumps to
                    // the half-screen banner; this runs before the activeDialogType check, so it
                    // happens even while another dialog is up.
                    if (TextUtils.isEmpty(offerPrice) || TextUtils.isEmpty(strikePrice)) {
                        androidx.activity.Helpers.putBoolean(preferences, "fullBAnnerOneViewed", true);
                        androidx.activity.Helpers.putBoolean(preferences, "banner_special_offer", false);
                        androidx.activity.Helpers.putBoolean(preferences, "banner_coupon_unlock", false);
                        return;
                    }

                    if (activeDialogType == null) {
                        View view = getLayoutInflater().inflate(LayoutRes.bottom_sheet_specialoffers, null, false);
                        // Look up each required view; the first missing one is reported below
                        int missingId = IdRes.ivSpecialOffer;
                        if (ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = IdRes.ivSpecialOfferUnlockBlock;
                            if (ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = IdRes.tvClaimOffer;
                                TextView tvClaimOffer = ViewBindings.findChildViewById(view, missingId);
                                if (tvClaimOffer != null) {
                                    missingId = IdRes.tvFinalPrice;
                                    TextView tvFinalPrice = ViewBindings.findChildViewById(view, missingId);
                                    if (tvFinalPrice != null) {
                                        missingId = IdRes.tvPriceSlashed;
                                        if (ViewBindings.findChildViewById(view, missingId) != null) {
                                            missingId = IdRes.tvStrikePrice;
                                            TextView tvStrikePrice = ViewBindings.findChildViewById(view, missingId);
                                            if (tvStrikePrice != null) {
                                                missingId = IdRes.tvUnlockCourse;
                                                TextView tvUnlockCourse = ViewBindings.findChildViewById(view, missingId);
                                                if (tvUnlockCourse != null) {
                                                    missingId = IdRes.tvlimitedTimeOffer;
                                                    if (ViewBindings.findChildViewById(view, missingId) != null) {
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(HomeActivity.this);
                                                        bottomSheetDialog.setContentView(rootLayout);
                                                        bottomSheetDialog.setCancelable(true);

                                                        firebaseAnalytics.logEvent("half_screen_pop_Special_offer_view", null);

                                                        // The course count is stored per category, under the
                                                        // category id followed by includedCoursesSize.
                                                        String includedCoursesSize = preferences.getString(categoryId + "includedCoursesSize", "");

                                                        // Category names longer than 8 characters move to a
                                                        // second line.
                                                        if (catName.length() > 8) {
                                                            tvUnlockCourse.setText(String.format("Unlock %s+ courses of\n %s at", includedCoursesSize, catName));
                                                        } else {
                                                            tvUnlockCourse.setText(String.format("Unlock %s+ courses of %s at", includedCoursesSize, catName));
                                                        }

                                                        tvStrikePrice.setText(preferences.getString("showingprice", ""));
                                                        tvFinalPrice.setText(preferences.getString("priceAfterEmoneyApply", ""));
                                                        // STRIKE_THRU_TEXT_FLAG is added to the existing
                                                        // paint flags, keeping the others.
                                                        tvStrikePrice.setPaintFlags(tvStrikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                                        // Claiming sets fullBAnnerOneViewed and calls
                                                        // showBanner again, which then finds
                                                        // activeDialogType set.
                                                        tvClaimOffer.setOnClickListener(v -> {
                                                            firebaseAnalytics.logEvent("half_screen_pop_claim_the_offer_click", null);
                                                            bottomSheetDialog.dismiss();
                                                            preferences.edit().putBoolean("fullBAnnerOneViewed", true).apply();
                                                            preferences.edit().putBoolean("banner_special_offer", false).apply();
                                                            preferences.edit().putBoolean("banner_coupon_unlock", false).apply();
                                                            showBanner();
                                                        });
                                                        try {
                                                            if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                                                                activeDialogType = PopupType.INFINITY;

                                                                // Showing the sheet advances the rotation to the
                                                                // half-screen upgrade banner.
                                                                preferences.edit().putBoolean("fullBAnnerOneViewed", true).apply();
                                                                preferences.edit().putBoolean("banner_special_offer", false).apply();
                                                                preferences.edit().putBoolean("banner_coupon_unlock", false).apply();
                                                                bottomSheetDialog.show();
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
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                }, 4000);
            } else {
                new Handler().postDelayed(()->{
                    if (activeDialogType == null) {
                        // banner2 advances the rotation to the coupon sheet as soon as it shows.
                        activeDialogType = PopupType.INFINITY;
                        androidx.activity.Helpers.putBoolean(preferences, "fullBAnnerOneViewed", false);
                        androidx.activity.Helpers.putBoolean(preferences, "banner_special_offer", false);
                        androidx.activity.Helpers.putBoolean(preferences, "banner_coupon_unlock", true);
                        binding.homeContent.upgradeInfinity2.svHalfScreenBanner2.setVisibility(View.VISIBLE);
                        firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_view", null);

                        // A tap on the banner's scroll area hides it and calls showBanner again
                        // with the coupon flag kept; the join button below moves the flags to the
                        // special offer instead.
                        binding.homeContent.upgradeInfinity2.svHalfScreenBanner2.setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_click", null);
                            binding.homeContent.upgradeInfinity2.svHalfScreenBanner2.setVisibility(View.GONE);
                            preferences.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                            preferences.edit().putBoolean("banner_special_offer", false).apply();
                            preferences.edit().putBoolean("banner_coupon_unlock", true).apply();
                            showBanner();
                        });

                        binding.homeContent.upgradeInfinity2.tvMainText.setText(String.format(getString(StringRes.learn_practice_test) + " %s", catName));
                        binding.homeContent.upgradeInfinity2.tvSubText.setText(String.format(getString(StringRes.docs4000_videos) + " %s " + getString(StringRes.exam_prep_one_place), catName));
                        binding.homeContent.upgradeInfinity2.tvGetInfinityBanner.setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_banner2_join_now_btn_click", null);
                            binding.homeContent.upgradeInfinity2.svHalfScreenBanner2.setVisibility(View.GONE);
                            preferences.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                            preferences.edit().putBoolean("banner_special_offer", true).apply();
                            preferences.edit().putBoolean("banner_coupon_unlock", false).apply();
                            showBanner();
                        });

                        // HomeHideScrollClickListener, holding the activity, handles the later
                        // button.
                        binding.homeContent.upgradeInfinity2.tvLater.setOnClickListener(new HomeHideScrollClickListener(this));
                    }
                }, 4000);
            }

        } else if (!isNewUser && ((exitPromptCount % 9) == 0) && showInfinityPopup && !TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
            // This branch runs only when the rotation was skipped: a multiple of 9 always gives
            // (count - 3) % 3 == 0, so shouldShow was true and shouldSkip must have held. Worked
            // example: count 18 with failed_status set shows this top banner.
            String formattedCatName = formatTitle(catName);

            // The top banner slides in after 1.5 s, and a 50 ms vibration follows at 2.5 s.
            new Handler().postDelayed(() -> {
                binding.homeContent.infinity2.tvAdMainText2.setText(getString(StringRes.all_you_need).replace("Category", formattedCatName));
                binding.homeContent.infinity2.getRoot().setVisibility(View.VISIBLE);
                binding.homeContent.infinity2.getRoot().startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, AnimRes.anim_slide_up));
                firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_visible", null);

            }, 1500);


            new Handler().postDelayed(() -> {
                // VIBRATE is checked with checkCallingOrSelfPermission before the vibrator is
                // used.
                if (checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(50);
                    }
                }
            }, 2500);


            // startOfferTimer acts only while the bottom banner is visible and the user is not
            // new.
            startOfferTimer();
        } else if (!isNewUser && ((exitPromptCount % 6) == 0) && (binding.homeContent.infinity3.getRoot().getVisibility() == View.GONE) && ((exitPromptCount % 20) != 0)) {


            // Likewise reached only when the rotation was skipped, since multiples of 6 also give
            // (count - 3) % 3 == 0; multiples of 20, such as 60, are left out. The bottom banner
            // slides in after 1.5 s while the analytics event is logged at once.
            new Handler().postDelayed(() -> {
                binding.homeContent.infinity3.getRoot().setVisibility(View.VISIBLE);
                binding.homeContent.infinity3.getRoot().startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, AnimRes.anim_slide_up));
            }, 1500);
            firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_visibl", null);
        }
    }
    /**
     * Builds the level-up dialog and shows it at most twice per calendar day, and only while the
     * half-screen upgrade banner is hidden; a dismiss is scheduled three seconds later either way.
     */
    public final void showLevelUpDialog(int newLevel, int oldLevel) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(LayoutRes.dialog_level_upgraded, null);

        TextView tvNewleve,tvCongrats,tvContinueLevel,tvLevel;
        tvLevel = dialogView.findViewById(IdRes.tvLevel);
        tvNewleve = dialogView.findViewById(IdRes.tvNewLevel);
        tvCongrats = dialogView.findViewById(IdRes.tvCongrats);
        tvContinueLevel = dialogView.findViewById(IdRes.tvContinueLevel);

        DecimalFormat df = new DecimalFormat("#.#");
        df.setDecimalSeparatorAlwaysShown(false);

        // Worked example: 1500 shows "1.5K" and 2500000 shows "2.5M"; "#.#" drops a zero decimal,
        // so 2000 shows "2K".
        if (newLevel > 999 && newLevel < 999999) {
            tvNewleve.setText(df.format(newLevel / 1000.0) + "K");
        } else if (newLevel > 999999) {
            tvNewleve.setText(df.format(newLevel / 1000000.0) + "M");
        } else {
            tvNewleve.setText(String.valueOf(newLevel));
        }

        // A jump of 1 uses the level_s string; any other jump uses levels.
        int jumpLevel = newLevel - oldLevel;
        if (jumpLevel == 1) {
            tvCongrats.setText(getString(StringRes.you_jumped_by) + " " + jumpLevel + " " + getString(StringRes.level_s));
        } else {
            tvCongrats.setText(getString(StringRes.you_jumped_by) + " " + jumpLevel + " " + getString(StringRes.levels));
        }
        // The level line always shows the full number, unlike the abbreviated one above.
        tvLevel.setText(getString(StringRes.level_c) + " "+ newLevel);

        AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this)
                .setView(dialogView)
                .setCancelable(true)
                .create();

        tvContinueLevel.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("Act_level_popup_continue", null);
            dialog.dismiss();
        });

        // How many times the dialog has been shown on the day stored in level_popup_date.
        int count = dataPrefs.getInt("level_popup_count", 0);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        String todayDate = sdf.format(cal.getTime());
        // A missing date defaults to today, so the very first call computes a difference of 0.
        String storedDate = dataPrefs.getString("level_popup_date", todayDate);

        try {
            Date dt1 = sdf.parse(storedDate);
            Date dt2 = sdf.parse(todayDate);

            long diff = dt2.getTime() - dt1.getTime();

            boolean showPopup = false;

            // Anything under 23 hours counts as the same day, including a negative difference when
            // the stored date is ahead of the device clock; a later day is at least 23 hours on,
            // even across a daylight-saving change.
            if (diff < 82800000) { // same day
                // A difference of exactly 0 stores today's date, which writes the key on the first
                // call.
                if (diff == 0) {
                    dataPrefs.edit().putString("level_popup_date", todayDate).commit();
                }
                // Two showings per day at most: counts 0 and 1 pass.
                if (count < 2) {
                    showPopup = true;
                }
            } else { // a later day
                // A new day resets the count, stored with the date; showing the popup stores 1.
                count = 0;
                showPopup = true;
                dataPrefs.edit().putString("level_popup_date", todayDate).putInt("level_popup_count", 0).commit();
            }
            if (!isFinishing() && !isDestroyed()) {
                // The dialog waits while the half-screen upgrade banner is visible.
                if (showPopup && binding.homeContent.upgradeInfinity.rlUpgrade.getVisibility() == View.GONE) {
                    firebaseAnalytics.logEvent("Act_level_popup_view", null);
                    // Marks the level-up dialog so showBanner and updateUserStats hold back.
                    activeDialogType = PopupType.LEVEL_UP;
                    dialog.show();

                    // update count
                    dataPrefs.edit().putInt("level_popup_count", count + 1).apply();
                }
            }

            // The delayed dismiss runs whether or not the dialog was shown; the isShowing check
            // makes it do nothing then.
            new Handler().postDelayed(() -> {
                if (!isFinishing() && !isDestroyed() && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, 3000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String currentTitle;
    public String currentSource;
    public int currentIndex;
    public boolean isReady;
    public boolean isShowing;
    /**
     * Helper for the store link: onResume sets its storeUrl and starts it, and onStop stops it.
     */
    public final ActivityHelper appLinkHelper = new ActivityHelper(this, this);
    public int retryCount = 0;
    public Long lastTimeMillis = 0L;

    /**
     * Builds a fresh translucent dialog on each call with a spinning wheel and loading text, dims
     * the screen behind it by 60% and blocks back and outside taps.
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
        windowLp.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Not shown while the activity is finishing, though the field already points at the new
        // dialog.
        if(!this.isFinishing())
            progressDialog.show();
    }


    /**
     * Offers either opening the main app (isDownload false) or downloading it (isDownload true);
     * onCreate picks the mode by whether that package is installed.
     */
    public final void showSwitchAppDialog(boolean isDownload) {
        View view = getLayoutInflater().inflate(R.layout.dialog_valmerix_already_installed, null, false);
        // i tracks the id being checked so the throw at the end names the missing view.
        int i = R.id.tvCancel;
        TextView tvCancel = ViewBindings.findChildViewById(view, i);
        if (tvCancel != null) {
            i = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(view, i);
            if (tvDescription != null) {
                i = R.id.tvSwitchApp;
                TextView tvSwitchApp = ViewBindings.findChildViewById(view, i);
                if (tvSwitchApp != null) {
                    i = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(view, i);
                    if (tvTitle != null) {
                        LinearLayout linearLayout = (LinearLayout) view;

                        BottomSheetDialog dialog =
                                new BottomSheetDialog(this);
                        dialog.setContentView(linearLayout);
                        dialog.setCancelable(true);

                        firebaseAnalytics.logEvent("half_screen_pop_switch_download_view", null);

                        // Set button click listener
                        tvSwitchApp.setOnClickListener(v -> {
                            // Download opens the store page through ACTION_VIEW; any failure to
                            // start it is ignored and the dialog still closes.
                            if(isDownload){
                                try {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                    browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                                    startActivity(browserIntent);
                                }catch (Exception ignore){}
                            }else{
                                // Switching reuses the drawer's switch entry, which launches the
                                // installed app or falls back to the store page.
                                binding.navDrawer.tvSwitchToValmerix.performClick();
                            }
                            firebaseAnalytics.logEvent("half_screen_pop_switch_download_click", null);
                            dialog.dismiss();
                        });

                        // Cancel button click listener
                        tvCancel.setOnClickListener(new CancelClickListener(dialog));
                        // Only the download mode changes the title, button and description; the
                        // switch mode keeps the layout's text.
                        if(isDownload){
                            tvTitle.setText(getString(R.string.download_the_main_app));
                            tvSwitchApp.setText(getString(R.string.download));
                            tvDescription.setText(getString(R.string.unlock_download_app));
                        }
                        // Show dialog and update status
                        try{
                            if(!isDestroyed() && !isFinishing()){
                                dialog.show();
                                // activeDialogType is set only when the dialog is actually shown.
                                activeDialogType = PopupType.SWITCH_OR_DOWNLOAD_APP;
                            }
                        }catch (Exception ignore){}
                        return;
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final void showNotificationPermissionDialog(String title, String description) {

        // activeDialogType is set before building, so other popups hold back even if the sheet is
        // not shown below.
        activeDialogType = PopupType.NOTIFICATION_PERMISSION_USER;
        firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_view", null);

        DialogNotificationPermissionBinding dialogNotif = DialogNotificationPermissionBinding.inflate(getLayoutInflater());
        ((MaterialTextView) dialogNotif.tvTitle).setText(title);
        ((MaterialTextView) dialogNotif.tvDescription).setText(description);

        BottomSheetDialog dialogCard = new BottomSheetDialog(HomeActivity.this, R.style.AppBottomSheetDialogTheme2);
        dialogCard.setContentView(dialogNotif.getRoot());
        // Not cancelable: the user must choose one of the two buttons.
        dialogCard.setCancelable(false);
        ((TextView) dialogNotif.tvNotNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Not now records the refusal, which stops onCreate's
                // requestNotificationPermission calls.
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null);
                    androidx.activity.Helpers.putBoolean(preferences, "NOTIF_PERMISSION_DECLINED", true);
                    dialogCard.dismiss();
                }
                // The server is told notifications are disabled even when the activity was already
                // finishing.
                updateBanckendWithNotificationPermission(true);

            }
        });
        dialogNotif.btnTurnOn.setOnClickListener(view -> {
            // Open the app's notification settings
            try {
                // A count of 2 keeps onCreate from calling requestNotificationPermission again.
                preferences.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
                firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_yes_click", null);
                // API 26 and up open this app's notification settings directly; older versions
                // only close the sheet.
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

                // The server is told notifications are enabled as soon as the user heads to
                // settings.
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
        binding.homeContent.tvTitle.setVisibility(View.VISIBLE);
        // catName is replaced even with an empty value; the broadcast and stored preference happen
        // only for a non-empty name.
        this.catName = category;
        if(!TextUtils.isEmpty(category)){
            // firstTimeCategoryCourse goes out through LocalBroadcastManager carrying the new
            // name.
            Intent in = new Intent("firstTimeCategoryCourse");
            in.putExtra("catName", catName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(in);
            preferences.edit().putString("catName", catName).apply();
        }
        // For an empty or "0" category the title keeps whatever categoryDisplayName held before.
        if (!TextUtils.isEmpty(catName) && !this.catName.equalsIgnoreCase("0")) {
            categoryDisplayName = updateCategoryTitle(catName);
        }
        binding.homeContent.tvTitle.setText(categoryDisplayName);
        binding.homeContent.tvTitle.setEnabled(true);
        if(!TextUtils.isEmpty(catName)){
            if ((!catName.contains("Class") && !catName.contains("class"))) {
                binding.navDrawer.tvJoinLeave.setText(R.string.change_add_exam);
            } else {
                binding.navDrawer.tvJoinLeave.setText(R.string.change_add_exam);
            }
        }else {
            binding.navDrawer.tvJoinLeave.setText(R.string.change_add_exam);
        }
    }

    /**
     * Shows the payment failure dialog for the last failed payment
     * and handles the callbacks of the payment flow started from it.
     */
    public final void showPaymentFailureDialog() {
        // Offline, nothing happens and the shown count is not raised.
        if(!CommonUtil.Companion.isNetworkAvailable(this))
            return;

        // Get payment details from preferences
        preferences.getInt("failed_default_payment_gateway_phonepe", -1);
        preferences.getInt("failed_default_payment_gateway_gpay", -1);
        // Loads the failed purchase's details into fields that the callbacks below and the
        // analytics read later.
        failedCourseId = preferences.getString("failed_courseid", "");
        preferences.getString("failed_catid", "");
        preferences.getString("failed_cat_name", "");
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


        // Worked example: successive calls store 1, 2, 3, 4 and then stay at 4.
        failedPopupShownCount++;
        if(failedPopupShownCount>3){
            failedPopupShownCount = 4;
        }
        preferences.edit().putInt("failed_popup_shown_count",failedPopupShownCount)
                .apply();

        // Log analytics event to track popup display
        firebaseAnalytics.logEvent("Learn_FailPop_View",null);

        // Defaults to true when the failure did not record the flag; passed to the fragment as
        // isIndianIP.
        boolean isIndianIP = preferences.getBoolean("failed_payment_ip", true);

        // Marks the failure dialog before it is shown so showBanner's delayed banners hold back.
        activeDialogType = PopupType.PAYMENT_FAILURE;
        // A new PayUtilUseCases for each dialog; onActivityResult forwards results it does not
        // handle itself to this one.
        payUseCases = new PayUtilUseCases(homeActivity,subscriptionViewModel, this);
        // Create and configure the payment failure dialog fragment
        PaymentFailureDialogFragment dialogFragment = new PaymentFailureDialogFragment(payUseCases,this, binding.homeContent.paymentProgress, new PaymentFailureCallback() {
            @Override
            public void onPaymentStateChanged(String transactionId, String orderId, boolean isPaySuccess) {
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.orderId = orderId;
                // On success the payment progress and loader show while the card hides, until the
                // server confirmation arrives.
                if(isPaySuccess) {
                    try {
                        binding.homeContent.paymentProgress.setVisibility(View.VISIBLE);
                        LoaderHelper.showLoader(HomeActivity.this);
                        binding.homeContent.cardRazorPay.rootLayout.setVisibility(View.GONE);
                    }
                    catch (Exception e) {
                        binding.homeContent.cardRazorPay.rootLayout.setVisibility(View.GONE);
                        binding.homeContent.paymentProgress.setVisibility(View.GONE);
                        Log.e("com.example", "Exception: ", e);
                    }
                } else {
                    // On failure the card and progress hide and the loader is dismissed if the
                    // activity is alive.
                    binding.homeContent.cardRazorPay.rootLayout.setVisibility(View.GONE);
                    binding.homeContent.paymentProgress.setVisibility(View.GONE);
                    if (!isFinishing() && !isDestroyed()) {
                        if (LoaderHelper.isLoaderShowing()) {
                            LoaderHelper.hideLoader();
                        }
                    }

                }
            }

            @Override
            public void onPhonePeIntent(Intent intent, String transactionId) {
                HomeActivity.this.transactionId = transactionId;
                // The intent is started only when the target app's package is installed; otherwise
                // nothing happens and the loader stays hidden.
                try {
                    LoaderHelper.hideLoader();
                    PackageManager pm = getPackageManager();
                    boolean appInstalled = true;
                    try {
                        pm.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        appInstalled = false;
                    }

                    if(appInstalled)
                        startActivityForResult(intent, SubscriptionPaymentBaseClass.PHONEPE_REQUEST);
                } catch (Exception exception) {

                }
            }

            @Override
            public void onRazorpayCreated(Razorpay razorpayInstance,String base64StringEnc, String base64StringSign, String transactionId, String orderId) {
                // Keeps the instance so onPaymentError and onRequestPermissionsResult can use it.
                HomeActivity.this.razorpay = razorpayInstance;
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.orderId = orderId;
            }

            @Override
            public void onTransactionCreated(String transactionId) {
                HomeActivity.this.transactionId = transactionId;
            }
            @Override
            public void onRazorpayCardReady(Razorpay razorpayInstance,String requestData, String extraData, String base64StringEnc, String base64StringSign, String transactionId,String orderId) {
                razorpay = razorpayInstance;
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.orderId = orderId;
                binding.homeContent.cardRazorPay.rootLayout.setVisibility(View.VISIBLE);

                LoaderHelper.hideLoader();

                binding.homeContent.cardRazorPay.tvMembership.setText(String.format(getString(R.string.membership) + " %s", failedBundleEndDate));
                if(failedPurchasedType == 1){
                    if(failedActualAmount.equalsIgnoreCase("0")){
                        binding.homeContent.cardRazorPay.tvDiscount.setText("0%");
                        binding.homeContent.cardRazorPay.tvDiscount.setVisibility(View.GONE);
                        binding.homeContent.cardRazorPay.tvDiscountLabel.setVisibility(View.GONE);
                    }else{
                        String amountFormattedText = String.format("%s%s", failedCurrencySymbol, amountFormat.format(Double.parseDouble(failedActualAmount)));
                        int amountTextLength = amountFormattedText != null ? amountFormattedText.length() : 0;
                        SpannableStringBuilder amountSpannableString = new SpannableStringBuilder(amountFormattedText);
                        amountSpannableString.setSpan(new StrikethroughSpan(), 0, amountTextLength, 0);

                        double originalAmount = Double.parseDouble(failedActualAmount);
                        double discountedAmount = Double.parseDouble(amountString);

                        double discount = (originalAmount - discountedAmount) / originalAmount * 100.0;
                        if (discount != 0) {
                            binding.homeContent.cardRazorPay.tvDiscount.setText(String.format("%s%%", amountFormat.format(discount)));
                        } else {
                            binding.homeContent.cardRazorPay.tvDiscount.setVisibility(View.GONE);
                            binding.homeContent.cardRazorPay.tvDiscountLabel.setVisibility(View.GONE);
                        }
                    }

                }else{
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

                        binding.homeContent.cardRazorPay.tvDiscount.setText(String.format("%s%s", failedCurrencySymbol, amountFormat.format(saveAmount) + " (" + String.format("%s%%", amountFormat.format(discount)) + ")"));
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                }
                if(amountString.equalsIgnoreCase("0")){
                    try {
                        binding.homeContent.cardRazorPay.tvFinalAmount.setText(String.format("%s%s", failedCurrencySymbol, amountFormat.format(Double.parseDouble(amountString))));
                    } catch (Exception ignored) {
                    }
                    binding.homeContent.cardRazorPay.tvFinalAmount.setText(String.format("%s%s", failedCurrencySymbol, amountFormat.format(Double.parseDouble(amountString))));
                }

                TextInputEditText edtGiftingPhone = binding.homeContent.cardRazorPay.edtGiftingPhone;
                binding.homeContent.cardRazorPay.edtGiftingName.getText().clear();
                binding.homeContent.cardRazorPay.edtGiftingDate.getText().clear();
                edtGiftingPhone.getText().clear();
                binding.homeContent.cardRazorPay.edtGiftingEmail.getText().clear();
                binding.homeContent.cardRazorPay.edtGiftingDate.setOnKeyListener(null);
                binding.homeContent.cardRazorPay.edtGiftingDate.setOnFocusChangeListener(new HomeDatePickerFocusListener(HomeActivity.this));
                binding.homeContent.cardRazorPay.edtGiftingDate.setOnClickListener(new HomeDatePickerClickListener(HomeActivity.this));
                PaymentUtil paymentUtil = new PaymentUtil(HomeActivity.this);
                edtGiftingPhone.addTextChangedListener(new GiftPhoneTextWatcher(HomeActivity.this, paymentUtil, edtGiftingPhone));
                binding.homeContent.cardRazorPay.btnPay.setOnClickListener(new GiftPayClickListener(
                        HomeActivity.this,
                        requestData,
                        base64StringSign,
                        base64StringEnc
                ));
            }

            @Override
            public void onPaymentSuccess(String s) {
                String txnId = transactionId;
                binding.homeContent.paymentProgress.setVisibility(View.GONE);
                if (!isFinishing() && !isDestroyed()) {
                    if(LoaderHelper.isLoaderShowing()){
                        LoaderHelper.hideLoader();
                    }
                }
                completePayment(s, orderId);
            }

            @Override
            public void onPaymentError(int i, String s) {
                if(razorpay != null) {
                    binding.homeContent.paymentProgress.setVisibility(View.GONE);
                    try {
                        if (!isFinishing() && !isDestroyed()) {
                            if (LoaderHelper.isLoaderShowing()) {
                                LoaderHelper.hideLoader();
                            }
                        }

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
            if(this.failedCurrencySymbol.equalsIgnoreCase(preferences.getString("total_emoney_currency", "₹")))
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        }

    }

    public final void showRatingDialog(String message) {
        FeedbackDialogBinding feedbackDialogBinding = FeedbackDialogBinding.inflate(homeActivity.getLayoutInflater());
        final BottomSheetDialog feedbackDialog = new BottomSheetDialog(homeActivity);
        feedbackDialogBinding.titleSection.setVisibility(View.GONE);
        feedbackDialogBinding.optionsSection.setVisibility(View.GONE);
        feedbackDialogBinding.buttonsSection.setVisibility(View.GONE);
        feedbackDialogBinding.tvMessage.setVisibility(View.VISIBLE);
        if (message != null) {
            feedbackDialogBinding.tvMessage.setText(message);
        } else {
            feedbackDialogBinding.tvMessage.setText(homeActivity.getResources().getString(R.string.your_feedback_matters_to_us2));
        }
        feedbackDialog.setContentView(feedbackDialogBinding.getRoot());
        int FEEDBACK_DIALOG_COUNT = preferences.getInt("RATINGDIALOG_COUNT", 0);
        preferences.edit().putInt("RATINGDIALOG_COUNT", FEEDBACK_DIALOG_COUNT + 1).commit();
        feedbackDialogBinding.btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (preferences.getInt("RATINGDIALOG_COUNT", 0) == 3) {
                    CommonUtil.Companion.openRateApp(HomeActivity.this);
                }
            }
        });
        feedbackDialog.show();
        new Handler().postDelayed(new FeedbackDialogRunnable(feedbackDialog), 4000L);
    }

    public final void init() {
        floatingBannerLayout = binding.homeContent.rlContent;
        appBarLayout = binding.homeContent.homeAppBarLayout;
        titleText = binding.homeContent.tvTitle;

        binding.navDrawer.tvSwitchToValmerix.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(catName)) {
            if (catName.contains("Class") || catName.contains("class")) {
                binding.navDrawer.tvJoinLeave.setText(R.string.change_your_class);
                binding.navDrawer.testActivity.setText(R.string.myreport_card);
            } else {
                binding.navDrawer.tvJoinLeave.setText(R.string.change_your_exam);
                binding.navDrawer.testActivity.setText(R.string.my_analysis);
            }
        } else {
            binding.navDrawer.tvJoinLeave.setText(R.string.change_add_exam);
            binding.navDrawer.testActivity.setText(R.string.my_analysis);
        }

        UserProfile user = userProfile;
        if (user == null || user.getUserId() <= 0) {
            new CommonDialog(this).show("Error", getString(R.string.something_went_wrong),
                    getString(R.string.retry), false, new CommonDialog.CommonDialogCallback() {
                @Override
                public void onRetry() {
                    try {
                        Date currentDate = new Date(System.currentTimeMillis());
                        String currentDateString =
                                AppConstants.DATE_FORMAT.format(currentDate);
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

                        preferences.edit().remove("dynamic_test_count").apply();
                        preferences.edit().remove("infinity_time_long").apply();
                        preferences.edit().remove("infinity_tIMER_show").apply();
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
                                ActivityFeedContract.ActivityFeedOfflineColumns.contentUri, null, null);
                        getContentResolver().delete(
                                ActivityFeedContract.TimelineQuestionColumns.contentUri, null, null);
                        getContentResolver().delete(
                                ActivityFeedContract.TimelineDocVideoColumns.contentUri, null, null);
                        getContentResolver().delete(
                                CourseContract.CoursesColumns.contentUri, null, null);
                        getContentResolver().delete(
                                StreakContract.DailyStreaksColumns.contentUri, null, null);
                        getContentResolver().delete(
                                ContentPageContract.DiscussOfflineColumns.contentUri, null, null);

                        // Delete FCM Token
                        FirebaseMessaging.getInstance().deleteToken();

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

        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = new CommonParams(builder);

            RestClient.getApiService().getNotificationCount(
                    commonParams.toMap()).enqueue(new NotificationCountCallback(
                    this, this,
                    userCacheManager.getToken().concat(" YOUR_API_KEY")));
        }

        if (isPartnerMode) {
            loadTopClasses();
        } else {
            boolean hasPartnerCourses = preferences.getBoolean("partner_courses_available", false);
            setupViewPager();
            setupTabs();
        }

        DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
        DrawerLayout.SimpleDrawerListener drawerListener = new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (slideOffset == 1f) {
                    firebaseAnalytics.logEvent("SideBar_SideBar_Swipe", null);
                }
            }
        };
        // Every call of init adds one more listener.
        drawerLayout.addDrawerListener(drawerListener);

        binding.homeContent.ivNavButton.setVisibility(View.VISIBLE);
        binding.homeContent.tvTitle.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("SideBar_Button_Click", null);
            binding.drawerLayout.open();
        });

        binding.homeContent.ivNavButton.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("SideBar_Button_Click", null);
            binding.drawerLayout.open();
        });

        binding.homeContent.ivSearch.setOnClickListener(v -> {
            int tabId = binding.homeContent.pager.getCurrentItem();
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

        binding.homeContent.ivInfo.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("Store_infoBtn_click", null);
            ProblemDialogBinding problemDialogBinding = ProblemDialogBinding.inflate(getLayoutInflater());
            problemDialogBinding.tvTitle.setText("Welcome to ValmeRix Store!");
            storeInfoSheet = new BottomSheetDialog(this);
            storeInfoSheet.setContentView(problemDialogBinding.getRoot());
            storeInfoSheet.setCancelable(true);
            problemDialogBinding.tvOk.setOnClickListener(new StoreIntroOkListener(this));

            try {
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                    firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                    storeInfoSheet.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.homeContent.ivNotification.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            int index = binding.homeContent.pager.getCurrentItem();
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
            startActivity(new Intent(this, NotificationActivity.class));
            binding.homeContent.tvNotificationCount.setVisibility(View.GONE);
        });

        binding.homeContent.lrEmony.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            firebaseAnalytics.logEvent("MyProfile_top_emoney_click", null);
            CommonUtil.Companion.setPaymentSource(homeActivity, "Toolbar Total EMoney");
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

        binding.homeContent.ivDiscuss.setOnClickListener(v -> {
            startActivity(new Intent(this, DiscussActivity.class));
        });

        if (isInfinityMember) {
            binding.navDrawer.tvUpgradeToInfinity.setVisibility(View.GONE);
            binding.navDrawer.llUpgradeToInfinityGolden.setVisibility(View.GONE);
            binding.navDrawer.testActivity.setVisibility(View.VISIBLE);
            ((HomeDrawerBinding) binding.navDrawer).tvPartner.setVisibility(View.VISIBLE);
        } else {
            binding.navDrawer.tvUpgradeToInfinity.setVisibility(View.VISIBLE);
            binding.navDrawer.llUpgradeToInfinityGolden.setVisibility(View.GONE);
            binding.navDrawer.testActivity.setVisibility(View.GONE);
            ((HomeDrawerBinding) binding.navDrawer).tvPartner.setVisibility(View.GONE);
        }

        ((HomeDrawerBinding) binding.navDrawer).llEMoney.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }

            String currencyCode = preferences.getString("total_emoney", "");
            String catId = preferences.getString("catId", "0");
            preferences.getString("catName", "0");
            boolean IS_FREE_COURSE = CommonUtil.Companion.isFreeCourse(userCacheManager, catId);

            if (isInfinityMember) {
                lastClickEvent = "sb_infinity_member";
            }
            if ((!isInfinityMember && !isPremiumUser) || !IS_FREE_COURSE) {
                lastClickEvent = "sb_Upgrade";

                if (!TextUtils.isEmpty(currencyCode) && !currencyCode.equalsIgnoreCase("0")) {
                    CommonUtil.Companion.setPaymentSource(this, "Sidebar Total EMoney");

                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "0");
                    bundle.putInt("bundleId", Integer.parseInt(preferences.getString("bundleId_primary_cat", "0")));
                    bundle.putString("source", "ValmeRix Money SideBar");
                    bundle.putString("ad_text",
                            binding.navDrawer.tvWalletAmount.getText().toString());
                    bundle.putBoolean("apply_emoney", true);

                    Intent intent = new Intent(this, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    CommonUtil.Companion.setPaymentSource(this, "Sidebar Total EMoney");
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

        binding.navDrawer.ivProfilePic.setOnClickListener(v -> {
            com.valmerix.datamodels.UserProfile picUser = new com.valmerix.util.UserCacheManager(this).getUser();
            startActivity(new Intent(this, ImageViewerActivity.class).putExtra("imageUri", picUser == null ? null : picUser.getImageUrl()));
        });

        binding.navDrawer.tvMySaveList.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            firebaseAnalytics.logEvent("sb_mysaved_list", null);
            startActivity(new Intent(this, MySavedListActivity.class));
        });

        binding.navDrawer.tvUpgradeToInfinity.setOnClickListener(v -> {

            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            lastClickEvent = "sb_upgrade_new";
            firebaseAnalytics.logEvent("sb_upgrade_new", null);

            String currencyCode = preferences.getString("total_emoney", "");
            preferences.getString("catId", "0");
            preferences.getString("catName", "0");
            if (!TextUtils.isEmpty(currencyCode) && !currencyCode.equalsIgnoreCase("0")) {
                CommonUtil.Companion.setPaymentSource(this, "Sidebar Total EMoney");

                Bundle bundle = new Bundle();
                bundle.putString("courseId", "0");
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putString("ad_text",
                        binding.navDrawer.tvWalletAmount.getText().toString());
                bundle.putBoolean("apply_emoney", true);

                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                CommonUtil.Companion.setPaymentSource(this, "Sidebar Total EMoney");

                Bundle bundle = new Bundle();
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putBoolean("apply_emoney", false);
                bundle.putString("courseId", "0");

                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.navDrawer.llUpgradeToInfinityGolden.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            lastClickEvent = "sb_upgrade_new";
            firebaseAnalytics.logEvent("sb_upgrade_new", null);

            String currencyCode = preferences.getString("total_emoney", "");
            preferences.getString("catId", "0");
            preferences.getString("catName", "0");
            if (!TextUtils.isEmpty(currencyCode) && !currencyCode.equalsIgnoreCase("0")) {
                CommonUtil.Companion.setPaymentSource(this, "Sidebar Total EMoney");

                Bundle bundle = new Bundle();
                bundle.putString("courseId", "0");
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putString("ad_text",
                        binding.navDrawer.tvWalletAmount.getText().toString());
                bundle.putBoolean("apply_emoney", true);

                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                CommonUtil.Companion.setPaymentSource(this, "Sidebar Total EMoney");

                Bundle bundle = new Bundle();
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putBoolean("apply_emoney", false);
                bundle.putString("courseId", "0");

                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.navDrawer.tvJoinNewCourses.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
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

        binding.navDrawer.tvShareApp.setOnClickListener(v -> {
            lastClickEvent = "sb_ShareApp_and_Earn";
            firebaseAnalytics.logEvent("sb_ShareApp_and_Earn", null);
            LearnEarnBinding bBinding = LearnEarnBinding.inflate(getLayoutInflater());
            firebaseAnalytics.logEvent("Popup_LearnEarn_view", null);
            bBinding.tvTitle.setText(R.string.learn_earn);
            View skipView = bBinding.tvSkip;
            skipView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(preferences.getString("user_coupon_code", ""))) {
                String couponCode = preferences.getString("user_coupon_code", "");
                bBinding.tvCouponCode.setText(couponCode);
            }
            String amount = preferences.getString("converted_earn_emoney", "");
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
            mBottomSheetDialogSharing.setContentView(bBinding.getRoot());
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

        binding.navDrawer.llHeader.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            startActivity(new Intent(this, EditProfileActivityKot.class));
        });

        binding.navDrawer.testActivity.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            firebaseAnalytics.logEvent("sb_MyAnalysis", null);
            View drawerView = binding.drawerLayout.findDrawerWithGravity(GravityCompat.START);
            if (drawerView != null && binding.drawerLayout.isDrawerOpen(drawerView)) {
                ((DrawerLayout) binding.drawerLayout).closeDrawers();
            }
            startActivity(new Intent(this, com.valmerix.ui.TestKotActivity.class));
        });

        binding.navDrawer.tvUnAttemptedTest.setOnClickListener(v -> {
            lastClickEvent = "sb_My_Unattempted_Tests";
            firebaseAnalytics.logEvent("sb_My_Unattempted_Tests", null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("attempted", true);
            Intent intent = new Intent(this, RecommendedDocActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        binding.navDrawer.flashCard.setOnClickListener(
                v -> startActivity(new Intent(this, FlashCardActivityNew.class)));

        ((HomeDrawerBinding) binding.navDrawer).tvMessages.setOnClickListener(v -> {
            lastClickEvent = "sb_My_Messages";
            firebaseAnalytics.logEvent("sb_My_Messages", null);
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            if (AppFlags.isMainApp()) {
                if (isPremiumUser) {
                    startActivity(new Intent(this, DiscussActivity.class));
                } else {
                    CommonUtil.Companion.setPaymentSource(this, "Sidebar Messages");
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

        binding.navDrawer.inReferEarn.tvShareCode
                .setOnClickListener(v -> {
            firebaseAnalytics.logEvent("sb_ftr_ShareApp_bnr_click", null);
            CommonUtil.Companion.shareApp(this);
        });

        ((HomeDrawerBinding) binding.navDrawer).tvReferral.setOnClickListener(new ReferralClickListener(this));
        // The drawer's "Apply invite code" entry asks for the code the same way.
        binding.navDrawer.tvApplyInviteCode.setOnClickListener(new ReferralClickListener(this));

        ((HomeDrawerBinding) binding.navDrawer).tvMore.setOnClickListener(v -> {
            lastClickEvent = "sb_More";
            firebaseAnalytics.logEvent("sb_More", null);
            ((HomeDrawerBinding) binding.navDrawer).llMore.setVisibility(View.VISIBLE);
            ((HomeDrawerBinding) binding.navDrawer).tvMore.setVisibility(View.GONE);
        });

        binding.navDrawer.rlCheckPricing.setOnClickListener(v -> {
            openPaymentScreen(this, "SideBar Check Pricing", "ValmeRix Pricing");
            lastClickEvent = "sb_Pricing_Plans";
            firebaseAnalytics.logEvent("sb_Pricing_Plans", null);
        });

        binding.homeContent.infinity3.tvAdMainText31.setOnClickListener(v -> {
            openPaymentScreen(this, "Home Screen Bottom Ad",
                    binding.homeContent.infinity3.tvAdMainText31.getText().toString());
            // The bottom banner is hidden and bottomAdClosed is set one second after the payment
            // screen is launched, not at the click. A Handler created without a looper binds to
            // the current thread's looper, here the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomAdClosed = true;
                    binding.homeContent.infinity3.getRoot().setVisibility(View.GONE);
                }
            }, 1000);
            firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
        });

        binding.homeContent.infinity2.getRoot().setOnClickListener(v -> {
            openPaymentScreen(this, "Learn Tab Top Ad",
                    binding.homeContent.infinity2.tvAdMainText2.getText().toString());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    topAdClosed = true;
                    binding.homeContent.infinity2.getRoot().setVisibility(View.GONE);
                }
            }, 1000);

            if (binding.homeContent.infinity2.tvTimer2.getVisibility() == View.VISIBLE) {
                firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
            } else {
                firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
            }
        });

        binding.homeContent.infinity3.getRoot().setOnClickListener(v -> {
            openPaymentScreen(this, "Home Screen Bottom Ad",
                    binding.homeContent.infinity3.tvAdMainText31.getText().toString());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.homeContent.infinity3.getRoot()
                            .setVisibility(View.GONE);
                }
            }, 1000);
            bottomAdClosed = true;
            firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
        });

        binding.homeContent.infinity2.ivHideDialog2.setOnClickListener(v -> {
            topAdClosed = true;
            binding.homeContent.infinity2.getRoot().setVisibility(View.GONE);
        });

        binding.homeContent.infinity3.ivHideDialog3.setOnClickListener(v -> {
            bottomAdClosed = true;
            binding.homeContent.infinity3.getRoot().setVisibility(View.GONE);
        });

        binding.homeContent.infinity3.linearLayoutAd3.setOnClickListener(v -> {
            openPaymentScreen(this, "Home Screen Bottom Ad",
                    binding.homeContent.infinity3.tvAdMainText31.getText().toString());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.homeContent.infinity3.getRoot()
                            .setVisibility(View.GONE);
                }
            }, 1000);
            bottomAdClosed = true;
            firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
        });

        binding.homeContent.retryFailure.getRoot().setOnClickListener(v -> {
            openPaymentScreen(this, "Home Screen Failure Popup",
                    binding.homeContent.retryFailure.tvText2.getText().toString());
            binding.homeContent.retryFailure.getRoot().setVisibility(View.GONE);
            preferences.edit().putBoolean("failed_status", false).apply();
            failureCount = 0;
        });

        binding.homeContent.rlStreak.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            if (binding.homeContent.pager.getCurrentItem() == 1)
                firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
            else
                firebaseAnalytics.logEvent("More_streaks_click", null);

            startActivity(new Intent(this, StreakDetailActivityNew.class));
        });

        binding.homeContent.ivStreak.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
                return;
            }
            if (binding.homeContent.pager.getCurrentItem() == 1)
                firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
            else
                firebaseAnalytics.logEvent("More_streaks_click", null);

            startActivity(new Intent(this, StreakDetailActivityNew.class));
        });

        binding.navDrawer.tvSwitchToValmerix.setOnClickListener(v -> {
            lastClickEvent = "sb_Switch_to_ER";
            firebaseAnalytics.logEvent("sb_Switch_to_ER", null);

            try {
                Intent switchIntent = getPackageManager().getLaunchIntentForPackage("com.valmerix");
                startActivity(switchIntent);
            } catch (Exception e) {
                // Fallback to Play Store
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                PackageManager packageManager = getPackageManager();

                String storeLink = null;

                if (!TextUtils.isEmpty(storeLink)) {
                    playStoreIntent.setData(Uri.parse(storeLink));
                } else {
                    playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                }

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
            int id = R.id.ivImage;
            if (ViewBindings.findChildViewById(needHelpBinding, id) != null) {
                id = R.id.tvFaqs;
                final View faqs = ViewBindings.findChildViewById(needHelpBinding, id);
                if (faqs != null) {
                    id = R.id.tvPrivacyPolicy;
                    final View privacyPolicy =
                            ViewBindings.findChildViewById(needHelpBinding, id);
                    if (privacyPolicy != null) {
                        id = R.id.tvReport;
                        final View report =
                                ViewBindings.findChildViewById(needHelpBinding, id);
                        if (report != null) {
                            id = R.id.tvScheduleCall;
                            final View scheduleCall =
                                    ViewBindings.findChildViewById(needHelpBinding, id);
                            if (scheduleCall != null) {
                                id = R.id.tvSupport;
                                final View support =
                                        ViewBindings.findChildViewById(needHelpBinding, id);
                                if (support != null) {
                                    id = R.id.tvType;
                                    if (ViewBindings.findChildViewById(needHelpBinding, id) != null) {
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
            String missingId = needHelpBinding.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        });

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvSupport).setOnClickListener(v -> {
            firebaseAnalytics.logEvent("sb_Support_Click", null);
            showSupportDialog(this);
        });

        findViewById(R.id.tvCreateCourse).setOnClickListener(v -> startActivity(new Intent(this, CreateCourseActivity.class)));

        ((HomeDrawerBinding) binding.navDrawer).tvPartner.setOnClickListener(new PartnerClickListener(this));

        binding.navDrawer.tvJoinLeave.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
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

            lastClickEvent = "sb_Change_your_Exam_Class";
            firebaseAnalytics.logEvent(lastClickEvent, null);

            startActivity(new Intent(this, ChangeAddRemoveClassActivity.class));
        });

        binding.navDrawer.tvShareUniqueId.setOnClickListener(v -> {
            String adId = preferences.getString("AndroidAdvertiserId", "");
            String sharedAdId = preferences.getString("AndroidAdvertiserId", "");

            new ShareActionClickListener(1, this, "Advertiser Id: " + sharedAdId).onClick(v);
        });

        ((HomeDrawerBinding) binding.navDrawer).tvMyPurchases.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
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
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED) {
                    lastClickEvent = "sb_Study_Reminder";
                    firebaseAnalytics.logEvent("sb_Study_Reminder", null);

                    final View dialog_study_reminder = activity.getLayoutInflater()
                            .inflate(R.layout.dialog_study_reminder, null, false);

                    int id = R.id.llTime;
                    final View llTime = ViewBindings.findChildViewById(dialog_study_reminder, id);
                    if (llTime != null) {
                        id = R.id.tvAmPm;
                        if (ViewBindings.findChildViewById(dialog_study_reminder, id) != null) {
                            id = R.id.tvDialogTitle;
                            if (ViewBindings.findChildViewById(dialog_study_reminder, id) != null) {
                                id = R.id.tvDisable;
                                final View disableBtn = ViewBindings.findChildViewById(dialog_study_reminder, id);
                                if (disableBtn != null) {
                                    id = R.id.tvHours;
                                    if (ViewBindings.findChildViewById(dialog_study_reminder, id) != null) {
                                        id = R.id.tvMessage;
                                        if (ViewBindings.findChildViewById(dialog_study_reminder, id) != null) {
                                            id = R.id.tvMinutes;
                                            if (ViewBindings.findChildViewById(dialog_study_reminder, id) != null) {
                                                id = R.id.tvSet;
                                                final TextView setBtn =
                                                        ViewBindings.findChildViewById(dialog_study_reminder, id);
                                                if (setBtn != null) {
                                                    id = R.id.tvSetTime;
                                                    final View tvSetTime =
                                                            ViewBindings.findChildViewById(dialog_study_reminder, id);
                                                    if (tvSetTime != null) {
                                                        LinearLayout root = (LinearLayout) dialog_study_reminder;
                                                        boolean isReminderSet = preferences.getBoolean(
                                                                "study_reminder_alarm_set", false);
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
                                                            showPracticeReminderDialog(activity, false);
                                                        }

                                                        setBtn.setOnClickListener(
                                                                new com.valmerix.Course.StudyReminderSetListener(HomeActivity.this, 4));
                                                        disableBtn.setOnClickListener(
                                                                new com.valmerix.Course.StudyReminderCancelListener(HomeActivity.this, 3));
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
                    String missingId = dialog_study_reminder.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                CommonUtil.Companion.showNotificationSettingsDialog(activity,
                        "Please turn on ValmeRix notifications to get your Practice reminder.");
            }
        });

        ((TextView) ((HomeDrawerBinding) binding.navDrawer).tvStudyActivity).setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(this)) {
                com.payu.gpay.utils.NetworkHelpers.showNoConnection(this);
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

        if (!preferences.getBoolean("referral_applied", false)) {
            ((HomeDrawerBinding) binding.navDrawer).tvReferral.setVisibility(View.VISIBLE);
            String INSTALL_REFERRAL = preferences.getString("install_referrer", "");
            if (!TextUtils.isEmpty(INSTALL_REFERRAL) && !URLUtil.isValidUrl(INSTALL_REFERRAL)) {
                applyCouponCode(INSTALL_REFERRAL, false);
            }
        } else {
            ((HomeDrawerBinding) binding.navDrawer).tvReferral.setVisibility(View.GONE);
        }

        if (!isInfinityMember) {

            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("offlineNotificationClicked", true);

            Intent myIntent = new Intent(this, MyNotificationPublisher.class);
            myIntent.putExtra("intent", intent);
            myIntent.putExtra("scrollTo", true);
            myIntent.putExtra("clearTask", true);

            if (exitPromptCount == 11 || exitPromptCount == 55) {
                myIntent.putExtra("title", "Invite 5 Friends & Get INR 250");
                myIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on ValmeRix Infinity!");
                myIntent.putExtra("offlineNotificationTypeID", "3156");
                myIntent.putExtra("offlineNotificationName", "OLN_Invite_5_Friends_Get_INR_250");
                sendBroadcast(myIntent);

            } else if (exitPromptCount == 22 || exitPromptCount == 75) {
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
            if (!TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
                // Streak notification
                Intent streakIntent = new Intent(this,
                        StreakDetailActivityNew.class);

                AlarmManager alarmManager = (AlarmManager)
                        getSystemService(Context.ALARM_SERVICE);

                // Calendar for 12 PM today
                Calendar calendar = Calendar.getInstance();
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
                PendingIntent remindPendingIntent = PendingIntent.getBroadcast(this,
                        473, remindIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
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
            if (!preferences.getBoolean("class_group_notifications_set", false)) {

                Intent mainIntent = new Intent(this,
                        HomeActivity.class);
                mainIntent.putExtra("offlineNotificationClicked",
                        true);

                AlarmManager alarmManager = (AlarmManager)
                        getSystemService(Context.ALARM_SERVICE);

                // Calendar for 2 PM today
                Calendar calendar1 = Calendar.getInstance();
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
        weeklyReportPublisherIntent.putExtra("notification_id", 174);
        PendingIntent weeklyReportPendingIntent = PendingIntent.getBroadcast(this,
                174, weeklyReportPublisherIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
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
        weeklyReportPublisherIntent2.putExtra("notification_id", 173);
        PendingIntent weeklyReportPendingIntent2 = PendingIntent.getBroadcast(this,
                173, weeklyReportPublisherIntent2,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar monthlyCal = Calendar.getInstance();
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
    public static long lastBackPressTime;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode==777 || resultCode ==777){
            if(data!=null && data.getExtras() !=null){
                onPaymentResultOk(transactionId);
                sendPurchaseAnalytics();
            }
        }
        else if (requestCode != 101 && requestCode != 100 && requestCode != 3554) {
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
                            if (!TextUtils.isEmpty(responseObj.optString("txnId"))) {
                                transactionId = responseObj.optString("txnId");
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
            subscriptionViewModel.pendingPayment.postValue(null);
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

    /**
   * A confirmed purchase shows the success overlay; Continue, or a tap anywhere on it, closes it
   * and congratulates.
   */
  public final void showPaymentSuccess() {
    PaymentSuccessBinding success = binding.homeContent.paymentSuccess;
    success.btnContinue.setOnClickListener(v -> {
      success.getRoot().setVisibility(View.GONE);
      startActivity(new Intent(this, com.valmerix.ui.activities.CongratulationScreenActivity.class));
    });
    success.getRoot().setOnClickListener(new SwitchClickListener(success, 15));
    success.getRoot().setVisibility(View.VISIBLE);
  }

  public final void reportPurchase(){
        facebookEventLogger.c(BigDecimal.valueOf(Double.parseDouble(amountString)), Currency.getInstance(currencyCode.toUpperCase()), facebookParams);
        firebaseAnalytics.logEvent("purchase", firebaseParams);
    }

    @Override
    public final void onBackPressed() {
        if(finishOnBack) {
            finish();
            return;
        }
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
        if(binding.homeContent.upgradeInfinity.rlUpgrade.getVisibility() == View.VISIBLE){
            binding.homeContent.upgradeInfinity.rlUpgrade.setVisibility(View.GONE);
        }
        else if(binding.homeContent.upgradeInfinity2.svHalfScreenBanner2.getVisibility() == View.VISIBLE){
            binding.homeContent.upgradeInfinity2.svHalfScreenBanner2.setVisibility(View.GONE);
        }
        else if(binding.homeContent.fullScreenContainer.getVisibility() == View.VISIBLE){
            super.onBackPressed();
        }
        else if (((DrawerLayout) binding.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) binding.drawerLayout).closeDrawers();
            backPending = true;

        } else if (binding.homeContent.pager.getCurrentItem() != 0) {
            binding.homeContent.pager.setCurrentItem(0);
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


    public HomeNetworkCallback networkCallback;

    public String inviteToken;
    public long launchCount;
    public int analysisFlag;
    public boolean isFromLeaveActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyActivityTheme(this);
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);

        // Binds activity_home; the first required view that is missing ends in the exception below.
        View missingParent = view;
        int missingId = R.id.home_screen_layout;
        bindViews:
        {
            View homeScreenView = ViewBindings.findChildViewById(view, missingId);
            if (homeScreenView == null) break bindViews;
            missingParent = homeScreenView;
            missingId = R.id.fire_animation;
            LottieAnimationView fireAnimation = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (fireAnimation == null) break bindViews;
            missingId = R.id.homeAppBarLayout;
            AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (homeAppBarLayout == null) break bindViews;
            CoordinatorLayout homeScreenRoot = (CoordinatorLayout) homeScreenView;
            missingId = R.id.infinity2;
            View infinity2View = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (infinity2View == null) break bindViews;

            missingParent = infinity2View;
            missingId = R.id.ivHideDialog2;
            ImageView ivHideDialog2 = ViewBindings.findChildViewById(infinity2View, missingId);
            if (ivHideDialog2 == null) break bindViews;
            missingId = R.id.ivImage;
            ImageView ivImage2 = ViewBindings.findChildViewById(infinity2View, missingId);
            if (ivImage2 == null) break bindViews;
            missingId = R.id.linearLayout;
            if (ViewBindings.findChildViewById(infinity2View, missingId) == null) break bindViews;
            missingId = R.id.llInfinity2;
            if (ViewBindings.findChildViewById(infinity2View, missingId) == null) break bindViews;
            missingId = R.id.tvAdMainText2;
            TextView tvAdMainText2 = ViewBindings.findChildViewById(infinity2View, missingId);
            if (tvAdMainText2 == null) break bindViews;
            missingId = R.id.tvAdSubText2;
            if (ViewBindings.findChildViewById(infinity2View, missingId) == null) break bindViews;
            missingId = R.id.tvJoinNow;
            if (ViewBindings.findChildViewById(infinity2View, missingId) == null) break bindViews;
            missingId = R.id.tvTimer2;
            TextView tvTimer2 = ViewBindings.findChildViewById(infinity2View, missingId);
            if (tvTimer2 == null) break bindViews;
            InfinityBanner2Binding infinity2 = new InfinityBanner2Binding((RelativeLayout) infinity2View,
                    ivHideDialog2, ivImage2, tvAdMainText2, tvTimer2);

            missingParent = homeScreenView;
            missingId = R.id.infinity3;
            View infinity3View = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (infinity3View == null) break bindViews;

            missingParent = infinity3View;
            missingId = R.id.ivArrow;
            ImageView ivArrow3 = ViewBindings.findChildViewById(infinity3View, missingId);
            if (ivArrow3 == null) break bindViews;
            missingId = R.id.ivHideDialog3;
            ImageView ivHideDialog3 = ViewBindings.findChildViewById(infinity3View, missingId);
            if (ivHideDialog3 == null) break bindViews;
            missingId = R.id.ivImage;
            ImageView ivImage3 = ViewBindings.findChildViewById(infinity3View, missingId);
            if (ivImage3 == null) break bindViews;
            missingId = R.id.linearLayoutAd3;
            LinearLayout linearLayoutAd3 = ViewBindings.findChildViewById(infinity3View, missingId);
            if (linearLayoutAd3 == null) break bindViews;
            missingId = R.id.rlBottomAd;
            if (ViewBindings.findChildViewById(infinity3View, missingId) == null) break bindViews;
            missingId = R.id.tvAdMainText31;
            TextView tvAdMainText31 = ViewBindings.findChildViewById(infinity3View, missingId);
            if (tvAdMainText31 == null) break bindViews;
            missingId = R.id.tvAdSubText32;
            if (ViewBindings.findChildViewById(infinity3View, missingId) == null) break bindViews;
            missingId = R.id.tvJoinNow;
            TextView tvJoinNow3 = ViewBindings.findChildViewById(infinity3View, missingId);
            if (tvJoinNow3 == null) break bindViews;
            missingId = R.id.tvTimer3;
            TextView tvTimer3 = ViewBindings.findChildViewById(infinity3View, missingId);
            if (tvTimer3 == null) break bindViews;
            InfinityBanner3Binding infinity3 = new InfinityBanner3Binding((RelativeLayout) infinity3View,
                    ivArrow3, ivHideDialog3, ivImage3, linearLayoutAd3, tvAdMainText31,
                    tvJoinNow3, tvTimer3);

            missingParent = homeScreenView;
            missingId = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivArrow == null) break bindViews;
            missingId = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivBackButton == null) break bindViews;
            missingId = R.id.ivDiscuss;
            ImageView ivDiscuss = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivDiscuss == null) break bindViews;
            missingId = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivInfo == null) break bindViews;
            missingId = R.id.ivNavButton;
            ImageView ivNavButton = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivNavButton == null) break bindViews;
            missingId = R.id.ivNotification;
            ImageView ivNotification = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivNotification == null) break bindViews;
            missingId = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivSearch == null) break bindViews;
            missingId = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivShare == null) break bindViews;
            missingId = R.id.ivShield;
            ImageView ivShield = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivShield == null) break bindViews;
            missingId = R.id.ivStreak;
            ImageView ivStreak = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivStreak == null) break bindViews;
            missingId = R.id.ivUsrImg;
            ImageView ivUsrImg = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivUsrImg == null) break bindViews;
            missingId = R.id.ivWallet;
            ImageView ivWallet = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (ivWallet == null) break bindViews;
            missingId = R.id.llCardRazorPay;
            View cardRazorPayView = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (cardRazorPayView == null) break bindViews;
            CardRazorPayBinding cardRazorPay = CardRazorPayBinding.bind(cardRazorPayView);
            missingId = R.id.llUser;
            LinearLayout llUser = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (llUser == null) break bindViews;
            missingId = R.id.lrEmony;
            LinearLayout lrEmony = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (lrEmony == null) break bindViews;
            missingId = R.id.pager;
            ViewPagerNonSwipable pager = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (pager == null) break bindViews;
            missingId = R.id.paymentFailure;
            View paymentFailureView = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (paymentFailureView == null) break bindViews;
            // The payment-failure include is bound only to confirm it exists. Its binding is not
            // kept and is not passed to HomeContentBinding.
            PaymentFailureBinding.bind(paymentFailureView);
            missingId = R.id.paymentSuccess;
            View paymentSuccessView = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (paymentSuccessView == null) break bindViews;
            PaymentSuccessBinding paymentSuccess = PaymentSuccessBinding.bind(paymentSuccessView);
            missingId = R.id.payment_webview;
            WebView paymentWebview = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (paymentWebview == null) break bindViews;
            missingId = R.id.placeholder;
            View placeholderView = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (placeholderView == null) break bindViews;
            PlaceholderBinding placeholder = PlaceholderBinding.bind(placeholderView);
            missingId = R.id.retryFailure;
            View retryFailureView = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (retryFailureView == null) break bindViews;

            missingParent = retryFailureView;
            missingId = R.id.ivBundleImage;
            ImageView ivBundleImage = ViewBindings.findChildViewById(retryFailureView, missingId);
            if (ivBundleImage == null) break bindViews;
            RelativeLayout retryFailureRoot = (RelativeLayout) retryFailureView;
            missingId = R.id.tvBundleTitle;
            TextView tvBundleTitle = ViewBindings.findChildViewById(retryFailureView, missingId);
            if (tvBundleTitle == null) break bindViews;
            missingId = R.id.tvOkay;
            TextView tvOkay = ViewBindings.findChildViewById(retryFailureView, missingId);
            if (tvOkay == null) break bindViews;
            missingId = R.id.tvText2;
            TextView tvText2 = ViewBindings.findChildViewById(retryFailureView, missingId);
            if (tvText2 == null) break bindViews;
            RetryFailureBinding retryFailure = new RetryFailureBinding(retryFailureRoot,
                    ivBundleImage, retryFailureRoot, tvBundleTitle, tvOkay, tvText2,
                    1);

            missingParent = homeScreenView;
            missingId = R.id.rlDeviceLimit;
            RelativeLayout rlDeviceLimit = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (rlDeviceLimit == null) break bindViews;
            missingId = R.id.rlLeftSideIcon;
            if (ViewBindings.findChildViewById(homeScreenView, missingId) == null) break bindViews;
            missingId = R.id.rlNotification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (rlNotification == null) break bindViews;
            missingId = R.id.rlRightSideIcon;
            if (ViewBindings.findChildViewById(homeScreenView, missingId) == null) break bindViews;
            missingId = R.id.rlStreak;
            RelativeLayout rlStreak = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (rlStreak == null) break bindViews;
            missingId = R.id.share_earn_animation;
            if (ViewBindings.findChildViewById(homeScreenView, missingId) == null) break bindViews;
            missingId = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (tabs == null) break bindViews;
            missingId = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (toolbar == null) break bindViews;
            missingId = R.id.tvDeviceLimit;
            if (ViewBindings.findChildViewById(homeScreenView, missingId) == null) break bindViews;
            missingId = R.id.tvDeviceName;
            if (ViewBindings.findChildViewById(homeScreenView, missingId) == null) break bindViews;
            missingId = R.id.tvEmony;
            TextView tvEmony = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (tvEmony == null) break bindViews;
            missingId = R.id.tvMessage;
            if (ViewBindings.findChildViewById(homeScreenView, missingId) == null) break bindViews;
            missingId = R.id.tvNoInternet;
            TextView tvNoInternet = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (tvNoInternet == null) break bindViews;
            missingId = R.id.tvNotificationCount;
            TextView tvNotificationCount = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (tvNotificationCount == null) break bindViews;
            missingId = R.id.tvStreakCount;
            if (ViewBindings.findChildViewById(homeScreenView, missingId) == null) break bindViews;
            missingId = R.id.tvTimer;
            if (ViewBindings.findChildViewById(homeScreenView, missingId) == null) break bindViews;
            missingId = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (tvTitle == null) break bindViews;
            missingId = R.id.tvViewDownloads;
            TextView tvViewDownloads = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (tvViewDownloads == null) break bindViews;
            missingId = R.id.upgrade_infinity;
            View upgradeInfinityView = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (upgradeInfinityView == null) break bindViews;

            missingParent = upgradeInfinityView;
            missingId = R.id.rlInfinityBanner;
            RelativeLayout rlInfinityBanner = ViewBindings.findChildViewById(upgradeInfinityView, missingId);
            if (rlInfinityBanner == null) break bindViews;
            RelativeLayout upgradeInfinityRoot = (RelativeLayout) upgradeInfinityView;
            missingId = R.id.tvGetInfinityBanner;
            TextView tvGetInfinityBanner = ViewBindings.findChildViewById(upgradeInfinityView, missingId);
            if (tvGetInfinityBanner == null) break bindViews;
            missingId = R.id.tvInfinity;
            TextView tvInfinity = ViewBindings.findChildViewById(upgradeInfinityView, missingId);
            if (tvInfinity == null) break bindViews;
            missingId = R.id.tvLater;
            TextView tvLater = ViewBindings.findChildViewById(upgradeInfinityView, missingId);
            if (tvLater == null) break bindViews;
            missingId = R.id.tvMainText;
            TextView tvMainText = ViewBindings.findChildViewById(upgradeInfinityView, missingId);
            if (tvMainText == null) break bindViews;
            missingId = R.id.tvSubText;
            TextView tvSubText = ViewBindings.findChildViewById(upgradeInfinityView, missingId);
            if (tvSubText == null) break bindViews;
            UpgradeInfinityBinding upgradeInfinity = new UpgradeInfinityBinding(upgradeInfinityRoot,
                    rlInfinityBanner, upgradeInfinityRoot, tvGetInfinityBanner, tvInfinity,
                    tvLater, tvMainText, tvSubText, 1);

            missingParent = homeScreenView;
            missingId = R.id.upgrade_infinity2;
            View upgradeInfinity2View = ViewBindings.findChildViewById(homeScreenView, missingId);
            if (upgradeInfinity2View == null) break bindViews;

            missingParent = upgradeInfinity2View;
            missingId = R.id.ivInfinityImage;
            ImageView ivInfinityImage = ViewBindings.findChildViewById(upgradeInfinity2View, missingId);
            if (ivInfinityImage == null) break bindViews;
            missingId = R.id.rlInfinityBanner;
            RelativeLayout rlInfinityBanner2 = ViewBindings.findChildViewById(upgradeInfinity2View, missingId);
            if (rlInfinityBanner2 == null) break bindViews;
            ScrollView upgradeInfinity2Scroll = (ScrollView) upgradeInfinity2View;
            missingId = R.id.tvGetInfinityBanner;
            TextView tvGetInfinityBanner2 = ViewBindings.findChildViewById(upgradeInfinity2View, missingId);
            if (tvGetInfinityBanner2 == null) break bindViews;
            missingId = R.id.tvLater;
            TextView tvLater2 = ViewBindings.findChildViewById(upgradeInfinity2View, missingId);
            if (tvLater2 == null) break bindViews;
            missingId = R.id.tvMainText;
            TextView tvMainText2 = ViewBindings.findChildViewById(upgradeInfinity2View, missingId);
            if (tvMainText2 == null) break bindViews;
            missingId = R.id.tvSubText;
            TextView tvSubText2 = ViewBindings.findChildViewById(upgradeInfinity2View, missingId);
            if (tvSubText2 == null) break bindViews;
            UpgradeInfinity2Binding upgradeInfinity2 = new UpgradeInfinity2Binding(upgradeInfinity2Scroll,
                    ivInfinityImage, rlInfinityBanner2, upgradeInfinity2Scroll, tvGetInfinityBanner2,
                    tvLater2, tvMainText2, tvSubText2);
            HomeContentBinding homeScreenLayout = new HomeContentBinding(homeScreenRoot,
                    fireAnimation, homeAppBarLayout, infinity2, infinity3, ivArrow, ivBackButton,
                    ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch,
                    ivShare, ivShield, ivStreak, ivUsrImg, ivWallet,
                    cardRazorPay, llUser, lrEmony, pager, paymentSuccess,
                    paymentWebview, placeholder, retryFailure, rlDeviceLimit, rlNotification,
                    rlStreak, tabs, toolbar, tvEmony,
                    tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, upgradeInfinity, upgradeInfinity2);
            DrawerLayout drawerRoot = (DrawerLayout) view;

            missingParent = view;
            missingId = R.id.nav_drawer;
            View navDrawerView = ViewBindings.findChildViewById(view, missingId);
            if (navDrawerView == null) break bindViews;
            NavigationView navigationView = (NavigationView) navDrawerView;

            missingParent = navDrawerView;
            missingId = R.id.flashCard;
            TextView flashCard = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (flashCard == null) break bindViews;
            missingId = R.id.inReferEarn;
            View referEarnView = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (referEarnView == null) break bindViews;

            missingParent = referEarnView;
            missingId = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(referEarnView, missingId);
            if (guideline == null) break bindViews;
            missingId = R.id.tvLearnEarn;
            TextView tvLearnEarn = ViewBindings.findChildViewById(referEarnView, missingId);
            if (tvLearnEarn == null) break bindViews;
            missingId = R.id.tvLikeToUSe;
            TextView tvLikeToUse = ViewBindings.findChildViewById(referEarnView, missingId);
            if (tvLikeToUse == null) break bindViews;
            missingId = R.id.tvShareCode;
            TextView tvShareCode = ViewBindings.findChildViewById(referEarnView, missingId);
            if (tvShareCode == null) break bindViews;
            ReferEarnBinding referEarn = new ReferEarnBinding((ConstraintLayout) referEarnView,
                    guideline, tvLearnEarn, tvLikeToUse, tvShareCode, 5);

            missingParent = navDrawerView;
            missingId = R.id.ivInfinityImage;
            ImageView ivNavInfinityImage = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (ivNavInfinityImage == null) break bindViews;
            missingId = R.id.ivProfilePic;
            ImageView ivProfilePic = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (ivProfilePic == null) break bindViews;
            missingId = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (llHeader == null) break bindViews;
            missingId = R.id.llMenuLayout;
            LinearLayout llMenuLayout = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (llMenuLayout == null) break bindViews;
            missingId = R.id.llUpgradeToInfinityBlack;
            LinearLayout llUpgradeToInfinityBlack = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (llUpgradeToInfinityBlack == null) break bindViews;
            missingId = R.id.llUpgradeToInfinityGolden;
            LinearLayout llUpgradeToInfinityGolden = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (llUpgradeToInfinityGolden == null) break bindViews;
            missingId = R.id.rlCheckPricing;
            RelativeLayout rlCheckPricing = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (rlCheckPricing == null) break bindViews;
            missingId = R.id.testActivity;
            TextView testActivity = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (testActivity == null) break bindViews;
            missingId = R.id.tvApplyInviteCode;
            TextView tvApplyInviteCode = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvApplyInviteCode == null) break bindViews;
            missingId = R.id.tvCheck;
            if (ViewBindings.findChildViewById(navDrawerView, missingId) == null) break bindViews;
            missingId = R.id.tvDarkMode;
            TextView tvDarkMode = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvDarkMode == null) break bindViews;
            missingId = R.id.tvEditProfile;
            TextView tvEditProfile = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvEditProfile == null) break bindViews;
            missingId = R.id.tvEditProfileScreen;
            TextView tvEditProfileScreen = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvEditProfileScreen == null) break bindViews;
            missingId = R.id.tvJoinLeave;
            TextView tvJoinLeave = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvJoinLeave == null) break bindViews;
            missingId = R.id.tvJoinNewCourses;
            TextView tvJoinNewCourses = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvJoinNewCourses == null) break bindViews;
            missingId = R.id.tvMessages;
            TextView tvMessages = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvMessages == null) break bindViews;
            missingId = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvMore == null) break bindViews;
            missingId = R.id.tvMyProfile;
            TextView tvMyProfile = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvMyProfile == null) break bindViews;
            missingId = R.id.tvMyPurchases;
            TextView tvMyPurchases = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvMyPurchases == null) break bindViews;
            missingId = R.id.tvMySaveList;
            TextView tvMySaveList = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvMySaveList == null) break bindViews;
            missingId = R.id.tvNeedHelp;
            TextView tvNeedHelp = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvNeedHelp == null) break bindViews;
            missingId = R.id.tvShareApp;
            TextView tvShareApp = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvShareApp == null) break bindViews;
            missingId = R.id.tvShareUniqueId;
            TextView tvShareUniqueId = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvShareUniqueId == null) break bindViews;
            missingId = R.id.tvStudyActivity;
            TextView tvStudyActivity = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvStudyActivity == null) break bindViews;
            missingId = R.id.tvStudyReminder;
            TextView tvStudyReminder = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvStudyReminder == null) break bindViews;
            missingId = R.id.tvSupport;
            TextView tvSupport = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvSupport == null) break bindViews;
            missingId = R.id.tvSwitchToValmerix;
            TextView tvSwitchToValmerix = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvSwitchToValmerix == null) break bindViews;
            missingId = R.id.tvUnAttemptedTest;
            TextView tvUnAttemptedTest = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvUnAttemptedTest == null) break bindViews;
            missingId = R.id.tvUpgradeToInfinity;
            TextView tvUpgradeToInfinity = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvUpgradeToInfinity == null) break bindViews;
            missingId = R.id.tvUpgradeToInfinityBlack;
            TextView tvUpgradeToInfinityBlack = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvUpgradeToInfinityBlack == null) break bindViews;
            missingId = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvUserName == null) break bindViews;
            missingId = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvVersion == null) break bindViews;
            missingId = R.id.tvWalletAmount;
            TextView tvWalletAmount = ViewBindings.findChildViewById(navDrawerView, missingId);
            if (tvWalletAmount == null) break bindViews;
            HomeDrawerBinding navDrawer = new HomeDrawerBinding(navigationView,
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
            missingParent = null;
        }
        if (missingParent != null) {
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        homeActivity = this;
        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
        setContentView(binding.rootDrawer);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String prefValue = CommonUtil.Companion.getThemeMode(this);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        switch (prefValue) {
            case "dark_mode_system":
                if (Build.VERSION.SDK_INT >= 31) {
                    androidx.core.view.AutoNightMode.apply(uiModeManager);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case "dark_mode_no":
                if (Build.VERSION.SDK_INT >= 31) {
                    androidx.core.view.LightNightMode.apply(uiModeManager);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "dark_mode_yes":
                if (Build.VERSION.SDK_INT >= 31) {
                    androidx.core.view.DarkNightMode.apply(uiModeManager);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }

        CommonUtil.Companion.getThemeMode(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Log.d("u_know_what", "onCreateView: " + R.string.correct_ans);
        boolean isPlanExisted = false;
        if (getIntent() != null
                && getIntent().getExtras() != null
                && !TextUtils.isEmpty(getIntent().getExtras().getString("TIMER_NOT", ""))) {
            androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.putInt(preferences, "IS_RUNNING", 1);
            notificationManager.cancel(6432);
        }
        if (!com.facebook.FacebookSdk.isInitialized()) {
            FirebaseApp.initializeApp(this);
            com.facebook.FacebookSdk.u_2 = true;
            com.facebook.FacebookSdk.m();
            com.facebook.FacebookSdk.n();
        }
        try {
            facebookEventLogger = new com.facebook.appevents.l(this);
        } catch (Exception ignored) {
        }
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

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
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                networkCallback = new HomeNetworkCallback(this);
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
            }
        }
        dataPrefs = getSharedPreferences("user_level", MODE_PRIVATE);
        launchPrefs = getSharedPreferences("apprater", MODE_PRIVATE);
        if (preferences.getBoolean("is_signup", false)) {
            androidx.activity.Helpers.putBoolean(preferences, "is_signup_seven_daychallenge", true);
        }
        streakPrefs = getSharedPreferences("pref_streak_cache", MODE_PRIVATE);
        userCacheManager = new UserCacheManager(this);
        userProfile = userCacheManager.getUserProfile();
        categoryId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "0");
        androidx.activity.p.g(new StringBuilder("onCreate: ....CAT_ID..").append(categoryId), catName, "TAG");
        isInfinityMember = userProfile != null && userProfile.isInfinityUser();
        isNewUser = userProfile != null && userProfile.isNewUser();
        isPremiumUser = userCacheManager.isPremiumUser();
        updateUserViews();

        scrollTo = getIntent().getBooleanExtra("scrollTo", false);
        showInfinityPopup = getIntent().getBooleanExtra("showInfinityPopup", true);
        isScheduleCallbackRequest = getIntent().getBooleanExtra("isScheduleCallbackRequest", false);
        initialTabIndex = getIntent().getIntExtra("tab_index", 0);
        isFromSignUp = getIntent().getBooleanExtra("IS_FROM_SIGNUP", false);
        Log.d("HomeActivy", "onCreate: isShowSevenDayPopUp---" + isFromSignUp);


        analysisFlag = getIntent().getIntExtra("analysis", 0);
        isFromLeaveActivity = getIntent().getBooleanExtra("isFromLeaveActivity", false);
        finishOnBack = getIntent().getBooleanExtra("isFromQuizScore", false);
        // sourceUrl keeps its previous value when the sourceUrl extra is absent.
        if (getIntent().getStringExtra("sourceUrl") != null)
            sourceUrl = getIntent().getStringExtra("sourceUrl");
        if (getIntent().getExtras() != null) {
            inviteToken = getIntent().getExtras().getString("token", "");
        }
        if (isScheduleCallbackRequest) {
            Intent in = new Intent(this, ScheduleCallBackActivity.class);
            startActivity(in);
        }
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            loadOnlineData();

        }
        if (userProfile != null) {
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userProfile.getUserId()));
        }
        init();
        setupUserHeader();
        registerReceivers();
        if (AppFlags.isChangeExamEnabled() && !preferences.getBoolean("isChangeExamPopupShown", false)) {
            showChangeExamDialog();
        }
        // inviteToken is null when the intent has no extras and "" when the token extra is absent.
        // TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(inviteToken)) {
            new Handler().post(() -> {
                if (CommonUtil.Companion.isNetworkAvailable(homeActivity)) {
                    CommonParams.Builder builder = androidx.activity.result.ParamsHelpers.builderWith("YOUR_API_KEY", "apiKey");
                    builder.add(userCacheManager.getToken(), "token");
                    CommonParams commonParams = androidx.compose.animation.RequestHelpers.addAndBuild(builder, HomeActivity.this.inviteToken, "inviteToken", builder);

                    RestClient.getApiService().getClassInfoByToken(commonParams.getParams())
                            .enqueue(new ClassInfoCallback(homeActivity, homeActivity, commonParams.toString()));
                }
            });
        }

        binding.navDrawer.tvVersion.setText("V 4.6.3_fullcircle");
        binding.homeContent.tvTitle.setOnClickListener(v -> binding.homeContent.llUser.performClick());
        if (463 > preferences.getInt("prevVersionCode", 463)) {
            androidx.activity.Helpers.putBoolean(preferences, "showappupdatenoti", true);
        }
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.putInt(preferences, "prevVersionCode", 463);
        binding.homeContent.tvViewDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, OfflineContentActivity.class));
            }
        });
        binding.homeContent.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firebaseAnalytics.logEvent("More_gift_click", null);
                binding.navDrawer.tvWalletAmount.performClick();
            }
        });

        binding.homeContent.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.homeContent.ivArrow.getVisibility() == View.VISIBLE) {
                    firebaseAnalytics.logEvent("LearnScr_NavBar_arrow", null);
                    startActivity(new Intent(HomeActivity.this, RecommendedCourseActivity.class));
                }

            }
        });

        preferences.getString("AndroidAdvertiserId", "");
        System.currentTimeMillis();
        preferences.getLong("update_advertizer_id_hit", 0L);
        preferences.edit().putString("AndroidAdvertiserId", "").apply();
        appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnFailureListener(new ScrollClickDispatcher(this, 0));
        if (Build.VERSION.SDK_INT < 33) {
            appUpdateManager.registerListener(appUpdateListener);
        }

        if (!finishOnBack) {
            if (currentPopup == null)
                CommonUtil.Companion.showPendingPopup(this);

            preferences.getInt("NOTIF_PERMISSION_COUNT", 0);
            if (preferences.getInt("NOTIF_PERMISSION_COUNT", 0) != 2 && currentPopup == null
                    && !preferences.getBoolean("NOTIF_PERMISSION_DECLINED", false)) {
                requestNotificationPermission();
            }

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

            launchCount = launchPrefs.getLong("launch_count", 0);
            boolean failedStatus = preferences.getBoolean("failed_status", false);
            int shownCount = failedPopupShownCount = preferences.getInt("failed_popup_shown_count", 0);
            if (failedStatus && shownCount < 5 && !isInfinityMember) {
                if (currentPopup == null)
                    showPaymentFailureDialog();
            } else {
                binding.homeContent.retryFailure.getRoot().setVisibility(View.GONE);
            }
            if (CommonUtil.Companion.isNetworkAvailable(this) && currentPopup == null) {
                CommonUtil.Companion.checkDrawerPopup(this, binding.rootDrawer, preferences);
            }
        }
        launchCount = launchPrefs.getLong("launch_count", 0);
        if ((preferences.getBoolean("NOTIF_PERMISSION_DECLINED", false) ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                && currentPopup == null
                && (launchCount == 7 || launchCount == 13 || (launchCount > 13 && (launchCount - 13) % 10 == 0)))
            showNotificationPermissionDialog("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. " +
                    "All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.");
        if (!TextUtils.isEmpty(preferences.getString("USER_LEVEL_DETAIL_API_CALL_DATE", ""))
                && !DateUtil.isExpired(preferences.getString("USER_LEVEL_DETAIL_API_CALL_DATE", ""))) {
            if (TextUtils.isEmpty(preferences.getString("USER_LEVEL_DETAIL_API_RESPONSE", "")))
                fetchUserLevelDetails();
            else
                updateUserStats(new Gson().fromJson(preferences.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""), UserLevelDetail.class));
        } else fetchUserLevelDetails();

        try {
            getPackageManager().getPackageInfo("com.valmerix", 0);
            isPlanExisted = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (isPlanExisted) {
            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && currentPopup == null)
                showSwitchAppDialog(false);
        } else {
            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && currentPopup == null)
                showSwitchAppDialog(true);
        }
        // This launch's promotion banner (half-screen offers), unless another popup is up.
        if (currentPopup == null) showBanner();
        if (preferences.getBoolean("is_signup_seven_daychallenge", false) && launchCount == 2) {
            new Handler().postDelayed(() -> {
                if (currentPopup == null) {
                    firebaseAnalytics.logEvent("Popup_7D_Chllnge_view", null);
                    SevenDayChallengeBinding sevenDayChallengeBinding = SevenDayChallengeBinding.inflate(getLayoutInflater());
                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
                    bottomSheetDialog.setContentView(sevenDayChallengeBinding.getRoot());
                    bottomSheetDialog.setCancelable(false);
                    bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    challengeMinutes = 10;
                    sevenDayChallengeBinding.option1.setSelected(true);
                    sevenDayChallengeBinding.option2.setSelected(false);
                    sevenDayChallengeBinding.option3.setSelected(false);
                    sevenDayChallengeBinding.option1Radio.setChecked(true);
                    sevenDayChallengeBinding.option2Radio.setChecked(false);
                    sevenDayChallengeBinding.option3Radio.setChecked(false);
                    sevenDayChallengeBinding.closeView.setOnClickListener(new com.android.wonderslate.appinapp.views.DispatchingClickListener(4, this, bottomSheetDialog));
                    sevenDayChallengeBinding.cancelView.setOnClickListener(new com.android.wonderslate.appinapp.views.DispatchingClickListener(4, this, bottomSheetDialog));

                    sevenDayChallengeBinding.option1.setOnClickListener(new ApplyCouponClickListener(this, sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option1Radio.setOnClickListener(new PlanSelectClickListener(sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option2.setOnClickListener(new CloseDialogClickListener(this, sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option2Radio.setOnClickListener(new PaymentOptionClickListener(sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option3.setOnClickListener(new ContinueClickListener(this, sevenDayChallengeBinding));
                    sevenDayChallengeBinding.option3Radio.setOnClickListener(new NotNowClickListener(sevenDayChallengeBinding));

                    if (!isFinishing() && !isDestroyed()) {
                        currentPopup = PopupType.SEVEN_DAY_CHALLENGE;
                        bottomSheetDialog.show();
                    }
                    androidx.activity.Helpers.putBoolean(preferences, "is_signup_seven_daychallenge", false);
                }
            }, 2000);
        }
        showStudyReminder();
        CommonUtil.Companion.logUserProperties(preferences, firebaseAnalytics);

    }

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
        if (networkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null)
                cm.unregisterNetworkCallback(networkCallback);
        }
        appUpdateManager.unregisterListener(appUpdateListener);
        localBroadcastManager.unregisterReceiver(profileReceiver);
        localBroadcastManager.unregisterReceiver(premiumReceiver);
        localBroadcastManager.unregisterReceiver(subscriptionReceiver);
        localBroadcastManager.unregisterReceiver(subscriptionExpiredReceiver);
        localBroadcastManager.unregisterReceiver(levelReceiver);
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
        int tabIndex = intent.getIntExtra("tab_index", 0);
        analysisFlag = intent.getIntExtra("analysis", 0);
        binding.homeContent.pager.setCurrentItem(tabIndex);
        if (intent.hasExtra("profile_tab_index")) {
            ProfileFragment profileFragment = (ProfileFragment) ((HomePagerAdapter) binding.homeContent.pager.getAdapter()).getFragmentAt(2);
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
            unregisterReceiver(purchaseReceiver);
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (infinityTimer != null) {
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
            binding.homeContent.paymentProgress.setVisibility(View.GONE);

            transactionId = preferences.getString("payment_transactionId", "");
            try {
                if (!isFinishing() && !isDestroyed() && LoaderHelper.isLoaderShowing())
                    LoaderHelper.hideLoader();
                if (!TextUtils.isEmpty(transactionId)) completePayment("", orderId);
                String msg = String.valueOf(code);
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    public void onPaymentResultOk(String response) {
        LoaderHelper.showLoader(this);
        String id = String.valueOf(amountString);
        verifyPaymentTransaction(response, id, false);
        PaymentUtil util = new PaymentUtil(this);
        util.resetPaymentState();
    }

    @Override
    public void onPaymentSuccess(String s) {
        binding.homeContent.paymentProgress.setVisibility(View.GONE);
        if (!isFinishing() && !isDestroyed() && LoaderHelper.isLoaderShowing())
            LoaderHelper.hideLoader();
        completePayment(s, orderId);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (razorpay != null) {
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void attachBaseContext(Context base) { super.attachBaseContext(LocaleHelper.onAttach(base)); }

    @Override
    public final void onResume() {
        super.onResume();
        binding.homeContent.paymentProgress.setVisibility(View.GONE);
        boolean isSubs = preferences.getBoolean("offline_subscription__recieved", false);
        String AndroidAdvertiserId = preferences.getString("AndroidAdvertiserId", "");
        if (!isFinishing() && !isDestroyed() && LoaderHelper.isLoaderShowing()) LoaderHelper.hideLoader();
        if (userProfile != null && userProfile.getUserId() > 0) {
            if (TextUtils.isEmpty(userProfile.getName()) || TextUtils.isEmpty(userProfile.getEmail()) || TextUtils.isEmpty(userProfile.getCity()) || TextUtils.isEmpty(userProfile.getBio()) || userProfile.getImageUrl().contains("mdefault") || userProfile.getImageUrl().contains("fdefault")) {
                SharedPreferences profileAlarmPreferences = getSharedPreferences("profile_alarm", Context.MODE_PRIVATE);
                boolean dontShoAgain = profileAlarmPreferences.getBoolean("profile_alarm_dont_show_again", false);
                if (!dontShoAgain) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    String currentDate = dateFormat.format(calendar.getTime());
                    String savedDate = profileAlarmPreferences.getString("alarm_date", currentDate);
                    if (savedDate.equalsIgnoreCase(currentDate))
                        StringHelpers.putString(profileAlarmPreferences, "alarm_date", currentDate);
                    try {
                        Date savedDateObj = dateFormat.parse(savedDate);
                        long ts = savedDateObj.getTime();
                        Intent alarmIntent = new Intent(this, EditProfileReminder.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
                        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        // Remind four days after the saved date
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (manager != null && manager.canScheduleExactAlarms()) {
                                manager.cancel(pendingIntent);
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
        if (userCacheManager != null)
            userProfile = userCacheManager.getUserProfile();
        appLinkHelper.storeUrl = "https://play.google.com/store/apps/details?id=com.valmerix";
        appLinkHelper.start();
        isFromStartLearning = preferences.getBoolean("isfromstartlearning", false);
        Log.d("startLearning__", "onCreate: " + isFromStartLearning);
        if (isFromStartLearning) {
            ((DrawerLayout) binding.drawerLayout).closeDrawers();
        }
        if (catName.equalsIgnoreCase("0")) {
            catName = preferences.getString("catName", "0");
        }


        onResumeCount = preferences.getInt("homeOnResumeCalledCount", -1);
        onResumeCount++;
        preferences.edit().putInt("homeOnResumeCalledCount", onResumeCount).apply();
        boolean fullBanner = preferences.getBoolean("fullBAnnerOneViewed_in_a_session", false);
        if (preferences != null) {
            String total_emoney = preferences.getString("total_emoney", "");
            String currency = preferences.getString("total_emoney_currency", "\u20b9");
            if (!TextUtils.isEmpty(total_emoney) && !total_emoney.equalsIgnoreCase("0") && !total_emoney.equalsIgnoreCase("0.0") && !isInfinityMember) {
                // This turns "150.0" into "150"; "150.05" stays.
                total_emoney = total_emoney.replaceAll("\\.0$", "");
                binding.homeContent.tvEmony.setText(String.format("%s%s", currency, total_emoney));
                binding.navDrawer.tvWalletAmount.setText(String.format("ValmeRix Money: %s%s", currency, total_emoney));
                binding.navDrawer.tvWalletAmount.setVisibility(View.VISIBLE);
            }
        }

        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            binding.homeContent.tvNoInternet.setVisibility(View.GONE);
        }
        final int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(HomeActivity.this, purchaseReceiver, new IntentFilter("purchased_broadcast"), 4);
            ContextCompat.registerReceiver(HomeActivity.this, networkReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), 4);
        } else {
            registerReceiver(purchaseReceiver, new IntentFilter("purchased_broadcast"));
            registerReceiver(networkReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"));
        }


        if (!CommonUtil.Companion.isNetworkAvailable(this)) {
            Intent intent1 = new Intent();
            intent1.setAction("com.valmerix.CONNECTIVITY_CHANGE");
            intent1.putExtra("noConnectivity", true);
            sendBroadcast(intent1);
        }
        startOfferTimer();
        if (isInfinityMember) {
            TextUtils.isEmpty(preferences.getString("CHECKDEVICE_API_CALL_DATE", ""));
            DateUtil.isBeforeToday(preferences.getString("CHECKDEVICE_API_CALL_DATE", ""));
            if ((TextUtils.isEmpty(preferences.getString("CHECKDEVICE_API_CALL_DATE", "")) || DateUtil.isBeforeToday(preferences.getString("CHECKDEVICE_API_CALL_DATE", ""))) && CommonUtil.Companion.isNetworkAvailable(this)) {
                String carrierNames = "";
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    carrierNames = telephonyManager.getSimOperatorName();
                    com.valmerix.constant.AppConstants.carrierName = telephonyManager.getSimOperatorName();
                    com.valmerix.constant.AppConstants.countryCode = telephonyManager.getNetworkCountryIso();
                }

                if (!TextUtils.isEmpty(userCacheManager.getToken())) {
                    String connectionMode = CommonUtil.Companion.getConnectionMode(this);
                    CommonParams.Builder builder = new CommonParams.Builder();
                    androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token",
                            "YOUR_API_KEY", "apiKey");
                    builder.add(preferences.getString("AndroidAdvertiserId", ""), "androidId");
                    builder.add(Build.VERSION.RELEASE, "androidVersion");
                    builder.add("4.6.3_fullcircle", "appVersion");
                    builder.add(carrierNames, "carrierName");
                    builder.add(connectionMode, "connectionMode");
                    builder.add(Build.BRAND, "brand");
                    builder.add(Build.MODEL, "model");
                    builder.add(Build.MANUFACTURER, "manufacturer");
                    CommonParams commonParams = androidx.compose.animation.RequestHelpers.addAndBuild(builder, sourceUrl, "sourceUrl", builder);
                    preferences.getString("AndroidAdvertiserId", "");
                    commonParams.toMap().toString();

                    RestClient.getInstance().checkDeviceUseAllowed(commonParams.toMap()).enqueue(new CheckDeviceCallback(this, this, commonParams.toString()));
                }
            }
        }
        long currentTime = System.currentTimeMillis();
        Calendar tonight8AM = Calendar.getInstance();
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
            androidx.activity.Helpers.putBoolean(preferences, "study_progress_should_show", true);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 4793, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (SDK_INT >= Build.VERSION_CODES.S) {
            if (manager != null && manager.canScheduleExactAlarms()) {
                preferences.edit().putBoolean("study_progress_alarm_set", true).apply();
                manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, tonight8AM.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            } else {
                androidx.compose.ui.AlarmHelpers.setInexactAlarm(manager, pendingIntent, tonight8AM, 0, pendingIntent);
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
        // Without a stored user there is no one to report for (onCreate reaches here before the
        // forced logout's dialog is answered).
        if (userProfile == null) {
            return;
        }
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
                    preferences.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", disabled).apply();
                    response.body().toString();
                }
            }

            @Override
            public final void onFailure(Call<CommonResponse> call, Throwable t) {
            }
        });
    }

    public final void completePayment(String payment_id, String paymentOrderId) {
        if (!isFinishing() && !isDestroyed())
            LoaderHelper.showLoader(this);
        showProgressDialog();
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(userCacheManager, builder, "token",
                "YOUR_API_KEY", "apiKey");
        builder.add(payment_id, "paymentId");
        builder.add(paymentOrderId, "orderId");
        builder.add("", "signature");
        CommonParams commonParams1 = androidx.compose.animation.RequestHelpers.addAndBuild(builder, transactionId, "transactionId", builder);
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
}
