/*
 * When run, logs the LoginOTPScr_view event through the OTP screen's analytics; it reads nothing
 * else from the activity.
 */
package com.valmerix.activity;

/**
 * Runs once the OTP screen's startup check has read the network operator.
 */
public final class StartupCallback implements Runnable {
    public final LoginOtpActivity activity;

    public StartupCallback(LoginOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.analytics.logEvent("LoginOTPScr_view", null);
    }
}
