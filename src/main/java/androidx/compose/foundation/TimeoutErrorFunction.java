/*
 * An RxJava function that turns an error into a new failing Observable. logAndRenew logs an
 * analytics event and hands back an empty bundle.
 */
package androidx.compose.foundation;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's Rx error handler: a timed-out call fails with a
 * plain "API request timed out"; any other error goes on unchanged.
 */
public final class TimeoutErrorFunction implements Function {
    /**
     * Logs event with its bundle and gives a fresh bundle for the next step's extras.
     */
    public static android.os.Bundle logAndRenew(com.google.firebase.analytics.FirebaseAnalytics analytics, String event, android.os.Bundle bundle) {
        analytics.logEvent(event, bundle);
        // The logged bundle is not cleared, so callers go on with the returned one.
        return new android.os.Bundle();
    }

    @Override
    public Object apply(Object throwable) {
        // The fixed message replaces the TimeoutException along with its cause; a value that is
        // not a Throwable fails the cast with ClassCastException.
        return throwable instanceof TimeoutException
                ? androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.failWith("API request timed out")
                : Observable.error((Throwable) throwable);
    }
}
