/*
 * Delivers the reply to an add-admin request into the group detail view model: on success it sets
 * addAdminResult, and on failure it does nothing, so no value is posted after an error.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class AddAdminResolver extends ResponseResolver<ApplyCourseResponse> {
    public final GroupDetailViewModel viewModel;

    public AddAdminResolver(GroupDetailViewModel viewModel, Activity activity, String
            requestParams) {
        super(activity, true, true, "Class_AddAdmin", requestParams);
        this.viewModel=viewModel;
    }

    @Override
    public void success(ApplyCourseResponse courseResponse) {
        // setValue must run on the main thread, replaces any earlier result, and is sent at once
        // to active observers.
        viewModel.addAdminResult.setValue(courseResponse);
    }

    @Override
    public final void failure(APIError error) {
    }
}
