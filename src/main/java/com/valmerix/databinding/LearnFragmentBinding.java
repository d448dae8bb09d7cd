/*
 * Abstract base of the data binding for learn_fragment. inflate creates the view tree and hands it
 * to HomeBinding, which passes the tree root and each section's view or binding to this
 * constructor. After storing those, the constructor binds five more children itself by id through
 * required, so those fields are never null on a constructed instance. A tree lacking any of the
 * five fails at construction.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.base.BaseViewModel;

/**
 * Data binding of the learn_fragment layout, the Learn tab; HomeBinding is its implementation.
 * Each section the layout holds is wrapped in its own binding, and a section the layout leaves
 * out is null. The bundle-course card, the two titled sections and the gap under the get-started
 * card are looked up from the root.
 */
public abstract class LearnFragmentBinding extends ViewDataBinding {
  @Nullable
  public final ConstraintLayout clStreakText;

  @Nullable
  public final DeviceLimitBinding valmerixMoney;

  @Nullable
  public final ExamTimerBinding examDateTimer;

  @Nullable
  public final InfinityBinding infinity;

  @Nullable
  public final InfinityOldBinding infinityOld;

  @Nullable
  public final LearnEarnBannerBinding lLearnEarnBanner;

  @Nullable
  public final SessionBannerBinding lSessionBanner;

  @Nullable
  public final WebsitePromoBinding lWebsitePromo;

  @Nullable
  public final BannerAdBinding llBannerAd;

  @Nullable
  public final BannerPlanBinding llBannerPlan;

  @NonNull
  public final LinearLayout llContent;

  @Nullable
  public final ContactOptionsBinding llCvOtherOption;

  @Nullable
  public final CourseJoinBinding llEnrolledCourses;

  @NonNull
  public final LinearLayout llFeaturedContent;

  @Nullable
  public final GiftBannerBinding llGiftValmerixBanner;

  @Nullable
  public final InfinityOptionsBinding llInfinityOptions;

  @Nullable
  public final PerMonthBannerBinding llPerMonthBanner;

  @Nullable
  public final RecentlyViewedBinding llPracticeNdRevise;

  @Nullable
  public final RecentlyViewedAllBinding llRecentlyViewed;

  @NonNull
  public final LinearLayout llRecommendedContent;

  @Nullable
  public final StreakProgressBinding llStreakProgress;

  @Nullable
  public final UpNextBinding llUpNext;

  @Nullable
  public final WeakTopicsBinding llWeakTopics;

  @Nullable
  public final ReferEarnBinding llWhatToDo;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * otherOptionV and the other bare View fields have no binding of their own, so only View methods
   * such as setVisibility apply to them without a cast.
   */
  @Nullable
  public final View otherOptionV;

  @Nullable
  public final PlaceholderBinding placeholder;

  @Nullable
  public final RecommendScaleBinding recommendScale;

  @Nullable
  public final ReferralBinding referral;

  @Nullable
  public final ExitPopupBinding removeCategory;

  /**
   * The overlay shown over the tab on its first opening.
   */
  public final LearnOverlayBinding overlayLayout;

  @Nullable
  public final RenewBinding renew;

  /**
   * The three RecyclerView fields are stored as given; nothing in this class sets an adapter or
   * layout manager on them.
   */
  @Nullable
  public final RecyclerView rvCategoryCourses;

  @Nullable
  public final RecyclerView rvFeaturedContent;

  @Nullable
  public final RecyclerView rvRecommendedContent;

  @Nullable
  public final StreakActivationBinding streakActivation;

  @Nullable
  public final StreakIndicatorBinding streakProgress;

  @Nullable
  public final ImageTimeBinding streakProgress2;

  @Nullable
  public final TextView tvPartnerCourse;

  @Nullable
  public final TextView tvRecommendedContent;

  @Nullable
  public final TextView tvStreakText;

  @Nullable
  public final PaymentFailureBinding userActivationNew;

  @Nullable
  public final View vBottomPartnerCourse;

  @Nullable
  public final View vDemoRecommended;

  @Nullable
  public final View vPartnerCourse;

  @Nullable
  public final View vTop1;

  @Nullable
  public final View view1;

  @Nullable
  public final View viewReferralSeparator;

  @Nullable
  public final WatermarkBinding waterMark;

  /**
   * Set by the constructor's own lookup of R.id.bundleCoursesLayout rather than by an argument. It
   * is then bound with LearnBundleCoursesBinding.bind, which also requires that card's two
   * children.
   */
  @NonNull
  public final LearnBundleCoursesBinding bundleCoursesLayout;

  /**
   * firstSectionLayout and secondSectionLayout share the LearnSectionBinding type but are bound
   * from two different ids, so each refers to its own section view.
   */
  @NonNull
  public final LearnSectionBinding firstSectionLayout;

  @NonNull
  public final LearnSectionBinding secondSectionLayout;

  /**
   * A plain View with no binding of its own; required only checks that it exists.
   */
  @NonNull
  public final View viewGap;

