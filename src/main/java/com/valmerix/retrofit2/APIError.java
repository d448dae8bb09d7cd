/*
 * Carries the status code and message of a failed request. of turns an RxJava error into one,
 * passing HTTP errors that have a response to ResponseResolver.parseError.
 */
package com.valmerix.retrofit2;

import android.content.Context;

import com.valmerix.R;

import retrofit2.HttpException;

/**
 * A failed request: the server's message, or the network error's.
 */
public class APIError {
    private final int statusCode;
    private final String message;

    public APIError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    /**
     * The server's answer to a failed Rx call, or the general message when none came.
     */
    public static APIError of(Throwable error, Context context) {
        // Only an HttpException with a response is parsed. Timeouts, lost connections and any
        // other Throwable get status 0 and the general message.
        if (error instanceof HttpException && ((HttpException) error).response() != null) {
            return ResponseResolver.parseError(((HttpException) error).response());
        }
        return new APIError(0, context.getString(R.string.something_went_wrong));
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
