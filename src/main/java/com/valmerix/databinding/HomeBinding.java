/*
 * Builds the binding for a learning home screen from a view tree. A static table maps layout view
 * IDs to slots in a 50-entry array. The public constructor passes that array, the root view and
 * the table to the base class's D, and the private constructor then reads each slot back. Plain
 * views are cast directly, and each included section is wrapped in its own binding class, either
 * by a private bind helper here or by that class's bind method. A null slot becomes a null
 * binding, while a section that is present but lacks a required child fails with a
 * NullPointerException naming the missing ID. After construction the binding registers itself on
 * the root view, sets dirtyFlags to 0x2 and calls E; A clears the flags and C reports them.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.base.BaseViewModel;
import com.valmerix.util.ViewPagerCustomDuration;
import com.valmerix.viewmodels.LearnViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * All view references are handed to the LearnFragmentBinding constructor in a single super call,
 * so this class adds no view fields of its own and only supplies the slot mapping, the section
 * bind helpers and the flag methods.
 */
public final class HomeBinding extends LearnFragmentBinding {

    /**
     * Keys are layout view IDs and values are indices into the array built in mapViews. The values
     * run from 2 to 49 with each used once. Slots 0 and 1 have no entry here, yet the constructor
     * reads them as the root RelativeLayout and a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1L, every bit set. The constructor replaces it with 0x2, A resets it to 0 and C
     * reports whether any bit is set. Each of those accesses is synchronized on this binding, so a
     * 64-bit read or write is never seen half done.
     */
    public long dirtyFlags = -1L;

    static {
        // Filled once when the class loads and only read afterwards. An index of 50 or more would
        // fall outside the array that mapViews allocates.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(R.id.llWhatToDo, 2);
        sparseIntArray.put(R.id.llBannerAd, 3);
        sparseIntArray.put(R.id.renew, 4);
        sparseIntArray.put(R.id.userActivationNew, 5);
        sparseIntArray.put(R.id.streakActivation, 6);
        sparseIntArray.put(R.id.llEnrolledCourses, 7);
        sparseIntArray.put(R.id.removeCategory, 8);
        sparseIntArray.put(R.id.llRecentlyViewed, 9);
        sparseIntArray.put(R.id.llPracticeNdRevise, 10);
        sparseIntArray.put(R.id.llStreakProgress, 11);
        sparseIntArray.put(R.id.streakProgress, 12);
        sparseIntArray.put(R.id.streakProgress2, 13);
        sparseIntArray.put(R.id.llPerMonthBanner, 14);
        sparseIntArray.put(R.id.llUpNext, 15);
        sparseIntArray.put(R.id.infinity, 16);
        sparseIntArray.put(R.id.infinityOld, 17);
        sparseIntArray.put(R.id.llBannerPlan, 18);
        sparseIntArray.put(R.id.referral, 19);
        sparseIntArray.put(R.id.llWeakTopics, 20);
        sparseIntArray.put(R.id.valmerixMoney, 21);
        sparseIntArray.put(R.id.recommend_scale, 22);
        sparseIntArray.put(R.id.llInfinityOptions, 23);
        sparseIntArray.put(R.id.llCvOtherOption, 24);
        sparseIntArray.put(R.id.llGiftValmerixBanner, 25);
        sparseIntArray.put(R.id.lSessionBanner, 26);
        sparseIntArray.put(R.id.lLearnEarnBanner, 27);
        sparseIntArray.put(R.id.lWebsitePromo, 28);
        sparseIntArray.put(R.id.waterMark, 29);
        sparseIntArray.put(R.id.examDateTimer, 30);
        sparseIntArray.put(R.id.placeholder, 31);
        sparseIntArray.put(R.id.mScroll, 32);
        sparseIntArray.put(R.id.clStreakText, 33);
        // fire_animation is also looked up inside the streak activation card by
        // bindStreakActivation; each lookup is made against a different root view, so the shared
        // ID does not clash.
        sparseIntArray.put(R.id.fire_animation, 34);
        sparseIntArray.put(R.id.tvStreakText, 35);
        sparseIntArray.put(R.id.vTop1, 36);
        sparseIntArray.put(R.id.vPartnerCourse, 37);
        sparseIntArray.put(R.id.tvPartnerCourse, 38);
        sparseIntArray.put(R.id.rvCategoryCourses, 39);
        sparseIntArray.put(R.id.vBottomPartnerCourse, 40);
        sparseIntArray.put(R.id.llRecommendedContent, 41);
        sparseIntArray.put(R.id.vDemoRecommended, 42);
        sparseIntArray.put(R.id.tvRecommendedContent, 43);
        sparseIntArray.put(R.id.rvRecommendedContent, 44);
        sparseIntArray.put(R.id.view1, 45);
        sparseIntArray.put(R.id.viewReferralSeparator, 46);
        sparseIntArray.put(R.id.llFeaturedContent, 47);
        sparseIntArray.put(R.id.rvFeaturedContent, 48);
        sparseIntArray.put(R.id.otherOptionV, 49);
    }

