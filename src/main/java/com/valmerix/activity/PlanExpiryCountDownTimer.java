/*
 * Countdown on SubscriptionPaymentActivity_Depricated that ticks once a second and shows "Your
 * Plan expires in" followed by one time unit. Each tick works out days, hours, minutes and
 * seconds, picks the largest non-zero one, stores the label in the activity's expiryText and
 * writes it into the plan expiry text view. When the countdown finishes, that view is hidden.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public final class PlanExpiryCountDownTimer extends CountDownTimer {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final long totalDuration;

    @Override
    public final void onFinish() {
        // 8 is View.GONE.
        this.activity.binding.planExpiryText.setVisibility(8);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long totalDuration = this.totalDuration;
        // Days come from totalDuration, not from the time left, so this value is the same on every
        // tick.
        long days = timeUnit.toDays(totalDuration);
        // The hours left minus the whole days of totalDuration. Example: with a total of 1.5 h
        // (5,400,000 ms), days is 0 and 5,400,000 ms left gives 1, shown as "1 Hrs".
        long hours = timeUnit.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(timeUnit.toDays(totalDuration));
        // Minutes within the current hour: 3,725,000 ms gives 62 − 60 = 2.
        long minutes = timeUnit.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(millisUntilFinished));
        // Seconds within the current minute: 3,725,000 ms gives 3725 − 3720 = 5.
        long seconds = timeUnit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millisUntilFinished));
        SubscriptionPaymentActivity_Depricated activity = this.activity;
        // Show only the largest non-zero unit
        if (days != 0) {
            activity.expiryText = androidx.compose.animation.core.TextHelpers.numberWithText(days, " Days");
        } else if (hours != 0) {
            activity.expiryText = androidx.compose.animation.core.TextHelpers.numberWithText(hours, " Hrs");
        } else if (minutes != 0) {
            activity.expiryText = androidx.compose.animation.core.TextHelpers.numberWithText(minutes, " Mnts");
        } else {
            activity.expiryText = androidx.compose.animation.core.TextHelpers.numberWithText(seconds, " Sec");
        }
        TextView textView = activity.binding.planExpiryText;
        // The fixed prefix and expiryText are combined and shown in planExpiryText.
        androidx.appcompat.view.menu.PrefsAndTextHelpers.appendAndShow(new StringBuilder("Your Plan expires in "), activity.expiryText, textView);
    }

    public PlanExpiryCountDownTimer(SubscriptionPaymentActivity_Depricated activity, long millisInFuture, long totalDuration) {
        // Ticks fire every 1000 ms.
        super(millisInFuture, 1000);
        this.activity = activity;
        this.totalDuration = totalDuration;
    }
}
