/*
 * Delivers the reply to an unblock-user request into the group detail view model by setting
 * unblockUserResult on success; failure posts nothing, so observers get no value after an error.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.util.Log;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UnblockUserResolver extends ResponseResolver<ApplyCourseResponse> {
    public final GroupDetailViewModel viewModel;

    public UnblockUserResolver(GroupDetailViewModel viewModel, Activity activity, String requestParams) {
        super(activity, true, true, "Class_UnblockUserFromClass", requestParams);
        this.viewModel=viewModel;
    }

    @Override
    public void success(ApplyCourseResponse courseResponse) {
        // logged at error level on every success, tagged "GroupDetailViewModel".
        Log.e("GroupDetailViewModel", "calling unblock from viewmodel");
        viewModel.unblockUserResult.setValue(courseResponse);
    }

    @Override
    public final void failure(APIError error) {
    }
}
