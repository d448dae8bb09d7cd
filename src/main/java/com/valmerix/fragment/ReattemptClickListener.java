/*
 * Handles the reattempt button of an attempted test's bottom sheet. A subscribed user is sent
 * straight back into the test; anyone else opens the payment screen, which gets the category,
 * course and a source label in its extras.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CourseUtils;

/**
 * "Reattempt test" in an attempted test's sheet: an Infinity member takes the test again; anyone
 * else is sent to the plans, with the category and course of the test.
 */
public final class ReattemptClickListener implements View.OnClickListener {
    public final AttemptedTestFragment host;
    public final BottomSheetDialog dialog;
    public final Test test;
    public final String catId;
    public final String catName;

    public ReattemptClickListener(AttemptedTestFragment host, BottomSheetDialog dialog, Test test, String catId, String catName) {
        this.host = host;
        this.dialog = dialog;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed before the host check, so it closes even when the fragment has
        // already left its activity.
        dialog.dismiss();
        if (host.getActivity() == null) {
            return;
        }
        // The choice rests only on the host's userCache subscription flag.
        if (host.userCache.isSubscribed()) {
            host.analytics.logEvent("AttemptedTest_reattempt_click", null);
            CourseUtils.openTest(host.getActivity(), test.getTestId(), test.getTestName(), test.getCourseId());
        } else {
            host.analytics.logEvent("AttemptedTest_reattempt_locked_click", null);
            // These keys are what the payment screen receives; "source" labels where the purchase
            // flow started.
            Bundle bundle = new Bundle();
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("courseId", test.getCourseId());
            bundle.putString("source", "Reattempt Test");
            host.startActivity(new Intent(host.getActivity(), PaymentBaseActivity.class).putExtras(bundle));
        }
    }
}
