/*
 * Takes the signed-in user's profile from the server and stores it in HomeActivity's cache and
 * fields. The fetchOnly and disable flags decide how much of the home screen is updated
 * afterwards. A failed call leaves everything as it was.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server's copy of the signed-in user: it replaces the cached one. Unless only fetching, the
 * home screen shows the user's member state again; with disable, a member's upgrade banner is
 * switched off as well.
 */
public final class UserInfoCallback extends ResponseResolver<UserProfile> {
    public final HomeActivity activity;
    public final boolean fetchOnly;
    public final boolean disable;

    public UserInfoCallback(HomeActivity activity, Context context, String params, boolean fetchOnly, boolean disable) {
        super(context, "GetUserInfo", params);
        this.activity = activity;
        this.fetchOnly = fetchOnly;
        this.disable = disable;
    }

    @Override
    public void success(UserProfile user) {
        activity.userCacheManager.saveUser(user);
        activity.userProfile = user;
        // This is read after saveUser, so the premium flag comes from the newly saved user rather
        // than the old one.
        activity.isPremiumUser = activity.userCacheManager.isPremium();
        // A fetch-only call stops here, leaving isInfinityMember and the dashboard unchanged.
        if (fetchOnly) {
            return;
        }
        activity.isInfinityMember = user.isInfinityMember();
        activity.refreshDashboard();
        if (disable && user.isInfinityMember()) {
            activity.binding.homeContent.upgradeInfinity.rlUpgrade.setVisibility(View.GONE);
        }
    }

    @Override
    public void failure(APIError error) {
    }
}
