/*
 * Declares every server endpoint as a Retrofit service, handed out by RestClient.getApiService.
 * Each method posts its map as form fields to the path named in @POST, resolved against the
 * client's base URL. Methods returning Observable run through RxJava and report failures as a
 * Throwable, which APIError.of can turn into a message. Methods returning Call are enqueued with a
 * resolver or executed directly, as MainRepository does. The caller builds every map, and no field
 * is fixed here.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.FollowResponse;
import com.valmerix.datamodels.NotificationCount;
import com.valmerix.datamodels.ProfileCounts;
import com.valmerix.datamodels.UserCouponCode;
import com.valmerix.datamodels.UserCurrency;
import com.valmerix.datamodels.UserLevelDetail;
import com.valmerix.datamodels.UserProfile;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's calls, each a form POST.
 */
public interface ApiInterface {
    /**
     * Retrofit rejects a field map with a null key or value by throwing IllegalArgumentException,
     * so callers must leave absent fields out rather than put null. An Observable call is sent
     * only when subscribed, and again on each new subscription.
     */
    @FormUrlEncoded
    @POST("generateOTPForLogin")
    Observable<CommonResponse> generateOTPForLogin(@FieldMap Map<String, String> params);

    /**
     * verifyOTPForLogin and socialLogin both answer with a UserProfile, the same type that signUp
     * and getUserInfo return.
     */
    @FormUrlEncoded
    @POST("verifyOTPForLogin")
    Observable<UserProfile> verifyOTPForLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("socialLogin")
    Observable<UserProfile> socialLogin(@FieldMap Map<String, String> params);

