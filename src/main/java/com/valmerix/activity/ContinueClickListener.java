/*
 * Passes goal 3 and the value 30 to ApplyCouponClickListener.selectGoal whenever its view is
 * tapped, together with the home activity and the challenge sheet's binding that it was built
 * with.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/**
 * The third goal (30 minutes a day) on the 7-day challenge sheet.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeBinding binding;

    public ContinueClickListener(HomeActivity activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ApplyCouponClickListener.selectGoal(this.activity, this.binding, 3, 30);
    }
}