    /**
     * Runs mapViews on the inflated root before delegating to the private constructor, so the slot
     * array exists before any slot is read or cast.
     */
    public HomeBinding(View view) {
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        // Fifty slots cover indices 0 through 49, the largest value in sViewsWithIds being 49.
        Object[] objects = new Object[50];
        // The constructor reads back whatever this call leaves in the array, and treats each slot
        // that is still null as an absent section.
        ViewDataBinding.D(view, objects, sViewsWithIds, true);
        return objects;
    }

    /**
     * Each included section follows one rule: a null slot passes null to the base class, and a
     * present slot is bound. For the private helpers below, this means every required child must
     * exist or construction stops with an exception. Directly cast slots such as 32
     * (NestedScrollView) or 39 (RecyclerView) throw ClassCastException if the layout holds a
     * different view type there. Slot 0 is used only for the tag reset below and is not passed to
     * the base class.
     */
    private HomeBinding(View view, Object[] objects) {
        super(view,
                (ConstraintLayout) objects[33],
                bindValmerixMoney(objects[21]),
                bindExamDateTimer(objects[30]),
                objects[16] != null ? InfinityBinding.bind((View) objects[16]) : null,
                objects[17] != null ? InfinityOldBinding.bind((View) objects[17]) : null,
                objects[27] != null ? LearnEarnBannerBinding.bind((View) objects[27]) : null,
                objects[26] != null ? SessionBannerBinding.bind((View) objects[26]) : null,
                objects[28] != null ? WebsitePromoBinding.bind((View) objects[28]) : null,
                bindBannerAd(objects[3]),
                objects[18] != null ? BannerPlanBinding.bind((View) objects[18]) : null,
                (LinearLayout) objects[1],
                bindCvOtherOption(objects[24]),
                bindEnrolledCourses(objects[7]),
                (LinearLayout) objects[47],
                objects[25] != null ? GiftBannerBinding.bind((View) objects[25]) : null,
                objects[23] != null ? InfinityOptionsBinding.bind((View) objects[23]) : null,
                objects[14] != null ? PerMonthBannerBinding.bind((View) objects[14]) : null,
                bindPracticeNdRevise(objects[10]),
                bindRecentlyViewed(objects[9]),
                (LinearLayout) objects[41],
                objects[11] != null ? StreakProgressBinding.bind((View) objects[11]) : null,
                objects[15] != null ? UpNextBinding.bind((View) objects[15]) : null,
                objects[20] != null ? WeakTopicsBinding.bind((View) objects[20]) : null,
                objects[2] != null ? ReferEarnBinding.bind((View) objects[2]) : null,
                (NestedScrollView) objects[32],
                (View) objects[49],
                objects[31] != null ? PlaceholderBinding.bind((View) objects[31]) : null,
                objects[22] != null ? RecommendScaleBinding.bind((View) objects[22]) : null,
                objects[19] != null ? ReferralBinding.bind((View) objects[19]) : null,
                bindRemoveCategory(objects[8]),
                bindRenew(objects[4]),
                (RecyclerView) objects[39],
                (RecyclerView) objects[48],
                (RecyclerView) objects[44],
                bindStreakActivation(objects[6]),
                objects[12] != null ? StreakIndicatorBinding.bind((View) objects[12]) : null,
                bindStreakProgress2(objects[13]),
                (TextView) objects[38],
                (TextView) objects[43],
                (TextView) objects[35],
                bindUserActivationNew(objects[5]),
                (View) objects[40],
                (View) objects[42],
                (View) objects[37],
                (View) objects[36],
                (View) objects[45],
                (View) objects[46],
                objects[29] != null ? WatermarkBinding.bind((View) objects[29]) : null);

        // Both tags are cleared before the binding stores itself on the root view. One is the tag
        // of the llContent field set by the super call, the other is the tag of the root
        // RelativeLayout read from slot 0.
        llContent.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);

