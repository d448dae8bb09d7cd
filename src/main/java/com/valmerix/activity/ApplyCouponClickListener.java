package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/**
 * The first goal (10 minutes a day) on the 7-day challenge sheet, which opens with it selected.
 */
public final class ApplyCouponClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeBinding binding;

    public ApplyCouponClickListener(HomeActivity activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        selectGoal(this.activity, this.binding, 1, 10);
    }

    /**
     * Marks option 1, 2 or 3 as the only selected one and keeps its daily minutes as the chosen
     * challenge time: in challengeMinutes (10 when the sheet opens) and in the stored
     * SEVEN_DAY_CHALLENGE_SELECTED_TIME, the key the Learn tab's challenge uses.
     */
    static void selectGoal(HomeActivity activity, SevenDayChallengeBinding binding, int option, int minutes) {
        binding.option1.setSelected(option == 1);
        binding.option2.setSelected(option == 2);
        binding.option3.setSelected(option == 3);
        binding.option1Radio.setChecked(option == 1);
        binding.option2Radio.setChecked(option == 2);
        binding.option3Radio.setChecked(option == 3);
        activity.challengeMinutes = minutes;
        activity.preferences.edit().putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", minutes).apply();
    }
}
