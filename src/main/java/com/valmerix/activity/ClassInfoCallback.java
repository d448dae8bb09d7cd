package com.valmerix.activity;

import android.content.Context;
import android.widget.Toast;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The class of an invite link the app was opened with: it becomes the class the home screen is
 * for. A link the server does not know is reported.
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
    }

    @Override
    public void failure(APIError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
