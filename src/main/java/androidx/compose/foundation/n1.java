package androidx.compose.foundation;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's Rx error handler that the shrunk build placed here: a timed-out call fails with a
 * plain "API request timed out"; any other error goes on unchanged.
 */
public final class n1 implements Function {
    @Override
    public Object apply(Object throwable) {
        return throwable instanceof TimeoutException
                ? androidx.privacysandbox.ads.adservices.java.internal.a_2.d("API request timed out")
                : Observable.error((Throwable) throwable);
    }
}
