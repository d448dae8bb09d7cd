/*
 * Forwards a click to option3 of the 7-day challenge binding through performClick, so option3's
 * own click listener does the work.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/**
 * The radio of the third goal on the 7-day challenge sheet acts as a tap on its row, so the goal is
 * chosen the same way.
 */
public final class NotNowClickListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public NotNowClickListener(SevenDayChallengeBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.option3.performClick();
    }
}
