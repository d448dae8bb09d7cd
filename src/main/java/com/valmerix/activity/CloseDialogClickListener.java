package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/**
 * The second goal (20 minutes a day) on the 7-day challenge sheet.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeBinding binding;

    public CloseDialogClickListener(HomeActivity activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ApplyCouponClickListener.selectGoal(this.activity, this.binding, 2, 20);
    }
}
