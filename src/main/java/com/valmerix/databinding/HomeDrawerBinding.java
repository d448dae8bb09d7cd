/*
 * Gathers the side drawer's views, under a NavigationView root, into one object. The caller passes
 * the navigation view, the nested refer-and-earn binding and several dozen text, image and layout
 * views through the public constructor. The constructor then finds thirteen further views by id
 * from the root. Those later fields are not marked @NonNull and hold null when the drawer layout
 * lacks their id. getRoot returns the view passed as the first argument.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.valmerix.R;

/**
 * Binding for the home_drawer layout (the side drawer), built by HomeActivity.onCreate from the
 * views it looked up. The NavigationView root is passed twice: as rootView and as drawerNav. The
 * views that onCreate does not pass in are looked up here by id from the root.
 */
public final class HomeDrawerBinding implements ViewBinding {
  /**
   * Used both by getRoot and as the search root for the thirteen lookups in the constructor, so a
   * view found by id must sit somewhere below this view.
   */
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final NavigationView drawerNav;

  @NonNull
  public final TextView flashCard;

  /**
   * A nested binding, so the refer-and-earn views are reached through it rather than as fields of
   * this class.
   */
  @NonNull
  public final ReferEarnBinding inReferEarn;

  @NonNull
  public final ImageView ivInfinityImage;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMenuLayout;

  @NonNull
  public final LinearLayout llUpgradeToInfinityBlack;

  @NonNull
  public final LinearLayout llUpgradeToInfinityGolden;

  @NonNull
  public final RelativeLayout rlCheckPricing;

  @NonNull
  public final TextView testActivity;

  @NonNull
  public final TextView tvApplyInviteCode;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvEditProfileScreen;

  @NonNull
  public final TextView tvJoinLeave;

  @NonNull
  public final TextView tvJoinNewCourses;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvMyPurchases;

  @NonNull
  public final TextView tvMySaveList;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvShareUniqueId;

  @NonNull
  public final TextView tvStudyActivity;

  @NonNull
  public final TextView tvStudyReminder;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSwitchToValmerix;

  @NonNull
  public final TextView tvUnAttemptedTest;

  @NonNull
  public final TextView tvUpgradeToInfinity;

  @NonNull
  public final TextView tvUpgradeToInfinityBlack;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWalletAmount;

  // Looked up by id in the constructor.

  /**
   * The ValmeRix Money row; it holds tvWalletAmount.
   */
  public final LinearLayout llEMoney;

  /**
   * The items revealed by tvMore.
   */
  public final LinearLayout llMore;

  /**
   * The member-only items.
   */
  public final LinearLayout premiumSection;

  /**
   * Found by id like its neighbours, so it holds null when the layout has no premiumBanner view.
   */
  public final TextView premiumBanner;

  public final TextView tvInfinityBenefits;

  public final TextView tvManageSubscription;

  public final TextView tvPartner;

  /**
   * The offer shown to users who are neither members nor hold ValmeRix Money.
   */
  public final LinearLayout promoLayout;

  public final TextView tvGetInfinity;

  public final TextView tvUpgradeBadge;

  /**
   * Each of these TextView fields is set by a separate findViewById call, so one missing id does
   * not affect the others.
   */
  public final TextView tvMembership;

  public final TextView tvInfinityMember;

  public final TextView tvReferral;