    /**
     * A Call is returned unstarted and can be executed or enqueued only once, so a retry needs
     * clone or a fresh call.
     */
    @FormUrlEncoded
    @POST("signUp")
    Call<UserProfile> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserProfile> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * Many actions answer with ApplyCourseResponse, whose message the group settings screen shows
     * as a toast after each class action.
     */
    @FormUrlEncoded
    @POST("applyUserSpecificCouponCode")
    Call<ApplyCourseResponse> applyUserSpecificCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserLevelDetails")
    Observable<UserLevelDetail> getUserLevelDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopClasses")
    Call<ArrayList<Course>> getTopClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserCurrencyTypeAndSymbol")
    Observable<UserCurrency> getUserCurrencyTypeAndSymbol(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getNotificationCount")
    Call<NotificationCount> getNotificationCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassInfoByToken")
    Call<Course> getClassInfoByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("checkDeviceUseAllowed")
    Call<ApplyCourseResponse> checkDeviceUseAllowed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateNotifications")
    Call<CommonResponse> updateNotifications(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addFeedback")
    Call<ApplyCourseResponse> addFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("applyForCourseCreation")
    Call<ApplyCourseResponse> applyForCourseCreation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCommonCounts")
    Call<ProfileCounts> getCommonCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("followUnfollowUser")
    Call<FollowResponse> followUnfollowUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCreatedCourses")
    Call<ArrayList<Course>> getCreatedCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCategoryCourses")
    Call<ArrayList<Course>> getCategoryCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserSpecificCouponCode")
    Call<UserCouponCode> getUserSpecificCouponCode(@FieldMap Map<String, String> params);

    /**
     * getAttemptedTest, getUnAttemptedTest and getPopularTests all answer with the generic
     * CommonResponse and run through RxJava.
     */
    @FormUrlEncoded
    @POST("getAttemptedTest")
    Observable<CommonResponse> getAttemptedTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWeakTopic_Test")
    Observable<com.valmerix.datamodels.WeakTopicData> getWeakTopic_Test(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("markForReview")
    Call<CommonResponse> markForReview(@FieldMap Map<String, String> params);

    /**
     * The question list and the submitted answers are both Observables, so neither request is sent
     * until something subscribes.
     */
    @FormUrlEncoded
    @POST("getTestQuestions")
    Observable<ArrayList<com.valmerix.datamodels.QuizQuestion>> getTestQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("submitTest")
    Observable<com.valmerix.datamodels.TestResult> submitTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCatCourseForUser")
    Call<com.valmerix.datamodels.BundleCourseListResponse> getCatCourseForUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserActivationStatus")
    Call<com.valmerix.datamodels.ActivationStatus> getUserActivationStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeEnrolledCategoryCourse")
    Call<ApplyCourseResponse> removeEnrolledCategoryCourse(@FieldMap Map<String, String> params);

    /**
     * Answers with a list of ExamSearchModel, giving the id and name of each exam found.
     */
    @FormUrlEncoded
    @POST("getExamWithText")
    Call<ArrayList<com.valmerix.model.ExamSearchModel>> getExamWithText(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("joinCourse")
    Call<CommonResponse> joinCourse(@FieldMap Map<String, String> params);

    /**
     * MainRepository.getFlashCards returns this Call unstarted, leaving the caller to run it.
     */
    @FormUrlEncoded
    @POST("getFlashCards")
    Call<ArrayList<com.valmerix.datamodels.FlashCard>> getFlashCards(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveAppLink")
    Call<CommonResponse> saveAppLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("trackAppLink")
    Call<CommonResponse> trackAppLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getViewMorePlans")
    Observable<com.valmerix.datamodels.ViewMorePlansModel> getViewMorePlans(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAvailableCoupons")
    Call<ArrayList<com.valmerix.datamodels.Coupon>> getAvailableCoupons(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("applyCouponCode")
    Call<com.valmerix.datamodels.CouponResponse> applyCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeCouponCode")
    Call<ApplyCourseResponse> removeCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addContactUsQuery")
    Call<ApplyCourseResponse> addContactUsQuery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserSavedList")
    Call<com.valmerix.datamodels.SavedListResponse> getUserSavedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getContentDetails")
    Call<com.valmerix.datamodels.ContentDetail> getContentDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveContentHighlights")
    Call<ApplyCourseResponse> saveContentHighlights(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("createContentDeepLink")
    Call<com.valmerix.datamodels.DeepLinkResponse> createContentDeepLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reportContent")
    Call<ApplyCourseResponse> reportContent(@FieldMap Map<String, String> params);

    /**
     * Answers with ClassDetails, the type ClassDetailsResolver takes and posts to
     * LeaderBoardViewModel.
     */
    @FormUrlEncoded
    @POST("getClassDetail")
    Call<com.valmerix.datamodels.ClassDetails> getClassDetail(@FieldMap Map<String, String> params);

    /**
     * Answers with ClassTestDetails, the type TestDetailsResolver takes and posts to
     * TestDetailViewModel.
     */
    @FormUrlEncoded
    @POST("getClassTestDetails")
    Call<com.valmerix.datamodels.ClassTestDetails> getClassTestDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeUsersFromClassGroup")
    Call<ApplyCourseResponse> removeUsersFromClassGroup(@FieldMap Map<String, String> params);

    /**
     * GroupDetailActivity sends apiKey, token and classId with each class action below, plus the
     * target member's userId here.
     */
    @FormUrlEncoded
    @POST("addAdminToClass")
    Call<ApplyCourseResponse> addAdminToClass(@FieldMap Map<String, String> params);

    /**
     * The deletion sends only the three shared fields; on its answer the group settings screen
     * closes with RESULT_OK.
     */
    @FormUrlEncoded
    @POST("deleteClass")
    Call<ApplyCourseResponse> deleteClass(@FieldMap Map<String, String> params);

    /**
     * Sends the blocked user's userId; the settings screen drops that user from its blocked list
     * once the answer arrives.
     */
    @FormUrlEncoded
    @POST("unblockUserFromClass")
    Call<ApplyCourseResponse> unblockUserFromClass(@FieldMap Map<String, String> params);

    /**
     * The new name goes as className, and the settings screen shows it only after this answer
     * arrives.
     */
    @FormUrlEncoded
    @POST("updateClassName")
    Call<ApplyCourseResponse> updateClassName(@FieldMap Map<String, String> params);

    /**
     * This and the next three calls are run synchronously by MainRepository's execute, which turns
     * a network failure into a null response.
     */
    @FormUrlEncoded
    @POST("getCourseDetails")
    Call<com.valmerix.datamodels.CourseDetailsObject> getCourseDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseStats")
    Call<com.valmerix.datamodels.CourseStats> getCourseStats(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCertificateDownloadLink")
    Call<CommonResponse> getCertificateDownloadLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("rateCourse")
    Call<CommonResponse> rateCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("createWebUrl")
    Call<ApplyCourseResponse> createWebUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRecentDiscussions")
    Call<com.valmerix.datamodels.RecentDiscussionsResponse> getRecentDiscussions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUnAttemptedTest")
    Observable<CommonResponse> getUnAttemptedTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPopularTests")
    Observable<CommonResponse> getPopularTests(@FieldMap Map<String, String> params);

    /**
     * Answers with a list of PurchasesData, giving each plan's title, bundle id and whether it is
     * active.
     */
    @FormUrlEncoded
    @POST("getUserPurchases")
    Call<ArrayList<com.valmerix.model.PurchasesData>> getUserPurchases(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserProfile")
    Call<CommonResponse> updateUserProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchContent")
    Call<ArrayList<com.valmerix.datamodels.RecommendedListModel>> searchContent(@FieldMap Map<String, String> params);
}
