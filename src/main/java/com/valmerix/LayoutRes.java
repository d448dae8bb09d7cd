package com.valmerix;

/**
 * Other names for R.layout: the layout resources the app's code reaches as LayoutRes.x.
 */
public final class LayoutRes {
    public static final int activity_create_course = R.layout.activity_create_course;
    public static final int activity_test = R.layout.activity_test;
    public static final int bottom_sheet_coupon_unlocked = R.layout.bottom_sheet_coupon_unlocked;
    public static final int bottom_sheet_specialoffers = R.layout.bottom_sheet_specialoffers;
    public static final int bottomsheet_support_dailog = R.layout.bottomsheet_support_dailog;
    public static final int dialog_apply_coupon = R.layout.dialog_apply_coupon;
    public static final int dialog_call_whatsapp = R.layout.dialog_call_whatsapp;
    public static final int dialog_exit_correct_questions = R.layout.dialog_exit_correct_questions;
    public static final int dialog_exit_streaks_new = R.layout.dialog_exit_streaks_new;
    public static final int dialog_level_upgraded = R.layout.dialog_level_upgraded;
    public static final int fragment_learn = R.layout.fragment_learn;
    public static final int fragment_quiz_score = R.layout.fragment_quiz_score;
    public static final int item_view_course2 = R.layout.item_view_course2;

    private LayoutRes() {
    }
}
