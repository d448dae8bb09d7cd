/*
 * Delivers the reply to a remove-user request into the group detail view model by setting
 * removeUserResult on success; failure sets nothing.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RemoveUserResolver extends ResponseResolver<ApplyCourseResponse> {
    public final GroupDetailViewModel viewModel;

    public RemoveUserResolver(GroupDetailViewModel viewModel, Activity activity, String requestParams) {
        super(activity, true, true, "Class_RemoveUserFromClass", requestParams);
        this.viewModel=viewModel;
    }

    @Override
    public void success(ApplyCourseResponse courseResponse) {
        // this is the same object removeUsersFromClass returns, so that caller's observer receives
        // this response.
        viewModel.removeUserResult.setValue(courseResponse);
    }

    @Override
    public final void failure(APIError error) {
    }
}
