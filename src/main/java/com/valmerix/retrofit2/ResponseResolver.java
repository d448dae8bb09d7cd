/*
 * Callers subclass it once per request. Both Retrofit callbacks hide the loader first, then send
 * every non-success case through fail, so the optional toast and failure share one path.
 * parseError is static, so it can turn any Response into an APIError.
 */
package com.valmerix.retrofit2;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valmerix.customViews.LoaderHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that hands a response body to success and anything else, with the
 * server's message, to failure. The loader is hidden when the answer comes.
 */
public abstract class ResponseResolver<T> implements Callback<T> {
    public final Context context;
    public final String apiName;
    public final String requestParams;
    /**
     * Whether a failure's message is shown to the user as a toast.
     */
    public boolean showError;

    /**
     * This constructor leaves showError false and shows no loader.
     */
    public ResponseResolver(Context context, String apiName, String requestParams) {
        this.context = context;
        this.apiName = apiName;
        this.requestParams = requestParams;
    }

    /**
     * With showLoader the loader shows until the answer comes; with showError a failure's message
     * is shown before failure runs.
     */
    public ResponseResolver(Context context, boolean showLoader, boolean showError, String apiName, String requestParams) {
        this(context, apiName, requestParams);
        this.showError = showError;
        // A null context skips the loader here, and fail then skips the toast too.
        if (showLoader && context != null) {
            LoaderHelper.showLoader(context);
        }
    }

    private void fail(APIError error) {
        if (showError && context != null) {
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
        }
        failure(error);
    }

    public abstract void success(T body);

    public abstract void failure(APIError error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        LoaderHelper.hideLoader();
        // A 2xx reply with no body, such as a 204, still goes to failure, with code 204 and the
        // HTTP reason phrase.
        if (response.isSuccessful() && response.body() != null) {
            success(response.body());
        } else {
            fail(parseError(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LoaderHelper.hideLoader();
        // Code 0 marks a failure with no HTTP status, such as no connection or a body that could
        // not be converted.
        fail(new APIError(0, t.getMessage()));
    }

    public static APIError parseError(Response<?> response) {
        String message = null;
        try {
            if (response.errorBody() != null) {
                // A body Gson cannot parse throws into the catch, which leaves message null.
                CommonResponse body = new Gson().fromJson(response.errorBody().string(), CommonResponse.class);
                message = body == null ? null : body.message;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, a 401 with {"message":"Session expired"} yields APIError(401, "Session
        // expired"). A 500 with an HTML page falls back to response.message(), the reason phrase.
        return new APIError(response.code(), message == null ? response.message() : message);
    }
}