  /**
   * Protected, so instances come from a subclass, here HomeBinding through inflate. The subclass
   * must pass arguments in this exact order; many share a type (LinearLayout, View, TextView), so
   * a swap compiles but misplaces views.
   */
  protected LearnFragmentBinding(View root, ConstraintLayout clStreakText,
      DeviceLimitBinding valmerixMoney, ExamTimerBinding examDateTimer, InfinityBinding infinity,
      InfinityOldBinding infinityOld, LearnEarnBannerBinding lLearnEarnBanner,
      SessionBannerBinding lSessionBanner, WebsitePromoBinding lWebsitePromo,
      BannerAdBinding llBannerAd, BannerPlanBinding llBannerPlan, LinearLayout llContent,
      ContactOptionsBinding llCvOtherOption, CourseJoinBinding llEnrolledCourses,
      LinearLayout llFeaturedContent, GiftBannerBinding llGiftValmerixBanner,
      InfinityOptionsBinding llInfinityOptions, PerMonthBannerBinding llPerMonthBanner,
      RecentlyViewedBinding llPracticeNdRevise, RecentlyViewedAllBinding llRecentlyViewed,
      LinearLayout llRecommendedContent, StreakProgressBinding llStreakProgress,
      UpNextBinding llUpNext, WeakTopicsBinding llWeakTopics, ReferEarnBinding llWhatToDo,
      NestedScrollView mScroll, View otherOptionV, PlaceholderBinding placeholder,
      RecommendScaleBinding recommendScale, ReferralBinding referral,
      ExitPopupBinding removeCategory, RenewBinding renew, RecyclerView rvCategoryCourses,
      RecyclerView rvFeaturedContent, RecyclerView rvRecommendedContent,
      StreakActivationBinding streakActivation, StreakIndicatorBinding streakProgress,
      ImageTimeBinding streakProgress2, TextView tvPartnerCourse, TextView tvRecommendedContent,
      TextView tvStreakText, PaymentFailureBinding userActivationNew, View vBottomPartnerCourse,
      View vDemoRecommended, View vPartnerCourse, View vTop1, View view1,
      View viewReferralSeparator, WatermarkBinding waterMark) {
    // ViewDataBinding receives the root here, and the lookups at the end of the constructor search
    // under this same root.
    super(root);
    this.clStreakText = clStreakText;
    this.valmerixMoney = valmerixMoney;
    this.examDateTimer = examDateTimer;
    this.infinity = infinity;
    this.infinityOld = infinityOld;
    this.lLearnEarnBanner = lLearnEarnBanner;
    this.lSessionBanner = lSessionBanner;
    this.lWebsitePromo = lWebsitePromo;
    this.llBannerAd = llBannerAd;
    this.llBannerPlan = llBannerPlan;
    this.llContent = llContent;
    this.llCvOtherOption = llCvOtherOption;
    this.llEnrolledCourses = llEnrolledCourses;
    this.llFeaturedContent = llFeaturedContent;
    this.llGiftValmerixBanner = llGiftValmerixBanner;
    this.llInfinityOptions = llInfinityOptions;
    this.llPerMonthBanner = llPerMonthBanner;
    this.llPracticeNdRevise = llPracticeNdRevise;
    this.llRecentlyViewed = llRecentlyViewed;
    this.llRecommendedContent = llRecommendedContent;
    this.llStreakProgress = llStreakProgress;
    this.llUpNext = llUpNext;
    this.llWeakTopics = llWeakTopics;
    this.llWhatToDo = llWhatToDo;
    this.mScroll = mScroll;
    this.otherOptionV = otherOptionV;
    this.placeholder = placeholder;
    this.recommendScale = recommendScale;
    this.referral = referral;
    this.removeCategory = removeCategory;
    this.renew = renew;
    this.rvCategoryCourses = rvCategoryCourses;
    this.rvFeaturedContent = rvFeaturedContent;
    this.rvRecommendedContent = rvRecommendedContent;
    this.streakActivation = streakActivation;
    this.streakProgress = streakProgress;
    this.streakProgress2 = streakProgress2;
    this.tvPartnerCourse = tvPartnerCourse;
    this.tvRecommendedContent = tvRecommendedContent;
    this.tvStreakText = tvStreakText;
    this.userActivationNew = userActivationNew;
    this.vBottomPartnerCourse = vBottomPartnerCourse;
    this.vDemoRecommended = vDemoRecommended;
    this.vPartnerCourse = vPartnerCourse;
    this.vTop1 = vTop1;
    this.view1 = view1;
    this.viewReferralSeparator = viewReferralSeparator;
    this.waterMark = waterMark;
    // These lookups run only after every argument field is set, and in this order. The first
    // absent id throws out of the constructor, so no partly bound instance is returned, and an
    // absent bundle card keeps any later absence out of the message.
    this.bundleCoursesLayout = LearnBundleCoursesBinding.bind(required(root, R.id.bundleCoursesLayout));
    this.firstSectionLayout = LearnSectionBinding.bind(required(root, R.id.firstSectionLayout));
    this.secondSectionLayout = LearnSectionBinding.bind(required(root, R.id.secondSectionLayout));
    this.viewGap = required(root, R.id.viewGap);
    // Bound last, so an absent section or gap view above stops construction before the overlay is
    // looked up.
    this.overlayLayout = LearnOverlayBinding.bind(required(root, R.id.overlayLayout));
  }

  /**
   * Shared check for the views bound in the constructor. It returns the found view, or throws a
   * NullPointerException whose message ends in the resource name, such as id/viewGap, so a tree
   * lacking one of these fails at once instead of leaving a null field.
   */
  private static View required(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

  /**
   * setVariable: binds the layout's variable of that type (2, the view model) to vm; false for
   * a type the layout has no variable of.
   */
  public abstract boolean G(int type, BaseViewModel vm);

  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only HomeBinding is created here, so every instance from inflate is that subclass. With
    // attachToParent true, LayoutInflater returns parent itself rather than the inflated root, and
    // HomeBinding and the required lookups then work from that view.
    return new HomeBinding(inflater.inflate(R.layout.learn_fragment, parent, attachToParent));
  }
}
