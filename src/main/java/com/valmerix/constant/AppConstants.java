package com.valmerix.constant;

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
}
