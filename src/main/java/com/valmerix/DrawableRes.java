package com.valmerix;

/**
 * Other names for R.drawable: the drawable resources the app's code reaches as DrawableRes.x.
 */
public final class DrawableRes {
    public static final int blue_border_whitecard = R.drawable.blue_border_whitecard;
    public static final int course_noti = R.drawable.course_noti;
    public static final int ic_info_yellow = R.drawable.ic_info_yellow;
    public static final int ic_valmerix_80dp = R.drawable.ic_valmerix_80dp;
    public static final int ic_valmerix_notification = R.drawable.ic_valmerix_notification;
    public static final int notification_large_new = R.drawable.notification_large_new;

    private DrawableRes() {
    }
}
