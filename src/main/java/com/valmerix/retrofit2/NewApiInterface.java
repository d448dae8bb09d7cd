/*
 * Declares the payment endpoints, which RestClient.getApiInterface creates on the same Retrofit as
 * the main interface. Each endpoint posts its map as form fields to a path relative to that base
 * URL.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.ApplyCourseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's payment calls, each a form POST.
 */
public interface NewApiInterface {
    @FormUrlEncoded
    @POST("getTransactionDetailsAfterPayment")
    Call<ApplyCourseResponse> getTransactionDetailsAfterPayment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("razorPayCompletePaymentApi")
    Call<ApplyCourseResponse> razorPayCompletePaymentApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("initiatePayment")
    Call<com.valmerix.datamodels.PaymentOrder> initiatePayment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("paytmSdkPayment")
    Call<com.valmerix.datamodels.PaytmPaymentResponse> paytmSdkPayment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveSubscription")
    Call<ApplyCourseResponse> saveSubscription(@FieldMap Map<String, String> params);
}
