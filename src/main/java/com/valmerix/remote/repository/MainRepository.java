/*
 * Wraps the calls of the ApiInterface from RestClient. Flash cards come back as an unstarted Call
 * for the caller to run. The course calls run at once through execute, which blocks the calling
 * thread and returns the Response, or null.
 */
package com.valmerix.remote.repository;

import com.valmerix.datamodels.FlashCard;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;

/**
 * The source of the screens' server data, handed to their view models.
 */
public class MainRepository {

    /**
     * The flash cards of a course.
     */
    public Call<ArrayList<FlashCard>> getFlashCards(Map<String, String> params) {
        // Nothing is sent until the caller enqueues or executes the returned Call.
        return RestClient.getApiService().getFlashCards(params);
    }

    /**
     * The answer to a call made on the calling thread (never the main one), or null when the
     * server could not be reached.
     */
    private static <T> retrofit2.Response<T> execute(Call<T> call) {
        try {
            // A Response is returned for any HTTP status, so callers must check isSuccessful and a
            // null body. Only an IOException becomes null; other exceptions propagate.
            return call.execute();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /**
     * A course with its chapters, contents and the user's standing in it.
     */
    public retrofit2.Response<com.valmerix.datamodels.CourseDetailsObject> getCourseDetails(Map<String, String> params) {
        return execute(RestClient.getApiService().getCourseDetails(params));
    }

    /**
     * The user's progress through a course.
     */
    public retrofit2.Response<com.valmerix.datamodels.CourseStats> getCourseStats(Map<String, String> params) {
        return execute(RestClient.getApiService().getCourseStats(params));
    }

    /**
     * The link of the user's certificate of a course, in the answer's message.
     */
    public retrofit2.Response<com.valmerix.retrofit2.CommonResponse> getCertificateDownloadLink(Map<String, String> params) {
        return execute(RestClient.getApiService().getCertificateDownloadLink(params));
    }

    /**
     * Sends the user's rating of a course, with their feedback.
     */
    public retrofit2.Response<com.valmerix.retrofit2.CommonResponse> rateCourse(Map<String, String> params) {
        return execute(RestClient.getApiService().rateCourse(params));
    }
}
