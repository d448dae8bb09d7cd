/*
 * Delivers the reply to an update-class-name request into the group detail view model's
 * updateClassNameResult; failure sets nothing.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UpdateClassNameResolver extends ResponseResolver<ApplyCourseResponse> {
    public final GroupDetailViewModel viewModel;

    /**
     * takes a GroupDetailActivity rather than any Activity, so only that screen can create it.
     */
    public UpdateClassNameResolver(GroupDetailViewModel viewModel, GroupDetailActivity context, String requestParams) {
        super(context, true, true, "Class_UpdateClassName", requestParams);
        this.viewModel=viewModel;
    }

    @Override
    public void success(ApplyCourseResponse courseResponse) {
        viewModel.updateClassNameResult.setValue(courseResponse);
    }

    @Override
    public final void failure(APIError error) {
    }
}
