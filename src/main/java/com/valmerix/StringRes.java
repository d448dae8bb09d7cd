package com.valmerix;

/**
 * Other names for R.string: the string resources the app's code reaches as StringRes.x.
 */
public final class StringRes {
    public static final int all_you_need = R.string.all_you_need;
    public static final int app_name = R.string.app_name;
    public static final int back_online = R.string.back_online;
    public static final int block = R.string.block;
    public static final int create_a_course = R.string.create_a_course;
    public static final int docs4000_videos = R.string.docs4000_videos;
    public static final int edit_practice_mode = R.string.edit_practice_mode;
    public static final int exam_prep_one_place = R.string.exam_prep_one_place;
    public static final int exit_test = R.string.exit_test;
    public static final int give = R.string.give;
    public static final int how_to_create_course = R.string.how_to_create_course;
    public static final int infinity_member = R.string.infinity_member;
    public static final int learn_practice_test = R.string.learn_practice_test;
    public static final int level_c = R.string.level_c;
    public static final int level_s = R.string.level_s;
    public static final int levels = R.string.levels;
    public static final int more_correct_answers = R.string.more_correct_answers;
    public static final int more_minutes_left = R.string.more_minutes_left;
    public static final int no_connection = R.string.no_connection;
    public static final int no_results_found_for = R.string.no_results_found_for;
    public static final int only = R.string.only;
    public static final int plans_starting = R.string.plans_starting;
    public static final int practice_reminder = R.string.practice_reminder;
    public static final int practice_reminder_outperform = R.string.practice_reminder_outperform;
    public static final int refer_app_and_earn = R.string.refer_app_and_earn;
    public static final int save_changes = R.string.save_changes;
    public static final int share_app = R.string.share_app;
    public static final int something_went_wrong = R.string.something_went_wrong;
    public static final int submit_test = R.string.submit_test;
    public static final int submitting = R.string.submitting;
    public static final int unblock = R.string.unblock;
    public static final int unlock_all_docs_vids_tests = R.string.unlock_all_docs_vids_tests;
    public static final int upgrade = R.string.upgrade;
    public static final int valmerix_infinity_member = R.string.valmerix_infinity_member;
    public static final int why_wait_long = R.string.why_wait_long;
    public static final int you_can_try_again = R.string.you_can_try_again;
    public static final int you_jumped_by = R.string.you_jumped_by;

    private StringRes() {
    }
}
