/*
 * Gathers the views of the home screen layout, rooted at a CoordinatorLayout, into one object.
 * Unlike the inflated bindings, it has a public constructor and no bind or inflate: the caller
 * finds most views and nested bindings itself and passes them in. The constructor then looks up
 * nine more views from the root with findViewById. Those nine are not marked @NonNull and hold
 * null when the layout lacks their id, so code using them must expect that. Every other field is
 * stored exactly as given.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;
import com.valmerix.util.ViewPagerNonSwipable;

/**
 * Binding for the home_content layout (the home screen inside the drawer), built by
 * HomeActivity.onCreate from the views it looked up. The views that onCreate does not pass in are
 * looked up here by id from the root.
 */
public final class HomeContentBinding implements ViewBinding {
  /**
   * Also the starting point for the constructor's own lookups, so every view found by id must sit
   * in this root's subtree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView fireAnimation;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final InfinityBanner2Binding infinity2;

  @NonNull
  public final InfinityBanner3Binding infinity3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivNavButton;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final ImageView ivStreak;

  @NonNull
  public final ImageView ivUsrImg;

  @NonNull
  public final ImageView ivWallet;

  /**
   * Found under R.id.llCardRazorPay.
   */
  @NonNull
  public final CardRazorPayBinding cardRazorPay;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout lrEmony;

  @NonNull
  public final ViewPagerNonSwipable pager;

  @NonNull
  public final PaymentSuccessBinding paymentSuccess;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final RetryFailureBinding retryFailure;

  @NonNull
  public final RelativeLayout rlDeviceLimit;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlStreak;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvEmony;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDownloads;

  @NonNull
  public final UpgradeInfinityBinding upgradeInfinity;

  @NonNull
  public final UpgradeInfinity2Binding upgradeInfinity2;

  // Looked up by id in the constructor.

  /**
   * The area below the app bar that holds the pager and the banners.
   */
  public final RelativeLayout rlContent;

  /**
   * Icon that plays the tab-change animation on every tab selection.
   */
  public final ImageView tabChangeIcon;

  /**
   * Shown only while a second, animated icon is offered next to the tabs.
   */
  public final LinearLayout animationContainer;

  /**
   * Looked up on its own, separately from animationContainer, so either field can be null while
   * the other is not.
   */
  public final ImageView animatedContainerIcon;

  /**
   * Shown when the home screen opens on its first tab, hidden views of the other tabs.
   */
  public final View homeStartView;

  /**
   * Like every view found in the constructor, this is null when the layout has no view with its
   * id.
   */
  public final View homeHiddenView;

  /**
   * Loading line shown until the pager is set up.
   */
  public final View setupHiddenView;

  /**
   * Holds a full-screen page over the home screen; while it is shown, back goes to the activity.
   */
  public final FrameLayout fullScreenContainer;

  /**
   * Shown while a payment is being completed.
   */
  public final ProgressBar paymentProgress;

  /**
   * Public because the views arrive already found. Arguments follow alphabetical id order;
   * cardRazorPay comes between ivWallet and llUser because its id is llCardRazorPay. Many
   * arguments share a type, such as the thirteen ImageViews, so two swapped arguments still
   * compile and silently bind the wrong views.
   */
  public HomeContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView fireAnimation, @NonNull AppBarLayout homeAppBarLayout,
      @NonNull InfinityBanner2Binding infinity2, @NonNull InfinityBanner3Binding infinity3,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBackButton, @NonNull ImageView ivDiscuss,
      @NonNull ImageView ivInfo, @NonNull ImageView ivNavButton,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
      @NonNull ImageView ivShield, @NonNull ImageView ivStreak, @NonNull ImageView ivUsrImg,
      @NonNull ImageView ivWallet, @NonNull CardRazorPayBinding cardRazorPay,
      @NonNull LinearLayout llUser, @NonNull LinearLayout lrEmony,
      @NonNull ViewPagerNonSwipable pager, @NonNull PaymentSuccessBinding paymentSuccess,
      @NonNull WebView paymentWebview, @NonNull PlaceholderBinding placeholder,
      @NonNull RetryFailureBinding retryFailure, @NonNull RelativeLayout rlDeviceLimit,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlStreak,
      @NonNull TabLayout tabs, @NonNull RelativeLayout toolbar, @NonNull TextView tvEmony,
      @NonNull TextView tvNoInternet, @NonNull TextView tvNotificationCount,
      @NonNull TextView tvTitle, @NonNull TextView tvViewDownloads,
      @NonNull UpgradeInfinityBinding upgradeInfinity,
      @NonNull UpgradeInfinity2Binding upgradeInfinity2) {
    this.rootView = rootView;
    this.fireAnimation = fireAnimation;
    this.homeAppBarLayout = homeAppBarLayout;
    this.infinity2 = infinity2;
    this.infinity3 = infinity3;
    this.ivArrow = ivArrow;
    this.ivBackButton = ivBackButton;
    this.ivDiscuss = ivDiscuss;
    this.ivInfo = ivInfo;
    this.ivNavButton = ivNavButton;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivShield = ivShield;
    this.ivStreak = ivStreak;
    this.ivUsrImg = ivUsrImg;
    this.ivWallet = ivWallet;
    this.cardRazorPay = cardRazorPay;
    this.llUser = llUser;
    this.lrEmony = lrEmony;
    this.pager = pager;
    this.paymentSuccess = paymentSuccess;
    this.paymentWebview = paymentWebview;
    this.placeholder = placeholder;
    this.retryFailure = retryFailure;
    this.rlDeviceLimit = rlDeviceLimit;
    this.rlNotification = rlNotification;
    this.rlStreak = rlStreak;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvEmony = tvEmony;
    this.tvNoInternet = tvNoInternet;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTitle = tvTitle;
    this.tvViewDownloads = tvViewDownloads;
    this.upgradeInfinity = upgradeInfinity;
    this.upgradeInfinity2 = upgradeInfinity2;
    // findViewById checks the root and then its descendants, and returns the first match or null.
    // A missing id leaves only that one field null, and none of these lookups throws.
    this.rlContent = rootView.findViewById(R.id.rlContent);
    this.tabChangeIcon = rootView.findViewById(R.id.tabChangeIcon);
    this.animationContainer = rootView.findViewById(R.id.animationContainer);
    this.animatedContainerIcon = rootView.findViewById(R.id.animatedContainerIcon);
    this.homeStartView = rootView.findViewById(R.id.homeStartView);
    this.homeHiddenView = rootView.findViewById(R.id.homeHiddenView);
    this.setupHiddenView = rootView.findViewById(R.id.setupHiddenView);
    this.fullScreenContainer = rootView.findViewById(R.id.fullScreenContainer);
    this.paymentProgress = rootView.findViewById(R.id.paymentProgress);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout passed in first, never a view found by id.
    return rootView;
  }
}
