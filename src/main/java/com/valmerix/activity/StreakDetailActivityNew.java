/*
 * Fills the streak screen from the streak content provider and wires up its badges link and share
 * sheet. showStreak queries DailyStreaksColumns.contentUri with a date appended, today first and
 * then yesterday. It shows the first row with a positive streak_count. openBadges is a static
 * helper that builds a badges dialog for any activity from a title and a subtitle.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityStreakDetailBinding;
import com.valmerix.databinding.DialogLatestAchievementsBinding;
import com.valmerix.sqlite.StreakContract;

import java.util.Date;

/**
 * The user's learning streak, opened from the home streak views and from the streak reminders:
 * the streak card with the current and longest streak, its badges, and a sheet to share the app.
 */
public class StreakDetailActivityNew extends BaseActivity {
    public ActivityStreakDetailBinding binding;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreakDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.screen_streak_detail);
        binding.screenTitle.setText(getTitle());
        // Set before any share tap, since showShareSheet logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        binding.streakLayout.imageView.setImageResource(R.drawable.ic_hot_streak);
        showStreak();
        ((android.widget.TextView) binding.streakLayout.secondaryView).setText(R.string.streak_badges);
        binding.streakLayout.secondaryView.setOnClickListener(new StreakBadgesClickListener(this));
        binding.tvShareStreak.setOnClickListener(v -> showShareSheet());
    }

    /**
     * Shows the streak of today's row of the streak table, or of yesterday's while today's study has
     * not extended it yet, with its longest streak.
     */
    private void showStreak() {
        long now = System.currentTimeMillis();
        // Dates go through AppConstants.DATE_FORMAT, so they must match the form the rows are
        // keyed by; yesterday is taken as now minus 24 hours.
        String[] days = {
                AppConstants.DATE_FORMAT.format(new Date(now)),
                AppConstants.DATE_FORMAT.format(new Date(now - 24 * 60 * 60 * 1000L))
        };
        for (String day : days) {
            // try-with-resources closes each cursor, and a null cursor is skipped without error.
            try (Cursor cursor = getContentResolver().query(
                    Uri.withAppendedPath(StreakContract.DailyStreaksColumns.contentUri, day),
                    new String[]{"streak_count", "longest_streak"}, null, null, null)) {
                // Columns are read by position in the projection, 0 for streak_count and 1 for
                // longest_streak. Example: today's row with 0, and yesterday's with 5 and a
                // longest streak of 9, shows 5 and 9. If today's row had 6, yesterday would not be
                // queried.
                if (cursor != null && cursor.moveToFirst() && cursor.getInt(0) > 0) {
                    binding.streakLayout.titleText.setText(getString(R.string.streak_detail_title, cursor.getInt(0)));
                    binding.streakLayout.subtitleText.setText(getString(R.string.streak_detail_subtitle, cursor.getInt(1)));
                    return;
                }
            }
        }
        // Reached when neither day has a row with a positive count; the subtitle is then blanked.
        binding.streakLayout.titleText.setText(R.string.streak_detail_empty);
        binding.streakLayout.subtitleText.setText("");
    }

    /**
     * The share sheet: close and "maybe later" only close it, share sends the app's link.
     */
    private void showShareSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sheet_share_app, null);
        sheet.setContentView(view);
        // All three buttons get a BottomSheetClickListener on the same sheet, told apart by kinds
        // 0, 1 and 2.
        view.findViewById(R.id.ivCloseShareSheet).setOnClickListener(new BottomSheetClickListener(sheet, 0));
        view.findViewById(R.id.tvShareLater).setOnClickListener(new BottomSheetClickListener(sheet, 1));
        view.findViewById(R.id.tvShareNow).setOnClickListener(new BottomSheetClickListener(sheet, 2));
        sheet.show();
        // The view event is logged after show, once per opening.
        firebaseAnalytics.logEvent("Share_popup1_view", null);
    }

    /**
     * Shows the streak's badges: the latest achievements with the streak's title and subtitle.
     */
    public static void openBadges(Activity activity, String title, String subtitle) {
        // Inflated with the given activity's inflater, so any screen can show it.
        DialogLatestAchievementsBinding badges = DialogLatestAchievementsBinding.inflate(activity.getLayoutInflater());
        badges.tvCongratulation.setText(title);
        badges.tvTest.setText(subtitle);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(badges.getRoot());
        badges.tvGotIt.setOnClickListener(v -> dialog.dismiss());
        // A finishing activity gets no dialog; the built dialog is then simply dropped.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
