package com.valmerix.retrofit2;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.NotificationCount;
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
    @FormUrlEncoded
    @POST("generateOTPForLogin")
    Observable<CommonResponse> generateOTPForLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("verifyOTPForLogin")
    Observable<UserProfile> verifyOTPForLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("socialLogin")
    Observable<UserProfile> socialLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("signUp")
    Call<UserProfile> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserProfile> getUserInfo(@FieldMap Map<String, String> params);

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
}