  /**
   * Arguments follow alphabetical id order, from drawerNav through tvWalletAmount. Over twenty of
   * them are TextViews, so two swapped arguments compile without complaint and put each view in
   * the other's field. The order at the call site must match this list exactly.
   */
  public HomeDrawerBinding(@NonNull NavigationView rootView, @NonNull NavigationView drawerNav,
      @NonNull TextView flashCard, @NonNull ReferEarnBinding inReferEarn,
      @NonNull ImageView ivInfinityImage, @NonNull ImageView ivProfilePic,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llMenuLayout,
      @NonNull LinearLayout llUpgradeToInfinityBlack,
      @NonNull LinearLayout llUpgradeToInfinityGolden, @NonNull RelativeLayout rlCheckPricing,
      @NonNull TextView testActivity, @NonNull TextView tvApplyInviteCode,
      @NonNull TextView tvDarkMode, @NonNull TextView tvEditProfile,
      @NonNull TextView tvEditProfileScreen, @NonNull TextView tvJoinLeave,
      @NonNull TextView tvJoinNewCourses, @NonNull TextView tvMessages, @NonNull TextView tvMore,
      @NonNull TextView tvMyProfile, @NonNull TextView tvMyPurchases,
      @NonNull TextView tvMySaveList, @NonNull TextView tvNeedHelp, @NonNull TextView tvShareApp,
      @NonNull TextView tvShareUniqueId, @NonNull TextView tvStudyActivity,
      @NonNull TextView tvStudyReminder, @NonNull TextView tvSupport,
      @NonNull TextView tvSwitchToValmerix, @NonNull TextView tvUnAttemptedTest,
      @NonNull TextView tvUpgradeToInfinity, @NonNull TextView tvUpgradeToInfinityBlack,
      @NonNull TextView tvUserName, @NonNull TextView tvVersion,
      @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.drawerNav = drawerNav;
    this.flashCard = flashCard;
    this.inReferEarn = inReferEarn;
    this.ivInfinityImage = ivInfinityImage;
    this.ivProfilePic = ivProfilePic;
    this.llHeader = llHeader;
    this.llMenuLayout = llMenuLayout;
    this.llUpgradeToInfinityBlack = llUpgradeToInfinityBlack;
    this.llUpgradeToInfinityGolden = llUpgradeToInfinityGolden;
    this.rlCheckPricing = rlCheckPricing;
    this.testActivity = testActivity;
    this.tvApplyInviteCode = tvApplyInviteCode;
    this.tvDarkMode = tvDarkMode;
    this.tvEditProfile = tvEditProfile;
    this.tvEditProfileScreen = tvEditProfileScreen;
    this.tvJoinLeave = tvJoinLeave;
    this.tvJoinNewCourses = tvJoinNewCourses;
    this.tvMessages = tvMessages;
    this.tvMore = tvMore;
    this.tvMyProfile = tvMyProfile;
    this.tvMyPurchases = tvMyPurchases;
    this.tvMySaveList = tvMySaveList;
    this.tvNeedHelp = tvNeedHelp;
    this.tvShareApp = tvShareApp;
    this.tvShareUniqueId = tvShareUniqueId;
    this.tvStudyActivity = tvStudyActivity;
    this.tvStudyReminder = tvStudyReminder;
    this.tvSupport = tvSupport;
    this.tvSwitchToValmerix = tvSwitchToValmerix;
    this.tvUnAttemptedTest = tvUnAttemptedTest;
    this.tvUpgradeToInfinity = tvUpgradeToInfinity;
    this.tvUpgradeToInfinityBlack = tvUpgradeToInfinityBlack;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvWalletAmount = tvWalletAmount;
    // These thirteen lookups each stand alone: findViewById returns null for an absent id, leaving
    // only that field null, and none of them throws.
    this.llEMoney = rootView.findViewById(R.id.llEMoney);
    this.llMore = rootView.findViewById(R.id.llMore);
    this.premiumSection = rootView.findViewById(R.id.premiumSection);
    this.premiumBanner = rootView.findViewById(R.id.premiumBanner);
    this.tvInfinityBenefits = rootView.findViewById(R.id.tvInfinityBenefits);
    this.tvManageSubscription = rootView.findViewById(R.id.tvManageSubscription);
    this.tvPartner = rootView.findViewById(R.id.tvPartner);
    this.promoLayout = rootView.findViewById(R.id.promoLayout);
    this.tvGetInfinity = rootView.findViewById(R.id.tvGetInfinity);
    this.tvUpgradeBadge = rootView.findViewById(R.id.tvUpgradeBadge);
    this.tvMembership = rootView.findViewById(R.id.tvMembership);
    this.tvInfinityMember = rootView.findViewById(R.id.tvInfinityMember);
    this.tvReferral = rootView.findViewById(R.id.tvReferral);
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    // Returns the first constructor argument; drawerNav holds whatever was passed second, even
    // when the two differ.
    return rootView;
  }
}
