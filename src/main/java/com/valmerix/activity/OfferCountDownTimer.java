/*
 * Countdown for an offer on ContentPageActivity_Depricated that ticks once a second. Each tick
 * stores the whole seconds left in the activity and writes an hours, minutes and seconds label
 * into the activity's offer timer text. When the countdown ends, the text is hidden and the stored
 * seconds are set to 0.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OfferCountDownTimer extends CountDownTimer {
    public final ContentPageActivity_Depricated activity;

    @Override
    public final void onFinish() {
        ContentPageActivity_Depricated activity = this.activity;
        activity.offerTimerText.setVisibility(View.GONE);
        // The last tick may leave a non-zero value, so it is reset here.
        activity.offerSecondsLeft = 0;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction; 3,725,400 ms gives 3725.
        long secondsLeft = millisUntilFinished / 1000;
        ContentPageActivity_Depricated activity = this.activity;
        activity.offerSecondsLeft = secondsLeft;
        // Worked case: 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds,
        // so "Offer ends in: 01h 02m 05s". Hours are not capped, so 100 hours show as "100h".
        String hms = String.format(
                Locale.ENGLISH,
                "Offer ends in: %02dh %02dm %02ds",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        activity.offerTimerText.setText(hms);
    }

    public OfferCountDownTimer(ContentPageActivity_Depricated activity, long millisInFuture) {
        // The second argument is the tick interval of 1000 ms.
        super(millisInFuture, 1000);
        this.activity = activity;
    }
}
