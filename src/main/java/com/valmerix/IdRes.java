package com.valmerix;

/**
 * Other names for R.id: the id resources the app's code reaches as IdRes.x.
 */
public final class IdRes {
    public static final int cirStreakTimePg = R.id.cirStreakTimePg;
    public static final int etUserInput = R.id.etUserInput;
    public static final int imageView13 = R.id.imageView13;
    public static final int ivBGCoupon = R.id.ivBGCoupon;
    public static final int ivCouponTop = R.id.ivCouponTop;
    public static final int ivFeedback = R.id.ivFeedback;
    public static final int ivSpecialOffer = R.id.ivSpecialOffer;
    public static final int ivSpecialOfferUnlockBlock = R.id.ivSpecialOfferUnlockBlock;
    public static final int ivStreakFullFire = R.id.ivStreakFullFire;
    public static final int tvApply = R.id.tvApply;
    public static final int tvCheckFAQ = R.id.tvCheckFAQ;
    public static final int tvClaimOffer = R.id.tvClaimOffer;
    public static final int tvCongrats = R.id.tvCongrats;
    public static final int tvContinue = R.id.tvContinue;
    public static final int tvContinueLearn = R.id.tvContinueLearn;
    public static final int tvContinueLevel = R.id.tvContinueLevel;
    public static final int tvCouponCode = R.id.tvCouponCode;
    public static final int tvCouponUnlocked = R.id.tvCouponUnlocked;
    public static final int tvDiscount = R.id.tvDiscount;
    public static final int tvFeedback = R.id.tvFeedback;
    public static final int tvFeedbackSubmit = R.id.tvFeedbackSubmit;
    public static final int tvFinalPrice = R.id.tvFinalPrice;
    public static final int tvLevel = R.id.tvLevel;
    public static final int tvMessage = R.id.tvMessage;
    public static final int tvNewLevel = R.id.tvNewLevel;
    public static final int tvOurTeam = R.id.tvOurTeam;
    public static final int tvPriceSlashed = R.id.tvPriceSlashed;
    public static final int tvQuestionsLeft = R.id.tvQuestionsLeft;
    public static final int tvQuit = R.id.tvQuit;
    public static final int tvReplyIn = R.id.tvReplyIn;
    public static final int tvStrikePrice = R.id.tvStrikePrice;
    public static final int tvTimeRemaining = R.id.tvTimeRemaining;
    public static final int tvUnlockCourse = R.id.tvUnlockCourse;
    public static final int tvUpgradeNow = R.id.tvUpgradeNow;
    public static final int tvlimitedTimeOffer = R.id.tvlimitedTimeOffer;

    private IdRes() {
    }
}