        // Stores this binding on the root view under the data binding library's own tag key, so
        // code that holds only the view can look the binding up again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Writes 0x2 under the same lock used by A and C, so a C call on another thread sees
        // either the initial -1 or 0x2 and never a partly written long.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // E is called last, after the super fields, the tags and the 0x2 flag are all in place.
        E();
    }

    /**
     * Returns rather than throws the exception, and each caller writes throw in front of it. The
     * message ends with the name from getResources().getResourceName, in package:type/entry form,
     * such as ...:id/tvDay for R.id.tvDay. If the ID cannot be resolved, getResourceName throws
     * Resources.NotFoundException instead.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every helper below follows the same pattern. A null slot returns null at once. Otherwise
     * children are looked up in a fixed order and the first absent one is reported, so when
     * tvApplyWallet and tvWalletAmount are both missing, only tvApplyWallet appears in the
     * message.
     */
    private static DeviceLimitBinding bindValmerixMoney(Object object) {
        if (object == null) {
            return null;
        }
        View root = (View) object;
        // The root is cast to CardView before any child lookup, so a root of another type fails
        // with ClassCastException before any missing-view check. The same card is then passed as
        // both the first and second constructor argument, and the trailing 3 is passed as written.
        CardView card = (CardView) root;
        int id = R.id.ivMoney;
        ImageView ivMoney = ViewBindings.findChildViewById(root, id);
        if (ivMoney == null) throw missingView(root, id);
        id = R.id.tvApplyWallet;
        TextView tvApplyWallet = ViewBindings.findChildViewById(root, id);
        if (tvApplyWallet == null) throw missingView(root, id);
        id = R.id.tvValmerixMoney;
        TextView tvValmerixMoney = ViewBindings.findChildViewById(root, id);
        if (tvValmerixMoney == null) throw missingView(root, id);
        id = R.id.tvWalletAmount;
        TextView tvWalletAmount = ViewBindings.findChildViewById(root, id);
        if (tvWalletAmount == null) throw missingView(root, id);
        return new DeviceLimitBinding(card, card, ivMoney, tvApplyWallet, tvValmerixMoney, tvWalletAmount, 3);
    }

    private static ExamTimerBinding bindExamDateTimer(Object object) {
        if (object == null) {
            return null;
        }
        // Ten children must exist, but only the five tvExam* text views are kept. tvDay, tvEdRes,
        // tvHours, tvMin and tvSec are checked for presence and then dropped.
        View root = (View) object;
        int id = R.id.tvDay;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvEdRes;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvExamDay;
        TextView tvExamDay = ViewBindings.findChildViewById(root, id);
        if (tvExamDay == null) throw missingView(root, id);
        id = R.id.tvExamHour;
        TextView tvExamHour = ViewBindings.findChildViewById(root, id);
        if (tvExamHour == null) throw missingView(root, id);
        id = R.id.tvExamMin;
        TextView tvExamMin = ViewBindings.findChildViewById(root, id);
        if (tvExamMin == null) throw missingView(root, id);
        id = R.id.tvExamName;
        TextView tvExamName = ViewBindings.findChildViewById(root, id);
        if (tvExamName == null) throw missingView(root, id);
        id = R.id.tvExamSec;
        TextView tvExamSec = ViewBindings.findChildViewById(root, id);
        if (tvExamSec == null) throw missingView(root, id);
        id = R.id.tvHours;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvMin;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvSec;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        // The root is cast to ConstraintLayout only here, after every child check has passed, so a
        // missing child is reported before a wrong root type.
        return new ExamTimerBinding((ConstraintLayout) root, tvExamDay, tvExamHour, tvExamMin, tvExamName, tvExamSec);
    }

    private static BannerAdBinding bindBannerAd(Object object) {
        if (object == null) {
            return null;
        }
        View root = (View) object;
        // layoutDots is checked before the root is cast to ConstraintLayout, so a missing
        // layoutDots is reported ahead of a wrong root type.
        int id = R.id.layoutDots;
        LinearLayout layoutDots = ViewBindings.findChildViewById(root, id);
        if (layoutDots == null) throw missingView(root, id);
        ConstraintLayout container = (ConstraintLayout) root;
        id = R.id.tvTimer2;
        TextView tvTimer2 = ViewBindings.findChildViewById(root, id);
        if (tvTimer2 == null) throw missingView(root, id);
        id = R.id.vpBanner;
        // The lookup result is cast by assignment, so a vpBanner view that is not a
        // ViewPagerCustomDuration throws ClassCastException rather than the missing-view error.
        ViewPagerCustomDuration vpBanner = ViewBindings.findChildViewById(root, id);
        if (vpBanner == null) throw missingView(root, id);
        // The root ConstraintLayout fills both the first and third constructor arguments, and the
        // trailing 4 is passed as written.
        return new BannerAdBinding(container, layoutDots, container, tvTimer2, vpBanner, 4);
    }

    /**
     * cvTelegram, tvValmeRixPricing and tvSpeakToExperts are checked for presence only and are not
     * handed to the binding. The root card fills both the first and fourth constructor arguments.
     */
    private static ContactOptionsBinding bindCvOtherOption(Object object) {
        if (object == null) {
            return null;
        }
        // Fifteen child IDs are checked in the order below. The root itself is cast to CardView
        // only after cvValmeRixPricing and cvHowToImprove have been found.
        View root = (View) object;
        int id = R.id.cvValmeRixPricing;
        CardView cvValmeRixPricing = ViewBindings.findChildViewById(root, id);
        if (cvValmeRixPricing == null) throw missingView(root, id);
        id = R.id.cvHowToImprove;
        CardView cvHowToImprove = ViewBindings.findChildViewById(root, id);
        if (cvHowToImprove == null) throw missingView(root, id);
        CardView card = (CardView) root;
        id = R.id.cvScheduleCall;
        CardView cvScheduleCall = ViewBindings.findChildViewById(root, id);
        if (cvScheduleCall == null) throw missingView(root, id);
        id = R.id.cvShareWithFriends;
        CardView cvShareWithFriends = ViewBindings.findChildViewById(root, id);
        if (cvShareWithFriends == null) throw missingView(root, id);
        id = R.id.cvSpeakToExperts;
        CardView cvSpeakToExperts = ViewBindings.findChildViewById(root, id);
        if (cvSpeakToExperts == null) throw missingView(root, id);
        id = R.id.cvTelegram;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.cvTestUnattempted;
        CardView cvTestUnattempted = ViewBindings.findChildViewById(root, id);
        if (cvTestUnattempted == null) throw missingView(root, id);
        id = R.id.cvUnAttemptedTest;
        CardView cvUnAttemptedTest = ViewBindings.findChildViewById(root, id);
        if (cvUnAttemptedTest == null) throw missingView(root, id);
        id = R.id.ivHowToImprove;
        ImageView ivHowToImprove = ViewBindings.findChildViewById(root, id);
        if (ivHowToImprove == null) throw missingView(root, id);
        id = R.id.ivShareWithFriends;
        ImageView ivShareWithFriends = ViewBindings.findChildViewById(root, id);
        if (ivShareWithFriends == null) throw missingView(root, id);
        id = R.id.ivSpeakToExperts;
        ImageView ivSpeakToExperts = ViewBindings.findChildViewById(root, id);
        if (ivSpeakToExperts == null) throw missingView(root, id);
        id = R.id.tvValmeRixPricing;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvHowToImprove;
        TextView tvHowToImprove = ViewBindings.findChildViewById(root, id);
        if (tvHowToImprove == null) throw missingView(root, id);
        id = R.id.tvShareWithFriends;
        TextView tvShareWithFriends = ViewBindings.findChildViewById(root, id);
        if (tvShareWithFriends == null) throw missingView(root, id);
        id = R.id.tvSpeakToExperts;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        return new ContactOptionsBinding(card, cvValmeRixPricing, cvHowToImprove, card, cvScheduleCall,
                cvShareWithFriends, cvSpeakToExperts, cvTestUnattempted, cvUnAttemptedTest, ivHowToImprove,
                ivShareWithFriends, ivSpeakToExperts, tvHowToImprove, tvShareWithFriends);
    }

    /**
     * Binds the nested addMoreCourses card, and checks both of its children, before checking any
     * other child of the section root. A fault inside that card is therefore reported first.
     */
    private static CourseJoinBinding bindEnrolledCourses(Object object) {
        if (object == null) {
            return null;
        }
        View root = (View) object;
        int id = R.id.addMoreCourses;
        View addMoreCoursesView = ViewBindings.findChildViewById(root, id);
        if (addMoreCoursesView == null) throw missingView(root, id);

        // the included card reports missing children against its own resources
        int innerId = R.id.tv1;
        // These two lookups search only beneath addMoreCoursesView, so an element with the same ID
        // elsewhere in the section root does not satisfy them.
        TextView tv1 = ViewBindings.findChildViewById(addMoreCoursesView, innerId);
        if (tv1 == null) throw missingView(addMoreCoursesView, innerId);
        innerId = R.id.tvJoinMoreCourses;
        TextView tvJoinMoreCourses = ViewBindings.findChildViewById(addMoreCoursesView, innerId);
        if (tvJoinMoreCourses == null) throw missingView(addMoreCoursesView, innerId);
        // addMoreCoursesView must be a CardView for this cast to succeed, and the trailing 2 is
        // passed to TwoTextCardBinding as written.
        TwoTextCardBinding addMoreCourses = new TwoTextCardBinding((CardView) addMoreCoursesView, tv1,
                tvJoinMoreCourses, 2);

        // barrier, barrier2, btnEnroll, cvCourseCleaning, tvCourseMessage and tvViewAll1 must be
        // present but are not kept. The other children found here are all passed to
        // CourseJoinBinding.
        id = R.id.barrier;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.barrier2;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.btnEnroll;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.cvCourseCleaning;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.cvViewAll1;
        CardView cvViewAll1 = ViewBindings.findChildViewById(root, id);
        if (cvViewAll1 == null) throw missingView(root, id);
        id = R.id.cvViewMore1;
        // The cvViewMore1 ID is expected to resolve to a LinearLayout; another view type fails the
        // assignment cast with ClassCastException.
        LinearLayout cvViewMore1 = ViewBindings.findChildViewById(root, id);
        if (cvViewMore1 == null) throw missingView(root, id);
        id = R.id.ivCourseCleaning;
        ImageView ivCourseCleaning = ViewBindings.findChildViewById(root, id);
        if (ivCourseCleaning == null) throw missingView(root, id);
        id = R.id.ivFilter;
        ImageView ivFilter = ViewBindings.findChildViewById(root, id);
        if (ivFilter == null) throw missingView(root, id);
        id = R.id.ivGridToggle;
        ImageView ivGridToggle = ViewBindings.findChildViewById(root, id);
        if (ivGridToggle == null) throw missingView(root, id);
        id = R.id.lineSeparator;
        View lineSeparator = ViewBindings.findChildViewById(root, id);
        if (lineSeparator == null) throw missingView(root, id);
        id = R.id.rlLikeNightMode;
        RelativeLayout rlLikeNightMode = ViewBindings.findChildViewById(root, id);
        if (rlLikeNightMode == null) throw missingView(root, id);
        id = R.id.rvCourseCategories;
        RecyclerView rvCourseCategories = ViewBindings.findChildViewById(root, id);
        if (rvCourseCategories == null) throw missingView(root, id);
        id = R.id.rvEnrolledCourses;
        RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(root, id);
        if (rvEnrolledCourses == null) throw missingView(root, id);
        id = R.id.rvSegregatedData;
        RecyclerView rvSegregatedData = ViewBindings.findChildViewById(root, id);
        if (rvSegregatedData == null) throw missingView(root, id);
        id = R.id.tvCourseMessage;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvCoursesJoined;
        TextView tvCoursesJoined = ViewBindings.findChildViewById(root, id);
        if (tvCoursesJoined == null) throw missingView(root, id);
        id = R.id.tvLikeAppNightmode;
        TextView tvLikeAppNightmode = ViewBindings.findChildViewById(root, id);
        if (tvLikeAppNightmode == null) throw missingView(root, id);
        id = R.id.tvNightModeNo;
        TextView tvNightModeNo = ViewBindings.findChildViewById(root, id);
        if (tvNightModeNo == null) throw missingView(root, id);
        id = R.id.tvNightModeYes;
        TextView tvNightModeYes = ViewBindings.findChildViewById(root, id);
        if (tvNightModeYes == null) throw missingView(root, id);
        id = R.id.tvViewAll1;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvViewMore1;
        TextView tvViewMore1 = ViewBindings.findChildViewById(root, id);
        if (tvViewMore1 == null) throw missingView(root, id);
        return new CourseJoinBinding((ConstraintLayout) root, addMoreCourses, cvViewAll1, cvViewMore1,
                ivCourseCleaning, ivFilter, ivGridToggle, lineSeparator, rlLikeNightMode, rvCourseCategories,
                rvEnrolledCourses, rvSegregatedData, tvCoursesJoined, tvLikeAppNightmode, tvNightModeNo,
                tvNightModeYes, tvViewMore1);
    }

    /**
     * Builds a RecentlyViewedBinding from four children whose IDs also appear in
     * bindRecentlyViewed. Each lookup is limited to its own section root, so slots 10 and 9 can
     * hold sections that reuse the same child IDs.
     */
    private static RecentlyViewedBinding bindPracticeNdRevise(Object object) {
        if (object == null) {
            return null;
        }
        View root = (View) object;
        int id = R.id.rvRecentlyViewed;
        RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(root, id);
        if (rvRecentlyViewed == null) throw missingView(root, id);
        id = R.id.ttContinuew;
        TextView ttContinuew = ViewBindings.findChildViewById(root, id);
        if (ttContinuew == null) throw missingView(root, id);
        id = R.id.ttDocsVids;
        TextView ttDocsVids = ViewBindings.findChildViewById(root, id);
        if (ttDocsVids == null) throw missingView(root, id);
        id = R.id.vContinueWhereULeft;
        View vContinueWhereULeft = ViewBindings.findChildViewById(root, id);
        if (vContinueWhereULeft == null) throw missingView(root, id);
        // The root must be a ConstraintLayout, and the trailing 2 is passed as written.
        return new RecentlyViewedBinding((ConstraintLayout) root, rvRecentlyViewed, ttContinuew, ttDocsVids,
                vContinueWhereULeft, 2);
    }

    /**
     * Requires the same four child IDs as bindPracticeNdRevise plus tvViewAllRecent,
     * tvViewAllRecent1 and vTop, and keeps all seven in the wider RecentlyViewedAllBinding.
     */
    private static RecentlyViewedAllBinding bindRecentlyViewed(Object object) {
        if (object == null) {
            return null;
        }
        View root = (View) object;
        int id = R.id.rvRecentlyViewed;
        RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(root, id);
        if (rvRecentlyViewed == null) throw missingView(root, id);
        id = R.id.ttContinuew;
        TextView ttContinuew = ViewBindings.findChildViewById(root, id);
        if (ttContinuew == null) throw missingView(root, id);
        id = R.id.ttDocsVids;
        TextView ttDocsVids = ViewBindings.findChildViewById(root, id);
        if (ttDocsVids == null) throw missingView(root, id);
        id = R.id.tvViewAllRecent;
        TextView tvViewAllRecent = ViewBindings.findChildViewById(root, id);
        if (tvViewAllRecent == null) throw missingView(root, id);
        id = R.id.tvViewAllRecent1;
        TextView tvViewAllRecent1 = ViewBindings.findChildViewById(root, id);
        if (tvViewAllRecent1 == null) throw missingView(root, id);
        id = R.id.vContinueWhereULeft;
        View vContinueWhereULeft = ViewBindings.findChildViewById(root, id);
        if (vContinueWhereULeft == null) throw missingView(root, id);
        id = R.id.vTop;
        View vTop = ViewBindings.findChildViewById(root, id);
        if (vTop == null) throw missingView(root, id);
        return new RecentlyViewedAllBinding((ConstraintLayout) root, rvRecentlyViewed, ttContinuew, ttDocsVids,
                tvViewAllRecent, tvViewAllRecent1, vContinueWhereULeft, vTop);
    }

    /**
     * The four children looked up here are all kept, and the root must be a CardView for the final
     * cast to succeed.
     */
    private static ExitPopupBinding bindRemoveCategory(Object object) {
        if (object == null) {
            return null;
        }
        View root = (View) object;
        int id = R.id.buttons;
        LinearLayout buttons = ViewBindings.findChildViewById(root, id);
        if (buttons == null) throw missingView(root, id);
        id = R.id.tvNo;
        TextView tvNo = ViewBindings.findChildViewById(root, id);
        if (tvNo == null) throw missingView(root, id);
        id = R.id.tvText;
        TextView tvText = ViewBindings.findChildViewById(root, id);
        if (tvText == null) throw missingView(root, id);
        id = R.id.tvYes;
        TextView tvYes = ViewBindings.findChildViewById(root, id);
        if (tvYes == null) throw missingView(root, id);
        return new ExitPopupBinding((CardView) root, buttons, tvNo, tvText, tvYes);
    }

    /**
     * Makes 22 lookups but keeps only eight views: the two cards, ivTimer and the five time text
     * views. The barrier, guideline and colon entries are presence checks. The tvHours ID here is
     * resolved within this root only, independent of its use in bindExamDateTimer.
     */
    private static RenewBinding bindRenew(Object object) {
        if (object == null) {
            return null;
        }
        View root = (View) object;
        int id = R.id.barrier;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.cvPlanExpire;
        CardView cvPlanExpire = ViewBindings.findChildViewById(root, id);
        if (cvPlanExpire == null) throw missingView(root, id);
        id = R.id.cvplanTime;
        CardView cvplanTime = ViewBindings.findChildViewById(root, id);
        if (cvplanTime == null) throw missingView(root, id);
        id = R.id.glDayColon;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.glHourColon;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.glMinColon;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.glPlan;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.guideline;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.ivTimer;
        ImageView ivTimer = ViewBindings.findChildViewById(root, id);
        if (ivTimer == null) throw missingView(root, id);
        id = R.id.tvDayColon;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvDayTitle;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvDays;
        TextView tvDays = ViewBindings.findChildViewById(root, id);
        if (tvDays == null) throw missingView(root, id);
        id = R.id.tvEpired;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvExpires;
        TextView tvExpires = ViewBindings.findChildViewById(root, id);
        if (tvExpires == null) throw missingView(root, id);
        id = R.id.tvExtend;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvHourColon;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvHours;
        TextView tvHours = ViewBindings.findChildViewById(root, id);
        if (tvHours == null) throw missingView(root, id);
        id = R.id.tvMinColon;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvMinutes;
        TextView tvMinutes = ViewBindings.findChildViewById(root, id);
        if (tvMinutes == null) throw missingView(root, id);
        id = R.id.tvRenew;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvRenewDes;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvSeconds;
        TextView tvSeconds = ViewBindings.findChildViewById(root, id);
        if (tvSeconds == null) throw missingView(root, id);
        // The root must be a RelativeLayout; the cast runs only after all 22 child checks have
        // passed.
        return new RenewBinding((RelativeLayout) root, cvPlanExpire, cvplanTime, ivTimer, tvDays, tvExpires,
                tvHours, tvMinutes, tvSeconds);
    }

    private static StreakActivationBinding bindStreakActivation(Object object) {
        if (object == null) {
            return null;
        }
        View root = (View) object;
        // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
        // ahead of any missing-view check. The card is passed as both the first and second
        // constructor argument.
        CardView card = (CardView) root;
        int id = R.id.fire_animation;
        // fire_animation is checked for presence within this card but not passed to
        // StreakActivationBinding.
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.ivBgFlames;
        ImageView ivBgFlames = ViewBindings.findChildViewById(root, id);
        if (ivBgFlames == null) throw missingView(root, id);
        id = R.id.pbStreakActivation;
        ProgressBar pbStreakActivation = ViewBindings.findChildViewById(root, id);
        if (pbStreakActivation == null) throw missingView(root, id);
        id = R.id.tvProgress;
        TextView tvProgress = ViewBindings.findChildViewById(root, id);
        if (tvProgress == null) throw missingView(root, id);
        id = R.id.tvStreakSubTitle;
        TextView tvStreakSubTitle = ViewBindings.findChildViewById(root, id);
        if (tvStreakSubTitle == null) throw missingView(root, id);
        id = R.id.tvStreakTitle;
        TextView tvStreakTitle = ViewBindings.findChildViewById(root, id);
        if (tvStreakTitle == null) throw missingView(root, id);
        id = R.id.tvTimeRemaining;
        TextView tvTimeRemaining = ViewBindings.findChildViewById(root, id);
        if (tvTimeRemaining == null) throw missingView(root, id);
        return new StreakActivationBinding(card, card, ivBgFlames, pbStreakActivation, tvProgress, tvStreakSubTitle,
                tvStreakTitle, tvTimeRemaining);
    }

    private static ImageTimeBinding bindStreakProgress2(Object object) {
        if (object == null) {
            return null;
        }
        // tv1, tvDays and vTop are IDs also used by other sections in this file; they are resolved
        // only beneath this root. tvDays is checked but not kept.
        View root = (View) object;
        int id = R.id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(root, id);
        if (ivImage == null) throw missingView(root, id);
        id = R.id.tv1;
        TextView tv1 = ViewBindings.findChildViewById(root, id);
        if (tv1 == null) throw missingView(root, id);
        id = R.id.tv4;
        TextView tv4 = ViewBindings.findChildViewById(root, id);
        if (tv4 == null) throw missingView(root, id);
        id = R.id.tvDays;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        id = R.id.tvTime;
        TextView tvTime = ViewBindings.findChildViewById(root, id);
        if (tvTime == null) throw missingView(root, id);
        id = R.id.vTop;
        View vTop = ViewBindings.findChildViewById(root, id);
        if (vTop == null) throw missingView(root, id);
        return new ImageTimeBinding((ConstraintLayout) root, ivImage, tv1, tv4, tvTime, vTop);
    }

    private static PaymentFailureBinding bindUserActivationNew(Object object) {
        if (object == null) {
            return null;
        }
        // guideline is a presence check only. The root is cast to ConstraintLayout after
        // cvActivationComplete is found, so that child is checked before the root type.
        View root = (View) object;
        int id = R.id.cvActivationComplete;
        CardView cvActivationComplete = ViewBindings.findChildViewById(root, id);
        if (cvActivationComplete == null) throw missingView(root, id);
        id = R.id.guideline;
        if (ViewBindings.findChildViewById(root, id) == null) throw missingView(root, id);
        ConstraintLayout container = (ConstraintLayout) root;
        id = R.id.pbGetStarted;
        // The CircularProgressIndicator type comes from the Material components library, and a
        // view of another type under this ID fails the assignment cast.
        CircularProgressIndicator pbGetStarted = ViewBindings.findChildViewById(root, id);
        if (pbGetStarted == null) throw missingView(root, id);
        id = R.id.rlProgress;
        RelativeLayout rlProgress = ViewBindings.findChildViewById(root, id);
        if (rlProgress == null) throw missingView(root, id);
        id = R.id.rvGetStartedBlock;
        RecyclerView rvGetStartedBlock = ViewBindings.findChildViewById(root, id);
        if (rvGetStartedBlock == null) throw missingView(root, id);
        id = R.id.tvGetStartedRatio;
        TextView tvGetStartedRatio = ViewBindings.findChildViewById(root, id);
        if (tvGetStartedRatio == null) throw missingView(root, id);
        id = R.id.tvSubText;
        TextView tvSubText = ViewBindings.findChildViewById(root, id);
        if (tvSubText == null) throw missingView(root, id);
        id = R.id.tvSubTitle;
        TextView tvSubTitle = ViewBindings.findChildViewById(root, id);
        if (tvSubTitle == null) throw missingView(root, id);
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(root, id);
        if (tvTitle == null) throw missingView(root, id);
        id = R.id.tvUserName;
        TextView tvUserName = ViewBindings.findChildViewById(root, id);
        if (tvUserName == null) throw missingView(root, id);
        return new PaymentFailureBinding(container, cvActivationComplete, pbGetStarted, rlProgress,
                rvGetStartedBlock, tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle, tvUserName);
    }

    /**
     * Clears every flag bit under the lock. After this, C returns false until dirtyFlags is set
     * again; within this class only the constructor sets it, to 0x2.
     */
    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean C() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean G(int type, BaseViewModel vm) {
        if (2 == type) {
            // the variable is only type-checked here
            LearnViewModel learnViewModel = (LearnViewModel) vm;
            return true;
        }
        else {
            return false;
        }
    }
}
