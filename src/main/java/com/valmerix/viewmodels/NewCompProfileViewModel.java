/*
 * Holds the LiveData that the profile fetch blocks write and the profile screen observes. Those
 * blocks are CommonCountsFetch, CreatedCoursesFetch, CategoryCoursesFetch and FollowUnFollowFetch.
 * This class starts no calls itself, and only counts and following have an error field to go with
 * their result.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.FollowResponse;
import com.valmerix.datamodels.ProfileCounts;

import java.util.ArrayList;

/**
 * What the server answered for another user's profile screen.
 */
public class NewCompProfileViewModel extends ViewModel {
    public final MutableLiveData<ProfileCounts> counts = new MutableLiveData<>();
    /**
     * Why the profile could not be loaded; null when the server could not be reached.
     */
    public final MutableLiveData<String> countsError = new MutableLiveData<>();
    /**
     * The two course lists change only on a successful answer, so after a failure the old list
     * stays.
     */
    public final MutableLiveData<ArrayList<Course>> createdCourses = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Course>> categoryCourses = new MutableLiveData<>();
    public final MutableLiveData<FollowResponse> followResult = new MutableLiveData<>();
    /**
     * Why a follow or unfollow was refused; null when the server could not be reached.
     */
    public final MutableLiveData<String> followError = new MutableLiveData<>();
}
