/*
 * Click handler on the streak detail screen: logs StreakScr_badges_click, then opens the badges
 * through the activity's static openBadges.
 */
package com.valmerix.activity;

import android.view.View;

public final class StreakBadgesClickListener implements View.OnClickListener {
    public final StreakDetailActivityNew activity;

    @Override
    public final void onClick(View view) {
        StreakDetailActivityNew activity = this.activity;
        activity.firebaseAnalytics.logEvent("StreakScr_badges_click", null);
        // The title and subtitle are read from the streak layout at click time, so the badges
        // screen gets whatever those views show then.
        StreakDetailActivityNew.openBadges(activity, activity.binding.streakLayout.titleText.getText().toString(), activity.binding.streakLayout.subtitleText.getText().toString());
    }

    public StreakBadgesClickListener(StreakDetailActivityNew activity) {
        this.activity = activity;
    }
}
