/*
 * Holds one live data field per group-settings action, so a screen can observe each result on its
 * own. removeUsersFromClass is the one request started here: it builds the parameter map, enqueues
 * the call with a RemoveUserResolver that writes into removeUserResult, and returns that field.
 * The add-admin, delete-class, unblock and update-name fields are set by the resolvers that are
 * built with this view model.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class GroupDetailViewModel extends androidx.lifecycle.AndroidViewModel {
    public GroupDetailViewModel(Application application) {
        super(application);
    }
    /**
     * replaced with a new instance on each removeUsersFromClass call, because it is built from the
     * calling Activity.
     */
    public UserCacheManager userCacheManager;
    public final MutableLiveData<UserProfile> userData = new MutableLiveData<>();

    public final MutableLiveData<ApplyCourseResponse> addAdminResult = new MutableLiveData<>();

    public final MutableLiveData<ApplyCourseResponse> removeUserResult = new MutableLiveData<>();

    public final MutableLiveData<ApplyCourseResponse> joinClassResult = new MutableLiveData<>();

    public final MutableLiveData<ApplyCourseResponse> deleteClassResult = new MutableLiveData<>();

    public final MutableLiveData<ApplyCourseResponse> unblockUserResult = new MutableLiveData<>();

    public final MutableLiveData<ApplyCourseResponse> updateClassNameResult = new MutableLiveData<>();

    /**
     * returns removeUserResult at once, before any reply arrives; the same object comes back every
     * call, so an observer added on a second call first gets the previous result.
     */
    public final MutableLiveData<ApplyCourseResponse> removeUsersFromClass(
            int classId,Activity context, String classUserType, int removeUserId) {
        userCacheManager = new UserCacheManager(context);
        CommonParams.Builder builder = new CommonParams.Builder();
        // add takes the value first and the key name second.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        builder.add(removeUserId, "userId");
        builder.add(classUserType, "classUserType");
        CommonParams params = new CommonParams(builder);

        // enqueue returns right away; the reply reaches removeUserResult through
        // RemoveUserResolver.success, and an error leaves it unchanged.
        RestClient.getApiService().removeUsersFromClassGroup(params.getMap()).enqueue(new RemoveUserResolver(this,
                context, params.toString()));
        return removeUserResult;
    }
}
