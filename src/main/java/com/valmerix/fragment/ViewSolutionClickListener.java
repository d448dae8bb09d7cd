/*
 * Handles the view-solution button of an attempted test's bottom sheet: it closes the sheet, logs
 * the tap and opens the test's solutions.
 */
package com.valmerix.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CourseUtils;

/**
 * "View solution" in an attempted test's sheet: the test's questions with the user's last answers
 * graded and each solution shown.
 */
public final class ViewSolutionClickListener implements View.OnClickListener {
    public final AttemptedTestFragment host;
    public final BottomSheetDialog dialog;
    public final Test test;

    public ViewSolutionClickListener(AttemptedTestFragment host, BottomSheetDialog dialog, Test test) {
        this.host = host;
        this.dialog = dialog;
        this.test = test;
    }

    @Override
    public void onClick(View v) {
        // The sheet closes even when the host has no activity; only the log and navigation depend
        // on one.
        dialog.dismiss();
        if (host.getActivity() != null) {
            host.analytics.logEvent("AttemptedTest_view_solution_click", null);
            CourseUtils.openTestSolutions(host.getActivity(), test.getTestId(), test.getTestName(), test.getCourseId());
        }
    }
}
