/*
 * Receives the getClassTestDetails answer and hands the parsed ClassTestDetails to
 * TestDetailViewModel, whose observer fills the averages card and the tabs.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Posts a class test's statistics to testDetailsResult. A failure's message is shown by the base
 * class.
 */
public final class TestDetailsResolver extends ResponseResolver<ClassTestDetails> {
    public final TestDetailViewModel viewModel;

    public TestDetailsResolver(TestDetailViewModel viewModel, Activity activity, String requestParams) {
        super(activity, true, true, "Class_GetClassTestDetails", requestParams);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ClassTestDetails testDetails) {
        // LiveData.setValue must be called on the main thread, and it reaches active observers at
        // once.
        viewModel.testDetailsResult.setValue(testDetails);
    }

    @Override
    public void failure(APIError error) {
    }
}
