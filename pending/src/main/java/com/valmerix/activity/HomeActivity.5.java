package com.valmerix.activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.valmerix.AnimRes;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.StringRes;
import com.valmerix.callback.HomeCallback;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.BottomSheetCouponUnlockedBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Hosts the rotating home banners and the level-up popup. The lint suppression covers the
 * synchronous commit() calls that store the level popup date.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity2 implements HomeCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActivityHelper.ActivityHelperListener {
    public boolean finishOnBack;
    public SharedPreferences launchPrefs;
    public long exitPromptCount;
    public FirebaseAnalytics firebaseAnalytics;
    public HomeActivity homeActivity;

    /**
     * Static, so it is shared by every HomeActivity instance. Each delayed banner reads it when
     * the runnable fires, 4 s after posting, not when it is posted. A popup opened in between
     * therefore suppresses the banner.
     */
    public static PopupType activeDialogType;

    public UserCacheManager userCacheManager;
    public SharedPreferences preferences;
    public SharedPreferences dataPrefs;
    public RelativeLayout floatingBannerLayout;
    public ActivityHomeBinding binding;
    public boolean isNewUser;
    public boolean hasCourse;
    public String catName;
    public String courseName;
    public String categoryId;
    /**
     * Chooses, at most once per call, one promotion for this launch from launch_count, the user
     * state and the stored rotation flags. Banner work is posted with delays, so it runs after the
     * method returns.
     */
    public final void showBanner() {
        boolean fullBanner1 = preferences.getBoolean("fullBAnnerOneViewed", false);
        boolean fullBanner2 = preferences.getBoolean("banner_special_offer", false);
        boolean fullBanner3 = preferences.getBoolean("banner_coupon_unlock", false);
        boolean failed_status = preferences.getBoolean("failed_status", false);

        exitPromptCount = launchPrefs.getLong("launch_count", 0);
        // Java's % keeps the sign of the left operand, so launch counts 0, 1 and 2 give cycles 0,
        // -2 and -1. From 3 on, counts 3, 4, 5, 6 give 0, 1, 2, 0. Banners are therefore
        // considered on launch 0 and on two of every three launches from 3 onward.
        int cycle = (int) ((exitPromptCount - 3) % 3);

        boolean shouldShow = (cycle == 0 || cycle == 1);

        // Skip showing if new user, no course, bad category, failed payment or finishOnBack is set
        boolean shouldSkip = isNewUser || !hasCourse || TextUtils.isEmpty(catName) || catName.equalsIgnoreCase("0") || failed_status || finishOnBack;

        // Branch order sets priority: fullBAnnerOneViewed, then banner_coupon_unlock, then
        // banner_special_offer, otherwise the default second banner. Each banner writes the flags
        // that pick the next one. The default sets coupon_unlock, the coupon sheet sets
        // special_offer, and the special offer sets fullBAnnerOneViewed.
        if (shouldShow && !shouldSkip) {
            if (fullBanner1) {
                // The no-argument Handler binds to the calling thread's Looper, so showBanner must
                // run on a thread that has one, normally the main thread.
                new Handler().postDelayed(() -> {
                    if (activeDialogType == null) {
                        activeDialogType = PopupType.INFINITY;

                        androidx.activity.b.e(preferences, "fullBAnnerOneViewed", false);
                        androidx.activity.b.e(preferences, "banner_special_offer", false);
                        androidx.activity.b.e(preferences, "banner_coupon_unlock", false);
                        ((RelativeLayout) ((HomeContentBinding) binding.homeContent).halfScreenBanner.rlHalfScreenBanner).setVisibility(View.VISIBLE);
                        firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);

                        ((RelativeLayout) ((HomeContentBinding) binding.homeContent).halfScreenBanner.rlHalfScreenBanner).setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_banner_ad_click", null);
                            ((RelativeLayout) ((HomeContentBinding) binding.homeContent).halfScreenBanner.rlHalfScreenBanner).setVisibility(View.GONE);
                            preferences.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                            preferences.edit().putBoolean("banner_special_offer", true).apply();
                            preferences.edit().putBoolean("banner_coupon_unlock", false).apply();
                            // Re-runs the selection with the flags just written. Any banner it
                            // posts still appears only if activeDialogType is null when that
                            // runnable fires.
                            showBanner();
                        });
                        ((HomeContentBinding) binding.homeContent).halfScreenBanner.tvUnlockAll.setText(String.format(getString(StringRes.unlock_all_docs_vids_tests) + " %s", catName));
                        // Defaults give text like "… @₹99/month" when nothing has been stored.
                        String perMonthAmount = preferences.getString("per_month_cost", "99");
                        String currency = preferences.getString("total_emoney_currency", "\u20B9");
                        ((TextView) ((HomeContentBinding) binding.homeContent).halfScreenBanner.tvPlansStarting).setText(String.format(getString(StringRes.plans_starting) + " @%s%s/month", currency, perMonthAmount));


                        ((RelativeLayout) ((HomeContentBinding) binding.homeContent).halfScreenBanner.rlContinue).setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_continue_btn_click", null);
                            ((RelativeLayout) ((HomeContentBinding) binding.homeContent).halfScreenBanner.rlHalfScreenBanner).setVisibility(View.GONE);
                            preferences.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                            preferences.edit().putBoolean("banner_special_offer", true).apply();
                            preferences.edit().putBoolean("banner_coupon_unlock", false).apply();
                            showBanner();
                        });


                        ((HomeContentBinding) binding.homeContent).halfScreenBanner.ivCancel.setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_banner_Cancel_ad_click", null);
                            ((RelativeLayout) ((HomeContentBinding) binding.homeContent).halfScreenBanner.rlHalfScreenBanner).setVisibility(View.GONE);
                        });
                    }
                }, 4000);
            } else if (fullBanner3) {
                new Handler().postDelayed(() -> {
                    if (activeDialogType != null) return;

                    View view = getLayoutInflater().inflate(LayoutRes.bottom_sheet_coupon_unlocked, null, false);
                    // Look up each required view; the first missing one is reported below
                    int missingId = IdRes.ivBGCoupon;
                    ImageView ivBGCoupon = (ImageView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                    if (ivBGCoupon != null) {
                        missingId = IdRes.ivCouponTop;
                        ImageView ivCouponTop = (ImageView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                        if (ivCouponTop != null) {
                            missingId = IdRes.tvApply;
                            TextView tvApply = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                            if (tvApply != null) {
                                missingId = IdRes.tvCouponCode;
                                TextView tvCouponCode = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                                if (tvCouponCode != null) {
                                    missingId = IdRes.tvCouponUnlocked;
                                    TextView tvCouponUnlocked = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                                    if (tvCouponUnlocked != null) {
                                        missingId = IdRes.tvDiscount;
                                        TextView tvDiscount = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                                        if (tvDiscount != null) {
                                            missingId = IdRes.tvUpgradeNow;
                                            TextView tvUpgradeNow = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                                            if (tvUpgradeNow != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                final BottomSheetCouponUnlockedBinding finalBindingSheet = new BottomSheetCouponUnlockedBinding(rootLayout,
                                                        ivBGCoupon, ivCouponTop, tvApply, tvCouponCode, tvCouponUnlocked, tvDiscount, tvUpgradeNow);
                                                BottomSheetDialog finalBottomSheetDialog = new BottomSheetDialog(HomeActivity.this);
                                                finalBottomSheetDialog.setContentView(rootLayout);
                                                finalBottomSheetDialog.setCancelable(true);
                                                String couponData = preferences.getString("COUPON_DATA", "");
                                                // An empty or missing COUPON_DATA falls back to the
                                                // built-in code.
                                                if (!preferences.getString("COUPON_DATA", "").isEmpty())
                                                    tvCouponCode.setText(preferences.getString("COUPON_DATA", ""));
                                                else
                                                    tvCouponCode.setText("VALMERIX200");

                                                firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_view", null);
                                                tvApply.setOnClickListener(v -> {
                                                    firebaseAnalytics.logEvent("half_screen_pop_apply_now_click", null);
                                                    finalBottomSheetDialog.dismiss();
                                                    openPopUp(finalBindingSheet.tvCouponCode.getText().toString());
                                                    finalBottomSheetDialog.dismiss();
                                                });

                                                // Upgrade Now delegates to Apply, so both buttons
                                                // log the same event and open the popup with the
                                                // same code.
                                                tvUpgradeNow.setOnClickListener(v -> finalBindingSheet.tvApply.performClick());

                                                try {
                                                    // Checks the activity through the homeActivity
                                                    // field, not this. The sheet is shown, and the
                                                    // rotation flags advanced, only if that activity is
                                                    // still alive after the 4 s delay.
                                                    if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                                                        activeDialogType = PopupType.INFINITY;

                                                        // Flags are written only when the sheet is actually
                                                        // shown, so a skipped show leaves the coupon banner
                                                        // selected for the next call.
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
                    // Reached only when a required view id is absent from the inflated layout. It
                    // is thrown from inside the Handler runnable and is not caught here.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }, 4000);
            } else if (fullBanner2) {
                new Handler().postDelayed(() -> {
                    String offerPrice = preferences.getString("showingprice", "");
                    String strikePrice = preferences.getString("priceAfterEmoneyApply", "");

                    // Both prices are needed. If either stored string is empty, no special-offer
                    // sheet is shown on this call.
                    if (TextUtils.isEmpty(offerPrice) || TextUtils.isEmpty(strikePrice)) {
                        androidx.activity.b.e(preferences, "fullBAnnerOneViewed", true);
                        androidx.activity.b.e(preferences, "banner_special_offer", false);
                        androidx.activity.b.e(preferences, "banner_coupon_unlock", false);
                        return;
                    }

                    if (activeDialogType == null) {
                        View view = getLayoutInflater().inflate(LayoutRes.bottom_sheet_specialoffers, null, false);
                        // Look up each required view; the first missing one is reported below
                        int missingId = IdRes.ivSpecialOffer;
                        if ((ImageView) com.google.android.play.core.assetpacks.z0.B(missingId, view) != null) {
                            missingId = IdRes.ivSpecialOfferUnlockBlock;
                            if ((ImageView) com.google.android.play.core.assetpacks.z0.B(missingId, view) != null) {
                                missingId = IdRes.tvClaimOffer;
                                TextView tvClaimOffer = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                                if (tvClaimOffer != null) {
                                    missingId = IdRes.tvFinalPrice;
                                    TextView tvFinalPrice = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                                    if (tvFinalPrice != null) {
                                        missingId = IdRes.tvPriceSlashed;
                                        if ((TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view) != null) {
                                            missingId = IdRes.tvStrikePrice;
                                            TextView tvStrikePrice = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                                            if (tvStrikePrice != null) {
                                                missingId = IdRes.tvUnlockCourse;
                                                TextView tvUnlockCourse = (TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view);
                                                if (tvUnlockCourse != null) {
                                                    missingId = IdRes.tvlimitedTimeOffer;
                                                    if ((TextView) com.google.android.play.core.assetpacks.z0.B(missingId, view) != null) {
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(HomeActivity.this);
                                                        bottomSheetDialog.setContentView(rootLayout);
                                                        bottomSheetDialog.setCancelable(true);

                                                        firebaseAnalytics.logEvent("half_screen_pop_Special_offer_view", null);

                                                        // The key is prefixed with categoryId. A null
                                                        // categoryId is concatenated as "null", and a
                                                        // missing value leaves the text as "Unlock + courses
                                                        // of …".
                                                        String includedCoursesSize = preferences.getString(categoryId + "includedCoursesSize", "");

                                                        // Category names longer than 8 characters move to a
                                                        // second line.
                                                        if (catName.length() > 8) {
                                                            tvUnlockCourse.setText(String.format("Unlock %s+ courses of\n %s at", includedCoursesSize, catName));
                                                        } else {
                                                            tvUnlockCourse.setText(String.format("Unlock %s+ courses of %s at", includedCoursesSize, catName));
                                                        }

                                                        // showingprice is the struck-through price and
                                                        // priceAfterEmoneyApply the final price, whatever
                                                        // the local names in the check above say.
                                                        tvStrikePrice.setText(preferences.getString("showingprice", ""));
                                                        tvFinalPrice.setText(preferences.getString("priceAfterEmoneyApply", ""));
                                                        // OR keeps any paint flags already set on the view
                                                        // and only adds strike-through.
                                                        tvStrikePrice.setPaintFlags(tvStrikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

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
                        // Same rule as the coupon sheet: a layout without one of the ids above
                        // ends up here.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                }, 4000);
            } else {
                new Handler().postDelayed(()->{
                    if (activeDialogType == null) {
                        activeDialogType = PopupType.INFINITY;
                        androidx.activity.b.e(preferences, "fullBAnnerOneViewed", false);
                        androidx.activity.b.e(preferences, "banner_special_offer", false);
                        androidx.activity.b.e(preferences, "banner_coupon_unlock", true);
                        ((ScrollView) ((HomeContentBinding) binding.homeContent).halfScreenBanner2.svHalfScreenBanner2).setVisibility(View.VISIBLE);
                        firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_view", null);

                        ((ScrollView) ((HomeContentBinding) binding.homeContent).halfScreenBanner2.svHalfScreenBanner2).setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_click", null);
                            ((ScrollView) ((HomeContentBinding) binding.homeContent).halfScreenBanner2.svHalfScreenBanner2).setVisibility(View.GONE);
                            preferences.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                            preferences.edit().putBoolean("banner_special_offer", false).apply();
                            preferences.edit().putBoolean("banner_coupon_unlock", true).apply();
                            showBanner();
                        });

                        ((HomeContentBinding) binding.homeContent).halfScreenBanner2.tvLearnPracticeTest.setText(String.format(getString(StringRes.learn_practice_test) + " %s", catName));
                        ((TextView) ((HomeContentBinding) binding.homeContent).halfScreenBanner2.tvDocsVideos).setText(String.format(getString(StringRes.docs4000_videos) + " %s " + getString(StringRes.exam_prep_one_place), catName));
                        ((HomeContentBinding) binding.homeContent).halfScreenBanner2.tvJoinNow.setOnClickListener(v -> {
                            firebaseAnalytics.logEvent("half_screen_pop_banner2_join_now_btn_click", null);
                            ((ScrollView) ((HomeContentBinding) binding.homeContent).halfScreenBanner2.svHalfScreenBanner2).setVisibility(View.GONE);
                            preferences.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                            preferences.edit().putBoolean("banner_special_offer", true).apply();
                            preferences.edit().putBoolean("banner_coupon_unlock", false).apply();
                            showBanner();
                        });

                        ((HomeContentBinding) binding.homeContent).halfScreenBanner2.ivClose.setOnClickListener(new HomeHideScrollClickListener(this));
                    }
                }, 4000);
            }

        } else if (!isNewUser && ((exitPromptCount % 9) == 0) && hasCourse && !TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
            String formattedCatName = formatTitle(catName);

            new Handler().postDelayed(() -> {
                ((HomeContentBinding) binding.homeContent).topBanner.tvAllYouNeed.setText(getString(StringRes.all_you_need).replace("Category", formattedCatName));
                ((HomeContentBinding) binding.homeContent).topBanner.rlTopBanner.setVisibility(View.VISIBLE);
                ((HomeContentBinding) binding.homeContent).topBanner.rlTopBanner.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, AnimRes.anim_slide_up));
                firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_visible", null);

            }, 1500);


            // Fires 1 s after the top banner starts sliding in, and only if VIBRATE is granted.
            new Handler().postDelayed(() -> {
                if (checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(50);
                    }
                }
            }, 2500);


            startOfferTimer();
        } else if (!isNewUser && ((exitPromptCount % 6) == 0) && (((HomeContentBinding) binding.homeContent).promoBanner.getRoot().getVisibility() == View.GONE) && ((exitPromptCount % 20) != 0)) {


            new Handler().postDelayed(() -> {
                ((RelativeLayout) ((HomeContentBinding) binding.homeContent).bottomFloating.rlBottomFloating).setVisibility(View.VISIBLE);
                ((RelativeLayout) ((HomeContentBinding) binding.homeContent).bottomFloating.rlBottomFloating).startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, AnimRes.anim_slide_up));
            }, 1500);
            // Logged immediately, while the floating view appears only 1.5 s later.
            firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_visibl", null);
        }
    }
    /**
     * Builds the level-up dialog and shows it subject to the daily limit and the visible
     * half-screen banner.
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

        // 1500 gives "1.5K" and 2000 gives "2K"; "#.#" drops a trailing ".0". 999999 matches
        // neither range and prints in full, and 1000000 gives "1M". Zero and negative levels print
        // as plain numbers.
        if (newLevel > 999 && newLevel < 999999) {
            tvNewleve.setText(df.format(newLevel / 1000.0) + "K");
        } else if (newLevel > 999999) {
            tvNewleve.setText(df.format(newLevel / 1000000.0) + "M");
        } else {
            tvNewleve.setText(String.valueOf(newLevel));
        }

        int jumpLevel = newLevel - oldLevel;
        // A jump of exactly 1 uses the singular resource; every other value, including 0 or
        // negative, uses the plural.
        if (jumpLevel == 1) {
            tvCongrats.setText(getString(StringRes.you_jumped_by) + " " + jumpLevel + " " + getString(StringRes.level_s));
        } else {
            tvCongrats.setText(getString(StringRes.you_jumped_by) + " " + jumpLevel + " " + getString(StringRes.levels));
        }
        tvLevel.setText(getString(StringRes.level_c) + " "+ newLevel);

        AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this)
                .setView(dialogView)
                .setCancelable(true)
                .create();

        tvContinueLevel.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("Act_level_popup_continue", null);
            dialog.dismiss();
        });

        int count = dataPrefs.getInt("level_popup_count", 0);
        // Both dates are parsed to midnight in MM/dd/yyyy form, so the difference counts whole
        // days. Locale.US keeps the digits parseable in any device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        String todayDate = sdf.format(cal.getTime());
        // With no stored date the default is today, so the first call sees a difference of 0.
        String storedDate = dataPrefs.getString("level_popup_date", todayDate);

        try {
            Date dt1 = sdf.parse(storedDate);
            Date dt2 = sdf.parse(todayDate);

            long diff = dt2.getTime() - dt1.getTime();

            boolean showPopup = false;

            // Anything under one day counts as the same day, including a negative difference when
            // the stored date is ahead of the device clock.
            if (diff < 86400000) { // same day
                if (diff == 0) {
                    dataPrefs.edit().putString("level_popup_date", todayDate).commit();
                }
                // At most two level popups per calendar day, counted through level_popup_count.
                if (count < 2) {
                    showPopup = true;
                }
            } else { // a later day
                // A new day resets the count only in memory. The stored count is overwritten only
                // when the popup is actually shown, with 1.
                count = 0;
                showPopup = true;
                dataPrefs.edit().putString("level_popup_date", todayDate).commit();
            }
            if (!isFinishing() && !isDestroyed()) {
                // The popup stays hidden while the half-screen banner is visible.
                if (showPopup && ((RelativeLayout) ((HomeContentBinding) binding.homeContent).halfScreenBanner.rlHalfScreenBanner).getVisibility() == View.GONE) {
                    firebaseAnalytics.logEvent("Act_level_popup_view", null);
                    activeDialogType = PopupType.LEVEL_UP;
                    dialog.show();

                    // update count
                    dataPrefs.edit().putInt("level_popup_count", count + 1).apply();
                }
            }

            // Auto-dismisses after 3 s, but only if the activity is alive and the dialog is still
            // up; a user who tapped Continue already closed it.
            new Handler().postDelayed(() -> {
                if (!isFinishing() && !isDestroyed() && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, 3000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the intent's contents: every broadcast it receives refreshes userProfile when that
     * is set.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (userProfile != null)
                userProfile.refresh();
        }
    };



}
