package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.valmerix.datamodels.Course;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The class of an invite link the app was opened with: it becomes the class the home screen is
 * for, and its class group opens. A link the server does not know is reported.
 */
public final class ClassInfoCallback extends ResponseResolver<Course> {
    public final HomeActivity activity;

    public ClassInfoCallback(HomeActivity activity, Context context, String params) {
        super(context, "GetClassInfoByToken", params);
        this.activity = activity;
    }

    @Override
    public void success(Course course) {
        activity.categoryId = String.valueOf(course.getId());
        activity.preferences.edit().putString("catId", activity.categoryId).apply();
        activity.onCategoryChanged(course.getName());
        // The class group of the link opens over the home screen.
        Intent intent = new Intent(activity, LeaderBoardGroupActivity.class);
        intent.putExtra("classId", (int) course.getId());
        intent.putExtra("ClassGroupName", course.getName());
        intent.putExtra("classInviteLink", activity.inviteToken);
        intent.putExtra("is_from_home_to_leaderboard", true);
        activity.startActivity(intent);
    }

    @Override
    public void failure(APIError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
