/*
 * Delivers the reply to a delete-class request into the group detail view model by setting
 * deleteClassResult on success; an error leaves that live data untouched, so its observers hear
 * nothing.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class DeleteClassResolver extends ResponseResolver<ApplyCourseResponse> {
    public final GroupDetailViewModel viewModel;

    public DeleteClassResolver(GroupDetailViewModel viewModel, Activity activity, String requestParams) {
        super(activity, true, true, "Class_DeleteClass", requestParams);
        this.viewModel=viewModel;
    }

    @Override
    public void success(ApplyCourseResponse courseResponse) {
        // setValue must be called on the main thread and is sent at once to active observers.
        viewModel.deleteClassResult.setValue(courseResponse);
    }

    @Override
    public final void failure(APIError error) {
    }
}
