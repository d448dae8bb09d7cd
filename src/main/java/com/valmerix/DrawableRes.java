package com.valmerix;

/**
 * Other names for R.drawable: the drawable resources the app's code reaches as DrawableRes.x.
 */
public final class DrawableRes {
    public static final int blue_border_whitecard = R.drawable.blue_border_whitecard;
    public static final int course_noti = R.drawable.course_noti;

    private DrawableRes() {
    }
}
