/*
 * Static fields read and written from many screens. carrierName, countryCode and loginBackCount
 * start as null or zero until some screen sets them. DATE_FORMAT uses Locale.US so its digits stay
 * ASCII whatever the device locale. A course's score key is COURSE_SCORE_PREFIX plus its id, so
 * course 12 uses "course_score_12".
 */
package com.valmerix.constant;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Values shared across screens.
 */
public final class AppConstants {
    /**
     * The network operator's name and country, sent with sign-ins.
     */
    public static String carrierName;
    public static String countryCode;

    /**
     * Back presses on the sign-up screen before it lets the user leave.
     */
    public static int loginBackCount;

    /**
     * The form of a study day: the streak cache's "streak_date" and the streak table's dates.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * The payment options of the plans screen.
     */
    public static final int CARD_INT_OPTION = 2;
    public static final int PHONEPE_OPTION = 5;
    public static final int PAYTM_OPTION = 6;

    /**
     * Prefix of the key (prefix + course id) under which a course's score is kept: the course
     * screen counts the course complete once it reaches 50 per document or video.
     */
    public static final String COURSE_SCORE_PREFIX = "course_score_";
}
