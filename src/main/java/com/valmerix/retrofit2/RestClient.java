/*
 * Builds one Retrofit lazily on first use and creates both service interfaces from it, so they
 * share the base URL, Gson conversion and main-thread callbacks. Every ApiInterface accessor goes
 * through getApiService, and the class lock makes concurrent first calls build only once.
 */
package com.valmerix.retrofit2;

import android.os.Handler;
import android.os.Looper;

import com.valmerix.R;
import com.valmerix.util.AppContextHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server's interface once, on the base URL of the base_url setting. Callbacks come on
 * the main thread.
 */
public final class RestClient {
    private static ApiInterface apiInterface;
    private static NewApiInterface newApiInterface;

    public static synchronized ApiInterface getApiService() {
        if (apiInterface == null) {
            // AppContextHolder.appContext must be set before the first call. The RxJava 3 adapter
            // lets interface methods return RxJava types as well as Call, and posting to the main
            // looper lets callbacks touch views and show toasts.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppContextHolder.appContext.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            apiInterface = retrofit.create(ApiInterface.class);
            newApiInterface = retrofit.create(NewApiInterface.class);
        }
        return apiInterface;
    }

    public static ApiInterface apiService() {
        return getApiService();
    }

    public static ApiInterface authService() {
        return getApiService();
    }

    public static ApiInterface getApi() {
        return getApiService();
    }

    public static ApiInterface getRxApi() {
        return getApiService();
    }

    public static ApiInterface getClassesApi() {
        return getApiService();
    }

    public static ApiInterface getInstance() {
        return getApiService();
    }

    /**
     * The payment calls, on the same base URL.
     */
    public static synchronized NewApiInterface getApiInterface() {
        // newApiInterface is assigned only inside getApiService, so this call makes sure it exists
        // before it is returned.
        getApiService();
        return newApiInterface;
    }

    /**
     * The server's calls (the name the Learn tab's code uses).
     */
    public static ApiInterface getClient() {
        return getApiService();
    }
}
