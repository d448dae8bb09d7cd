package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's AppEventsConstants: names of event parameters.
 */
public final class AppEventsConstants {
    public static final String EVENT_PARAM_CONTENT = "fb_content";
    public static final String EVENT_PARAM_CONTENT_TYPE = "fb_content_type";
}
