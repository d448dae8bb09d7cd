/*
 * RxJava error-mapping function that records the error message in a shared bundle under
 * "onerrorresum". A TimeoutException is replaced by a failure from AppHelpers.failWith with "API
 * request timed out". Any other error is re-emitted unchanged through Observable.error.
 */
package com.valmerix.activity;

import android.os.Bundle;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorMapper implements io.reactivex.rxjava3.functions.Function {
    public final Bundle bundle;

    @Override
    public final Object apply(Object value) {
        Throwable throwable = (Throwable) value;
        String message = throwable.getMessage();
        Bundle bundle = this.bundle;
        // The bundle belongs to the caller, so it sees this message after the mapping runs.
        bundle.putString("onerrorresum", message);
        return (throwable instanceof TimeoutException)
                ? androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.failWith("API request timed out")
                : io.reactivex.rxjava3.core.Observable.error(throwable);
    }

    public TimeoutErrorMapper(Bundle bundle) {
        this.bundle = bundle;
    }
}
