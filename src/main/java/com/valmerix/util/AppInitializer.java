/*
 * Static helpers for launch and for the feedback dialog. One counts launches in their own
 * preferences file; the other two switch the dialog's sections as the user rates and picks an
 * option.
 */
package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Start-of-launch bookkeeping for the home screen.
 */
public final class AppInitializer {
    /**
     * Counts one launch of the app in the "apprater" preferences under "launch_count", which the
     * home screen reads right after this to schedule its popups.
     */
    public static void initialize(Context context) {
        // The count lives in its own "apprater" file and starts from 0, so the first launch stores
        // 1.
        SharedPreferences launchPrefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // commit() so the new count is there when the home screen reads it on the next line.
        launchPrefs.edit().putLong("launch_count", launchPrefs.getLong("launch_count", 0) + 1).commit();
    }

    /**
     * A star rating in the feedback dialog: four or five stars go on to rate the app in the store;
     * fewer show the feedback options and their buttons.
     */
    public static void selectRating(int rating, android.app.Activity activity, com.valmerix.databinding.FeedbackDialogBinding binding) {
        // A rating of 4 or 5 changes no views here; it only opens the store page.
        if (rating >= 4) {
            com.valmerix.util.CommonUtil.Companion.openRateApp(activity);
        } else {
            binding.optionsSection.setVisibility(android.view.View.VISIBLE);
            binding.buttonsSection.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * A feedback option (1 to 3, the options section's rows after its heading) becomes the only
     * chosen one, and the buttons show.
     */
    public static void selectFeedbackOption(int option, android.app.Activity activity, com.valmerix.databinding.FeedbackDialogBinding binding) {
        // Starts at 1 to skip the heading at index 0. For option 2 with four children, only child
        // 2 is selected and children 1 and 3 are cleared, so an earlier choice is undone; an
        // option outside 1 to childCount-1 clears them all.
        for (int i = 1; i < binding.optionsSection.getChildCount(); i++) {
            binding.optionsSection.getChildAt(i).setSelected(i == option);
        }
        // The buttons show on every pick, including when only an option is chosen and no low
        // rating came first.
        binding.buttonsSection.setVisibility(android.view.View.VISIBLE);
    }
}
