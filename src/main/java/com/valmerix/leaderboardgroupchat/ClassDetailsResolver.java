/*
 * Receives the getClassDetail answer for the leaderboard group screen and hands the parsed
 * ClassDetails to LeaderBoardViewModel, whose observers then rebuild the screen.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Posts the class details to classDetailResult. A failure's message is shown by the base class.
 */
public final class ClassDetailsResolver extends ResponseResolver<ClassDetails> {
    public final LeaderBoardViewModel viewModel;

    public ClassDetailsResolver(LeaderBoardViewModel viewModel, Activity activity, String requestParams) {
        super(activity, true, true, "Class_GetClassDetail", requestParams);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ClassDetails classDetails) {
        // LiveData.setValue must be called on the main thread, and it reaches active observers at
        // once.
        viewModel.classDetailResult.setValue(classDetails);
    }

    @Override
    public void failure(APIError error) {
    }
}
