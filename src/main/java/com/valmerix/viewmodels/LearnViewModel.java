/*
 * Starts two independent server calls for the Learn tab and exposes their results as LiveData.
 * Course lists are passed on as the whole Retrofit Response, so the observer decides what an error
 * code means. Activation tasks are posted only on success. A network failure in either call is
 * logged and leaves its LiveData untouched, so observers hear nothing about it.
 */
package com.valmerix.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valmerix.base.BaseViewModel;
import com.valmerix.datamodels.ActivationStatus;
import com.valmerix.datamodels.BundleCourseListResponse;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Learn tab's data: the server's answer about the courses one plan unlocks in the user's
 * category, and the user's get-started tasks.
 */
public class LearnViewModel extends BaseViewModel {
    public final MutableLiveData<Response<BundleCourseListResponse>> bundleCoursesResponse = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ActivationStatus.Task>> activationTasks = new MutableLiveData<>();

    /**
     * Asks the server for the courses of the category; its answer, whatever its code, goes to
     * bundleCoursesResponse.
     */
    public void loadBundleCourses(Map<String, String> params) {
        RestClient.getClient().getCatCourseForUser(params).enqueue(new Callback<BundleCourseListResponse>() {
            @Override
            public void onResponse(Call<BundleCourseListResponse> call, Response<BundleCourseListResponse> response) {
                // The response is posted even for error codes; then body() is null and the reply
                // is in errorBody.
                bundleCoursesResponse.setValue(response);
            }

            @Override
            public void onFailure(Call<BundleCourseListResponse> call, Throwable t) {
                // Nothing is posted, so an observer of bundleCoursesResponse is not called for
                // this failure.
                Log.e("LearnViewModel", "getCatCourseForUser: " + t.getMessage());
            }
        });
    }

    /**
     * Asks the server for the user's get-started tasks; a successful answer's tasks go to
     * activationTasks.
     */
    public void loadActivationTasks(Map<String, String> params) {
        RestClient.getClient().getUserActivationStatus(params).enqueue(new Callback<ActivationStatus>() {
            @Override
            public void onResponse(Call<ActivationStatus> call, Response<ActivationStatus> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The body's task list is posted directly, and an error code or empty body
                    // posts nothing.
                    activationTasks.setValue(response.body().getTasks());
                }
            }

            @Override
            public void onFailure(Call<ActivationStatus> call, Throwable t) {
                Log.e("LearnViewModel", "getUserActivationStatus: " + t.getMessage());
            }
        });
    }
}
