package com.valmerix.retrofit2;

import com.valmerix.datamodels.UserProfile;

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
}
