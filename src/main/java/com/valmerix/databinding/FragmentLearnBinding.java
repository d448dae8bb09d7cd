/*
 * Holds typed references to the views of a layout whose root is a SwipeRefreshLayout, and builds
 * them in one pass. The static inflate method inflates the layout with no parent, then looks up
 * each required id in a fixed order. Included sub-layouts are wrapped either through their own
 * bind methods or by collecting their child views and calling a binding constructor directly. Once
 * every lookup succeeds, all references go to the constructor, which stores them in final fields,
 * and getRoot hands back the root. If any lookup returns null, the labeled block is left early and
 * a NullPointerException names the missing id, so inflate never returns a partially filled
 * binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.util.ViewPagerCustomDuration;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Each field is final and set once by the constructor, so a binding stays tied to the hierarchy it
 * was built from; a second inflation needs a second binding object.
 */
public final class FragmentLearnBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; inflate passes the same object for swipeRefreshLayout, so
   * these two fields always refer to one view.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Filled from the view with id btnEnroll, not from an id named button, so a search of the layout
   * for this field's name will not find its view.
   */
  @NonNull
  public final Button button;

  /**
   * Wraps the included view with id correctQuestions through BannerAdBinding.bind, so that
   * include's children are reached through this object and not as direct fields here.
   */
  @NonNull
  public final BannerAdBinding correctQuestions;

  /**
   * Each CardView field here is looked up directly under the root; a view that has the right id
   * but is not a CardView makes inflate throw ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final CardView cvCourseCleaning;

  @NonNull
  public final CardView cvValmeRixPricing;

  @NonNull
  public final CardView cvHowToImprove;

  @NonNull
  public final CardView cvOtherOptions;

  @NonNull
  public final CardView cvScheduleCall;

  @NonNull
  public final CardView cvShareWithFriends;

  @NonNull
  public final CardView cvSpeakToExperts;

  @NonNull
  public final CardView cvUnAttemptedTest;

  @NonNull
  public final CardView cvViewAll1;

  /**
   * Typed as LinearLayout, unlike the CardView fields around it; the view with id cvViewMore1 must
   * be a LinearLayout or the assignment in inflate fails.
   */
  @NonNull
  public final LinearLayout cvViewMore1;

  /**
   * Built with ValmerixMoneyBinding.bind on the included view found under the valmerixMoney id.
   */
  @NonNull
  public final ValmerixMoneyBinding valmerixMoney;

  /**
   * infinity and infinityOld are separate includes, each wrapped by its own binding type and each
   * required by inflate.
   */
  @NonNull
  public final InfinityBinding infinity;

  @NonNull
  public final InfinityOldBinding infinityOld;

  /**
   * The ImageView fields are plain top-level lookups; none of them sit inside an include.
   */
  @NonNull
  public final ImageView ivCourseCleaning;

  @NonNull
  public final ImageView ivGridToggle;

  @NonNull
  public final ImageView ivHowToImprove;

  @NonNull
  public final ImageView ivShareWithFriends;

  @NonNull
  public final ImageView ivSpeakToExperts;

  /**
   * Wrapped with SessionBannerBinding.bind on the view with id lSessionBanner.
   */
  @NonNull
  public final SessionBannerBinding lSessionBanner;

  @NonNull
  public final WebsitePromoBinding lWebsitePromo;

  /**
   * A plain LinearLayout taken straight from the root; it gets no wrapper binding.
   */
  @NonNull
  public final LinearLayout layoutDots;

  /**
   * Held as a bare View, so any view class in the layout satisfies this id.
   */
  @NonNull
  public final View lineSeparator;

  /**
   * llBanner and llBannerAd are plain LinearLayouts, while llBannerPlan below is an include with
   * its own binding type.
   */
  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBannerAd;

  @NonNull
  public final BannerPlanBinding llBannerPlan;

  /**
   * Assembled by hand in inflate from the llContactUS include: its root cast to LinearLayout and
   * four ImageView children. waterMark shares this type but is built through WatermarkBinding.bind
   * instead.
   */
  @NonNull
  public final WatermarkBinding llContactUS;

  /**
   * The LinearLayout fields from here to llRecommendedContent are direct children lookups under
   * the root with no wrapper.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEnrolledCourses;

  @NonNull
  public final LinearLayout llFeaturedContent;

  /**
   * GiftBannerBinding, InfinityOptionsBinding and PerMonthBannerBinding fields each come from bind
   * on the include found under the matching id.
   */
  @NonNull
  public final GiftBannerBinding llGiftValmerixBanner;

  @NonNull
  public final InfinityOptionsBinding llInfinityOptions;

  @NonNull
  public final PerMonthBannerBinding llPerMonthBanner;

  @NonNull
  public final LinearLayout llRecentlyViewed;

  @NonNull
  public final LinearLayout llRecommendedContent;

  /**
   * llUpNext and llWeakTopics are includes wrapped through their own bind methods.
   */
  @NonNull
  public final UpNextBinding llUpNext;

  @NonNull
  public final WeakTopicsBinding llWeakTopics;

  /**
   * Built in inflate from nine views found inside the llWhatToDo include, whose root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ProblemDialogBinding llWhatToDo;

  /**
   * A NestedScrollView found under the root; any other class at that id throws ClassCastException
   * in inflate.
   */
  @NonNull
  public final NestedScrollView mScroll;

  /**
   * Same object as rootView; inflate casts the root rather than searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Wrapped through PlaceholderBinding.bind on the placeholder include.
   */
  @NonNull
  public final PlaceholderBinding placeholder;

  /**
   * Comes from the id recommend_scale; the id and this field use different naming styles, so both
   * must be kept in step when either is renamed.
   */
  @NonNull
  public final RecommendScaleBinding recommendScale;

  /**
   * referral and renew are includes wrapped through their own bind methods.
   */
  @NonNull
  public final ReferralBinding referral;

  @NonNull
  public final RenewBinding renew;

  /**
   * The RecyclerView fields are plain top-level lookups; adapters and layout managers are not set
   * here.
   */
  @NonNull
  public final RecyclerView rvBannerAd;

  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final RecyclerView rvFeaturedContent;

  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final RecyclerView rvRecommendedContent;

  /**
   * Built in inflate from twelve views found inside the streakActivation include, whose root must
   * be a LinearLayout.
   */
  @NonNull
  public final StreakCardBinding streakActivation;

  /**
   * Wrapped through StreakProgressBinding.bind, unlike streakActivation, which is assembled by
   * hand.
   */
  @NonNull
  public final StreakProgressBinding streakProgress;

  /**
   * Built in inflate from the include's LinearLayout root plus its ivClose, ivImage and mCardView
   * children.
   */
  @NonNull
  public final TryValmeRixBinding tryValmeRix;

  /**
   * The TextView fields are top-level lookups; inflate checks some further TextView ids under the
   * root that get no field here.
   */
  @NonNull
  public final TextView tvCourseMessage;

  @NonNull
  public final TextView tvCoursesJoined;

  @NonNull
  public final TextView tvHowToImprove;

  @NonNull
  public final TextView tvRecommendedContent;

  @NonNull
  public final TextView tvShareWithFriends;

  @NonNull
  public final TextView tvStreakText;

  @NonNull
  public final TextView tvTimer2;

  @NonNull
  public final TextView tvViewAllRecent;

  @NonNull
  public final TextView tvViewMore1;

  /**
   * Built in inflate from twelve views found inside the userActivationNew include, whose root must
   * be a LinearLayout.
   */
  @NonNull
  public final StreakCardBinding userActivationNew;

  /**
   * These separator-style fields are held as bare View, so any view class satisfies their ids.
   */
  @NonNull
  public final View vContinueWhereULeft;

  @NonNull
  public final View vDemoRecommended;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewReferralSeparator;

  /**
   * Must be a ViewPagerCustomDuration from the project's util package, not a stock pager; a
   * different class at this id fails the assignment in inflate.
   */
  @NonNull
  public final ViewPagerCustomDuration vpBanner;

  /**
   * Wrapped with WatermarkBinding.bind on the waterMark include.
   */
  @NonNull
  public final WatermarkBinding waterMark;

  public FragmentLearnBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button button,
      @NonNull BannerAdBinding correctQuestions, @NonNull CardView cvCourseCleaning,
      @NonNull CardView cvValmeRixPricing, @NonNull CardView cvHowToImprove,
      @NonNull CardView cvOtherOptions, @NonNull CardView cvScheduleCall,
      @NonNull CardView cvShareWithFriends, @NonNull CardView cvSpeakToExperts,
      @NonNull CardView cvUnAttemptedTest, @NonNull CardView cvViewAll1,
      @NonNull LinearLayout cvViewMore1, @NonNull ValmerixMoneyBinding valmerixMoney,
      @NonNull InfinityBinding infinity, @NonNull InfinityOldBinding infinityOld,
      @NonNull ImageView ivCourseCleaning, @NonNull ImageView ivGridToggle,
      @NonNull ImageView ivHowToImprove, @NonNull ImageView ivShareWithFriends,
      @NonNull ImageView ivSpeakToExperts, @NonNull SessionBannerBinding lSessionBanner,
      @NonNull WebsitePromoBinding lWebsitePromo, @NonNull LinearLayout layoutDots,
      @NonNull View lineSeparator, @NonNull LinearLayout llBanner, @NonNull LinearLayout llBannerAd,
      @NonNull BannerPlanBinding llBannerPlan, @NonNull WatermarkBinding llContactUS,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llEnrolledCourses,
      @NonNull LinearLayout llFeaturedContent, @NonNull GiftBannerBinding llGiftValmerixBanner,
      @NonNull InfinityOptionsBinding llInfinityOptions,
      @NonNull PerMonthBannerBinding llPerMonthBanner, @NonNull LinearLayout llRecentlyViewed,
      @NonNull LinearLayout llRecommendedContent, @NonNull UpNextBinding llUpNext,
      @NonNull WeakTopicsBinding llWeakTopics, @NonNull ProblemDialogBinding llWhatToDo,
      @NonNull NestedScrollView mScroll, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull PlaceholderBinding placeholder, @NonNull RecommendScaleBinding recommendScale,
      @NonNull ReferralBinding referral, @NonNull RenewBinding renew,
      @NonNull RecyclerView rvBannerAd, @NonNull RecyclerView rvCourseCategories,
      @NonNull RecyclerView rvEnrolledCourses, @NonNull RecyclerView rvFeaturedContent,
      @NonNull RecyclerView rvRecentlyViewed, @NonNull RecyclerView rvRecommendedContent,
      @NonNull StreakCardBinding streakActivation, @NonNull StreakProgressBinding streakProgress,
      @NonNull TryValmeRixBinding tryValmeRix, @NonNull TextView tvCourseMessage,
      @NonNull TextView tvCoursesJoined, @NonNull TextView tvHowToImprove,
      @NonNull TextView tvRecommendedContent, @NonNull TextView tvShareWithFriends,
      @NonNull TextView tvStreakText, @NonNull TextView tvTimer2, @NonNull TextView tvViewAllRecent,
      @NonNull TextView tvViewMore1, @NonNull StreakCardBinding userActivationNew,
      @NonNull View vContinueWhereULeft, @NonNull View vDemoRecommended, @NonNull View view1,
      @NonNull View viewReferralSeparator, @NonNull ViewPagerCustomDuration vpBanner,
      @NonNull WatermarkBinding waterMark) {
    // Assignments mirror the parameter list one to one; adding a view means changing the field,
    // this parameter, this assignment and the constructor call at the end of inflate together, in
    // the same position.
    this.rootView = rootView;
    this.button = button;
    this.correctQuestions = correctQuestions;
    this.cvCourseCleaning = cvCourseCleaning;
    this.cvValmeRixPricing = cvValmeRixPricing;
    this.cvHowToImprove = cvHowToImprove;
    this.cvOtherOptions = cvOtherOptions;
    this.cvScheduleCall = cvScheduleCall;
    this.cvShareWithFriends = cvShareWithFriends;
    this.cvSpeakToExperts = cvSpeakToExperts;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.cvViewAll1 = cvViewAll1;
    this.cvViewMore1 = cvViewMore1;
    this.valmerixMoney = valmerixMoney;
    this.infinity = infinity;
    this.infinityOld = infinityOld;
    this.ivCourseCleaning = ivCourseCleaning;
    this.ivGridToggle = ivGridToggle;
    this.ivHowToImprove = ivHowToImprove;
    this.ivShareWithFriends = ivShareWithFriends;
    this.ivSpeakToExperts = ivSpeakToExperts;
    this.lSessionBanner = lSessionBanner;
    this.lWebsitePromo = lWebsitePromo;
    this.layoutDots = layoutDots;
    this.lineSeparator = lineSeparator;
    this.llBanner = llBanner;
    this.llBannerAd = llBannerAd;
    this.llBannerPlan = llBannerPlan;
    this.llContactUS = llContactUS;
    this.llContainer = llContainer;
    this.llEnrolledCourses = llEnrolledCourses;
    this.llFeaturedContent = llFeaturedContent;
    this.llGiftValmerixBanner = llGiftValmerixBanner;
    this.llInfinityOptions = llInfinityOptions;
    this.llPerMonthBanner = llPerMonthBanner;
    this.llRecentlyViewed = llRecentlyViewed;
    this.llRecommendedContent = llRecommendedContent;
    this.llUpNext = llUpNext;
    this.llWeakTopics = llWeakTopics;
    this.llWhatToDo = llWhatToDo;
    this.mScroll = mScroll;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.placeholder = placeholder;
    this.recommendScale = recommendScale;
    this.referral = referral;
    this.renew = renew;
    this.rvBannerAd = rvBannerAd;
    this.rvCourseCategories = rvCourseCategories;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvFeaturedContent = rvFeaturedContent;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.rvRecommendedContent = rvRecommendedContent;
    this.streakActivation = streakActivation;
    this.streakProgress = streakProgress;
    this.tryValmeRix = tryValmeRix;
    this.tvCourseMessage = tvCourseMessage;
    this.tvCoursesJoined = tvCoursesJoined;
    this.tvHowToImprove = tvHowToImprove;
    this.tvRecommendedContent = tvRecommendedContent;
    this.tvShareWithFriends = tvShareWithFriends;
    this.tvStreakText = tvStreakText;
    this.tvTimer2 = tvTimer2;
    this.tvViewAllRecent = tvViewAllRecent;
    this.tvViewMore1 = tvViewMore1;
    this.userActivationNew = userActivationNew;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vDemoRecommended = vDemoRecommended;
    this.view1 = view1;
    this.viewReferralSeparator = viewReferralSeparator;
    this.vpBanner = vpBanner;
    this.waterMark = waterMark;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * SwipeRefreshLayout without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the stored field, not a fresh lookup, so the same root object comes back on every
    // call.
    return rootView;
  }

  /**
   * Either returns a fully populated binding or throws; it catches nothing, so exceptions from
   * inflation, from the bind calls or from the casts pass straight to the caller.
   */
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // LayoutRes and IdRes here are the classes imported from com.valmerix, used as holders of int
    // resource ids, not the androidx annotations with the same names. A null parent with
    // attachToRoot false leaves the root detached, so the caller must add it to a container, and
    // the root's XML layout parameters are not applied because no parent exists to build them.
    View rootView = inflater.inflate(LayoutRes.fragment_learn, null, false);
    // Every view is required; the first missing one is reported by its ID,
    // looked up through the view that was searched for it.
    int id;
    // Every block that moves parent into an include must set it back to rootView before the next
    // top-level lookup, so parent always matches the view the current id is searched in.
    View parent = rootView;
    // Labeled block: each failed lookup breaks out to the code after it, while full success
    // returns from inside, so falling past the block always means a lookup failed and id holds the
    // id that was tried.
    missingId: {
      // Each step stores its id before searching, so a break leaves the failing id in place; with
      // btnEnroll absent, id stays btnEnroll and no later lookup runs.
      id = IdRes.btnEnroll;
      // ViewBindings.findChildViewById returns null for an absent id rather than throwing, and the
      // null checks that follow rely on that.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = IdRes.correctQuestions;
      View correctQuestions = ViewBindings.findChildViewById(rootView, id);
      if (correctQuestions == null) {
        break missingId;
      }
      // Wrapped only after the null check, so bind always receives a found view.
      BannerAdBinding correctQuestionsBinding = BannerAdBinding.bind(correctQuestions);

      id = IdRes.cvCourseCleaning;
      CardView cvCourseCleaning = ViewBindings.findChildViewById(rootView, id);
      if (cvCourseCleaning == null) {
        break missingId;
      }

      id = IdRes.cvValmeRixPricing;
      CardView cvValmeRixPricing = ViewBindings.findChildViewById(rootView, id);
      if (cvValmeRixPricing == null) {
        break missingId;
      }

      id = IdRes.cvHowToImprove;
      CardView cvHowToImprove = ViewBindings.findChildViewById(rootView, id);
      if (cvHowToImprove == null) {
        break missingId;
      }

      id = IdRes.cvOtherOptions;
      CardView cvOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherOptions == null) {
        break missingId;
      }

      id = IdRes.cvScheduleCall;
      CardView cvScheduleCall = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduleCall == null) {
        break missingId;
      }

      id = IdRes.cvShareWithFriends;
      CardView cvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (cvShareWithFriends == null) {
        break missingId;
      }

      id = IdRes.cvSpeakToExperts;
      CardView cvSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeakToExperts == null) {
        break missingId;
      }

      id = IdRes.cvTelegram;
      CardView cvTelegram = ViewBindings.findChildViewById(rootView, id);
      if (cvTelegram == null) {
        break missingId;
      }

      id = IdRes.cvUnAttemptedTest;
      CardView cvUnAttemptedTest = ViewBindings.findChildViewById(rootView, id);
      if (cvUnAttemptedTest == null) {
        break missingId;
      }

      id = IdRes.cvViewAll1;
      CardView cvViewAll1 = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll1 == null) {
        break missingId;
      }

      id = IdRes.cvViewMore1;
      LinearLayout cvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMore1 == null) {
        break missingId;
      }

      id = IdRes.valmerixMoney;
      View valmerixMoney = ViewBindings.findChildViewById(rootView, id);
      if (valmerixMoney == null) {
        break missingId;
      }
      // Same pattern as correctQuestions: find the include under the root, stop on null, then wrap
      // it with its binding type's bind method.
      ValmerixMoneyBinding valmerixMoneyBinding = ValmerixMoneyBinding.bind(valmerixMoney);

      id = IdRes.infinity;
      View infinity = ViewBindings.findChildViewById(rootView, id);
      if (infinity == null) {
        break missingId;
      }
      InfinityBinding infinityBinding = InfinityBinding.bind(infinity);

      id = IdRes.infinityOld;
      View infinityOld = ViewBindings.findChildViewById(rootView, id);
      if (infinityOld == null) {
        break missingId;
      }
      InfinityOldBinding infinityOldBinding = InfinityOldBinding.bind(infinityOld);

      id = IdRes.ivCourseCleaning;
      ImageView ivCourseCleaning = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCleaning == null) {
        break missingId;
      }

      id = IdRes.ivGridToggle;
      ImageView ivGridToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivGridToggle == null) {
        break missingId;
      }

      id = IdRes.ivHowToImprove;
      ImageView ivHowToImprove = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToImprove == null) {
        break missingId;
      }

      id = IdRes.ivShareWithFriends;
      ImageView ivShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWithFriends == null) {
        break missingId;
      }

      id = IdRes.ivSpeakToExperts;
      ImageView ivSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakToExperts == null) {
        break missingId;
      }

      id = IdRes.lSessionBanner;
      View lSessionBanner = ViewBindings.findChildViewById(rootView, id);
      if (lSessionBanner == null) {
        break missingId;
      }
      SessionBannerBinding lSessionBannerBinding = SessionBannerBinding.bind(lSessionBanner);

      id = IdRes.lWebsitePromo;
      View lWebsitePromo = ViewBindings.findChildViewById(rootView, id);
      if (lWebsitePromo == null) {
        break missingId;
      }
      WebsitePromoBinding lWebsitePromoBinding = WebsitePromoBinding.bind(lWebsitePromo);

      id = IdRes.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = IdRes.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = IdRes.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = IdRes.llBannerAd;
      LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAd == null) {
        break missingId;
      }

      id = IdRes.llBannerPlan;
      View llBannerPlan = ViewBindings.findChildViewById(rootView, id);
      if (llBannerPlan == null) {
        break missingId;
      }
      BannerPlanBinding llBannerPlanBinding = BannerPlanBinding.bind(llBannerPlan);

      id = IdRes.llContactUS;
      View llContactUS = ViewBindings.findChildViewById(rootView, id);
      if (llContactUS == null) {
        break missingId;
      }
      // parent moves into the include; the children below are searched only within llContactUS, so
      // views with the same ids elsewhere in the tree cannot satisfy them.
      parent = llContactUS;

      id = IdRes.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(llContactUS, id);
      if (ivCall == null) {
        break missingId;
      }

      id = IdRes.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(llContactUS, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = IdRes.ivTelegram;
      ImageView ivTelegram = ViewBindings.findChildViewById(llContactUS, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = IdRes.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(llContactUS, id);
      if (ivYoutube == null) {
        break missingId;
      }

      // The include's root is cast to LinearLayout here; a different root type throws
      // ClassCastException instead of the missing-view exception.
      WatermarkBinding llContactUSBinding = new WatermarkBinding((LinearLayout) llContactUS,
          ivCall, ivInstagram, ivTelegram, ivYoutube, 4);
      // Back to rootView for the top-level lookups that follow.
      parent = rootView;

      id = IdRes.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = IdRes.llEnrolledCourses;
      LinearLayout llEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (llEnrolledCourses == null) {
        break missingId;
      }

      id = IdRes.llFeaturedContent;
      LinearLayout llFeaturedContent = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturedContent == null) {
        break missingId;
      }

      id = IdRes.llGiftValmerixBanner;
      View llGiftValmerixBanner = ViewBindings.findChildViewById(rootView, id);
      if (llGiftValmerixBanner == null) {
        break missingId;
      }
      GiftBannerBinding llGiftValmerixBannerBinding = GiftBannerBinding.bind(llGiftValmerixBanner);

      id = IdRes.llInfinityOptions;
      View llInfinityOptions = ViewBindings.findChildViewById(rootView, id);
      if (llInfinityOptions == null) {
        break missingId;
      }
      InfinityOptionsBinding llInfinityOptionsBinding = InfinityOptionsBinding.bind(llInfinityOptions);

      id = IdRes.llPerMonthBanner;
      View llPerMonthBanner = ViewBindings.findChildViewById(rootView, id);
      if (llPerMonthBanner == null) {
        break missingId;
      }
      PerMonthBannerBinding llPerMonthBannerBinding = PerMonthBannerBinding.bind(llPerMonthBanner);

      id = IdRes.llRecentlyViewed;
      LinearLayout llRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (llRecentlyViewed == null) {
        break missingId;
      }

      id = IdRes.llRecommendedContent;
      LinearLayout llRecommendedContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedContent == null) {
        break missingId;
      }

      id = IdRes.llUpNext;
      View llUpNext = ViewBindings.findChildViewById(rootView, id);
      if (llUpNext == null) {
        break missingId;
      }
      UpNextBinding llUpNextBinding = UpNextBinding.bind(llUpNext);

      id = IdRes.llWeakTopics;
      View llWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (llWeakTopics == null) {
        break missingId;
      }
      WeakTopicsBinding llWeakTopicsBinding = WeakTopicsBinding.bind(llWeakTopics);

      id = IdRes.llWhatToDo;
      View llWhatToDo = ViewBindings.findChildViewById(rootView, id);
      if (llWhatToDo == null) {
        break missingId;
      }
      // parent moves into the llWhatToDo include; all nine of its children checked below must
      // exist inside it.
      parent = llWhatToDo;

      id = IdRes.glDoc;
      // Guideline children are looked up like any other view, so removing a guideline from the
      // included layout makes inflate fail.
      Guideline glDoc = ViewBindings.findChildViewById(llWhatToDo, id);
      if (glDoc == null) {
        break missingId;
      }

      id = IdRes.glTest;
      Guideline glTest = ViewBindings.findChildViewById(llWhatToDo, id);
      if (glTest == null) {
        break missingId;
      }

      id = IdRes.ivCheckCourse;
      ImageView ivCheckCourse = ViewBindings.findChildViewById(llWhatToDo, id);
      if (ivCheckCourse == null) {
        break missingId;
      }

      id = IdRes.ivDocVideo;
      ImageView ivDocVideo = ViewBindings.findChildViewById(llWhatToDo, id);
      if (ivDocVideo == null) {
        break missingId;
      }

      id = IdRes.ivTakeTest;
      ImageView ivTakeTest = ViewBindings.findChildViewById(llWhatToDo, id);
      if (ivTakeTest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the include's root is not a ConstraintLayout, before
      // any of the remaining child lookups run.
      ConstraintLayout llWhatToDoRoot = (ConstraintLayout) llWhatToDo;

      id = IdRes.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(llWhatToDo, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = IdRes.tvDocVid;
      TextView tvDocVid = ViewBindings.findChildViewById(llWhatToDo, id);
      if (tvDocVid == null) {
        break missingId;
      }

      id = IdRes.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(llWhatToDo, id);
      if (tvTest == null) {
        break missingId;
      }

      id = IdRes.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(llWhatToDo, id);
      if (tvToday == null) {
        break missingId;
      }

      // Arguments follow ProblemDialogBinding's parameter order; the include view appears twice,
      // once as the root and once as llWhatToDoRoot.
      ProblemDialogBinding llWhatToDoBinding = new ProblemDialogBinding(
          (ConstraintLayout) llWhatToDo, glDoc, glTest, ivCheckCourse, ivDocVideo, ivTakeTest,
          llWhatToDoRoot, tvCourse, tvDocVid, tvTest, tvToday);
      // Back to rootView after the llWhatToDo children.
      parent = rootView;

      id = IdRes.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      // The root itself becomes the swipeRefreshLayout field through a cast instead of a lookup; a
      // layout whose root is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = IdRes.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholder);

      id = IdRes.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      RatingBinding.bind(rating);

      id = IdRes.recommend_scale;
      View recommendScale = ViewBindings.findChildViewById(rootView, id);
      if (recommendScale == null) {
        break missingId;
      }
      // Wrapped through RecommendScaleBinding.bind on the view found under recommend_scale.
      RecommendScaleBinding recommendScaleBinding = RecommendScaleBinding.bind(recommendScale);

      id = IdRes.referral;
      View referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }
      // referral and renew follow the find, check and bind pattern used for the other includes.
      ReferralBinding referralBinding = ReferralBinding.bind(referral);

      id = IdRes.renew;
      View renew = ViewBindings.findChildViewById(rootView, id);
      if (renew == null) {
        break missingId;
      }
      RenewBinding renewBinding = RenewBinding.bind(renew);

      id = IdRes.rvBannerAd;
      // The RecyclerView lookups run in the same order as their fields, so when several are
      // missing the first in this order is the one reported.
      RecyclerView rvBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerAd == null) {
        break missingId;
      }

      id = IdRes.rvCourseCategories;
      RecyclerView rvCourseCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = IdRes.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = IdRes.rvFeaturedContent;
      RecyclerView rvFeaturedContent = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedContent == null) {
        break missingId;
      }

      id = IdRes.rvRecentlyViewed;
      RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyViewed == null) {
        break missingId;
      }

      id = IdRes.rvRecommendedContent;
      RecyclerView rvRecommendedContent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedContent == null) {
        break missingId;
      }

      id = IdRes.streakActivation;
      View streakActivation = ViewBindings.findChildViewById(rootView, id);
      if (streakActivation == null) {
        break missingId;
      }
      // parent moves into the streakActivation include for its twelve child lookups.
      parent = streakActivation;

      id = IdRes.cvStreakActivation;
      CardView cvStreakActivation = ViewBindings.findChildViewById(streakActivation, id);
      if (cvStreakActivation == null) {
        break missingId;
      }

      id = IdRes.ll_streak_progress;
      // The id constants for this include mix snake case and camel case; the IdRes names must
      // match the layout ids exactly.
      RelativeLayout llStreakProgress = ViewBindings.findChildViewById(streakActivation, id);
      if (llStreakProgress == null) {
        break missingId;
      }

      id = IdRes.pbStreakActivation;
      ProgressBar pbStreakActivation = ViewBindings.findChildViewById(streakActivation, id);
      if (pbStreakActivation == null) {
        break missingId;
      }

      id = IdRes.rlStreakActivation;
      RelativeLayout rlStreakActivation = ViewBindings.findChildViewById(streakActivation, id);
      if (rlStreakActivation == null) {
        break missingId;
      }

      id = IdRes.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(streakActivation, id);
      if (rlTime == null) {
        break missingId;
      }

      id = IdRes.rl_timeText;
      RelativeLayout rlTimeText = ViewBindings.findChildViewById(streakActivation, id);
      if (rlTimeText == null) {
        break missingId;
      }

      id = IdRes.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(streakActivation, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = IdRes.tvStreakDays;
      TextView tvStreakDays = ViewBindings.findChildViewById(streakActivation, id);
      if (tvStreakDays == null) {
        break missingId;
      }

      id = IdRes.tvStreakSubTitle;
      TextView tvStreakSubTitle = ViewBindings.findChildViewById(streakActivation, id);
      if (tvStreakSubTitle == null) {
        break missingId;
      }

      id = IdRes.tvStreakTitle;
      TextView tvStreakTitle = ViewBindings.findChildViewById(streakActivation, id);
      if (tvStreakTitle == null) {
        break missingId;
      }

      id = IdRes.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(streakActivation, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = IdRes.tvTimeTaken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(streakActivation, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      // The include's root is cast to LinearLayout and passed first, followed by the twelve
      // children in constructor order.
      StreakCardBinding streakActivationBinding = new StreakCardBinding(
          (LinearLayout) streakActivation, cvStreakActivation, llStreakProgress, pbStreakActivation,
          rlStreakActivation, rlTime, rlTimeText, tvProgress, tvStreakDays, tvStreakSubTitle,
          tvStreakTitle, tvTimeRemaining, tvTimeTaken);
      // Back to rootView after the streakActivation children.
      parent = rootView;

      id = IdRes.streakProgress;
      View streakProgress = ViewBindings.findChildViewById(rootView, id);
      if (streakProgress == null) {
        break missingId;
      }
      // Wrapped through StreakProgressBinding.bind, with no per-child checks here.
      StreakProgressBinding streakProgressBinding = StreakProgressBinding.bind(streakProgress);

      id = IdRes.tryValmeRix;
      View tryValmeRix = ViewBindings.findChildViewById(rootView, id);
      if (tryValmeRix == null) {
        break missingId;
      }
      // parent moves into the tryValmeRix include; each of the eight ids checked below must exist
      // inside it for inflate to succeed.
      parent = tryValmeRix;

      id = IdRes.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(tryValmeRix, id);
      if (ivClose == null) {
        break missingId;
      }

      id = IdRes.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(tryValmeRix, id);
      if (ivImage == null) {
        break missingId;
      }

      id = IdRes.linearLayout;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(tryValmeRix, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = IdRes.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(tryValmeRix, id);
      if (llImage == null) {
        break missingId;
      }

      id = IdRes.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(tryValmeRix, id);
      if (mCardView == null) {
        break missingId;
      }

      id = IdRes.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(tryValmeRix, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = IdRes.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(tryValmeRix, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = IdRes.tvText3;
      LinearLayout tvText3 = ViewBindings.findChildViewById(tryValmeRix, id);
      if (tvText3 == null) {
        break missingId;
      }

      // Built only after all eight child checks pass, and the include's root must be a
      // LinearLayout for the cast.
      TryValmeRixBinding tryValmeRixBinding = new TryValmeRixBinding((LinearLayout) tryValmeRix, ivClose,
          ivImage, mCardView);
      // Back to rootView after the tryValmeRix children.
      parent = rootView;

      id = IdRes.ttContinuew;
      TextView ttContinuew = ViewBindings.findChildViewById(rootView, id);
      if (ttContinuew == null) {
        break missingId;
      }

      // The TextView lookups below are top-level; a failure here is reported through rootView
      // because parent was reset above.
      id = IdRes.tvCourseMessage;
      TextView tvCourseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMessage == null) {
        break missingId;
      }

      id = IdRes.tvCoursesJoined;
      TextView tvCoursesJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesJoined == null) {
        break missingId;
      }

      id = IdRes.tvValmeRixPricing;
      TextView tvValmeRixPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvValmeRixPricing == null) {
        break missingId;
      }

      id = IdRes.tvHowToImprove;
      TextView tvHowToImprove = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToImprove == null) {
        break missingId;
      }

      id = IdRes.tvRecommendedContent;
      TextView tvRecommendedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedContent == null) {
        break missingId;
      }

      id = IdRes.tvShareWithFriends;
      TextView tvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWithFriends == null) {
        break missingId;
      }

      id = IdRes.tvSpeakToExperts;
      TextView tvSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakToExperts == null) {
        break missingId;
      }

      id = IdRes.tvStreakText;
      TextView tvStreakText = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakText == null) {
        break missingId;
      }

      id = IdRes.tvTimer2;
      TextView tvTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer2 == null) {
        break missingId;
      }

      id = IdRes.tvViewAll1;
      TextView tvViewAll1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll1 == null) {
        break missingId;
      }

      id = IdRes.tvViewAllRecent;
      TextView tvViewAllRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllRecent == null) {
        break missingId;
      }

      id = IdRes.tvViewMore1;
      TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = IdRes.userActivationNew;
      View userActivationNew = ViewBindings.findChildViewById(rootView, id);
      if (userActivationNew == null) {
        break missingId;
      }
      // parent moves into the userActivationNew include for its twelve child lookups.
      parent = userActivationNew;

      id = IdRes.ivConfetti;
      ImageView ivConfetti = ViewBindings.findChildViewById(userActivationNew, id);
      if (ivConfetti == null) {
        break missingId;
      }

      id = IdRes.llCongratulation;
      LinearLayout llCongratulation = ViewBindings.findChildViewById(userActivationNew, id);
      if (llCongratulation == null) {
        break missingId;
      }

      id = IdRes.llGetStartedNew;
      LinearLayout llGetStartedNew = ViewBindings.findChildViewById(userActivationNew, id);
      if (llGetStartedNew == null) {
        break missingId;
      }

      id = IdRes.pbGetStarted;
      // pbGetStarted must be a Material CircularProgressIndicator, not a platform ProgressBar like
      // pbStreakActivation above, or the assignment fails.
      CircularProgressIndicator pbGetStarted = ViewBindings.findChildViewById(userActivationNew, id);
      if (pbGetStarted == null) {
        break missingId;
      }

      id = IdRes.rlActivationComplete;
      RelativeLayout rlActivationComplete = ViewBindings.findChildViewById(userActivationNew, id);
      if (rlActivationComplete == null) {
        break missingId;
      }

      id = IdRes.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(userActivationNew, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = IdRes.rvGetStartedBlock;
      RecyclerView rvGetStartedBlock = ViewBindings.findChildViewById(userActivationNew, id);
      if (rvGetStartedBlock == null) {
        break missingId;
      }

      id = IdRes.tvGetStartedRatio;
      TextView tvGetStartedRatio = ViewBindings.findChildViewById(userActivationNew, id);
      if (tvGetStartedRatio == null) {
        break missingId;
      }

      id = IdRes.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(userActivationNew, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = IdRes.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(userActivationNew, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(userActivationNew, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = IdRes.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(userActivationNew, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The include's root is cast to LinearLayout and passed first, followed by the twelve
      // children in the order of this constructor call.
      StreakCardBinding userActivationNewBinding = new StreakCardBinding(
          (LinearLayout) userActivationNew, ivConfetti, llCongratulation, llGetStartedNew,
          pbGetStarted, rlActivationComplete, rlProgress, rvGetStartedBlock, tvGetStartedRatio,
          tvSubText, tvSubTitle, tvTitle, tvUserName);
      // Back to rootView for the remaining top-level lookups.
      parent = rootView;

      id = IdRes.vContinueWhereULeft;
      View vContinueWhereULeft = ViewBindings.findChildViewById(rootView, id);
      if (vContinueWhereULeft == null) {
        break missingId;
      }

      id = IdRes.vDemoRecommended;
      View vDemoRecommended = ViewBindings.findChildViewById(rootView, id);
      if (vDemoRecommended == null) {
        break missingId;
      }

      id = IdRes.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = IdRes.viewReferralSeparator;
      View viewReferralSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralSeparator == null) {
        break missingId;
      }

      id = IdRes.vpBanner;
      // A view at this id of any other class than ViewPagerCustomDuration throws
      // ClassCastException here.
      ViewPagerCustomDuration vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = IdRes.waterMark;
      View waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }
      // Last lookup in the sequence; reaching the return below means every id before it was found.
      WatermarkBinding waterMarkBinding = WatermarkBinding.bind(waterMark);

      // Argument order must match the constructor exactly; since many neighbouring arguments share
      // a type, such as the CardView and TextView runs, a swap still compiles and quietly binds
      // fields to the wrong views.
      return new FragmentLearnBinding((SwipeRefreshLayout) rootView, button, correctQuestionsBinding,
          cvCourseCleaning, cvValmeRixPricing, cvHowToImprove, cvOtherOptions, cvScheduleCall,
          cvShareWithFriends, cvSpeakToExperts, cvUnAttemptedTest, cvViewAll1, cvViewMore1,
          valmerixMoneyBinding, infinityBinding, infinityOldBinding, ivCourseCleaning, ivGridToggle,
          ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, lSessionBannerBinding,
          lWebsitePromoBinding, layoutDots, lineSeparator, llBanner, llBannerAd, llBannerPlanBinding,
          llContactUSBinding, llContainer, llEnrolledCourses, llFeaturedContent,
          llGiftValmerixBannerBinding, llInfinityOptionsBinding, llPerMonthBannerBinding,
          llRecentlyViewed, llRecommendedContent, llUpNextBinding, llWeakTopicsBinding,
          llWhatToDoBinding, mScroll, swipeRefreshLayout, placeholderBinding,
          recommendScaleBinding, referralBinding, renewBinding, rvBannerAd, rvCourseCategories,
          rvEnrolledCourses, rvFeaturedContent, rvRecentlyViewed, rvRecommendedContent,
          streakActivationBinding, streakProgressBinding, tryValmeRixBinding,
          tvCourseMessage, tvCoursesJoined, tvHowToImprove, tvRecommendedContent,
          tvShareWithFriends, tvStreakText, tvTimer2, tvViewAllRecent,
          tvViewMore1, userActivationNewBinding, vContinueWhereULeft, vDemoRecommended, view1,
          viewReferralSeparator, vpBanner, waterMarkBinding);
    }
    // Reached only by a break, with id holding the first id that failed. getResourceName gives the
    // full package:type/entry form, and throws Resources.NotFoundException itself if the id is not
    // a known resource.
    String missingId = parent.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type also catches a missing view;
    // with btnEnroll absent, the message ends in id/btnEnroll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
