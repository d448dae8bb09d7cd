package androidx.privacysandbox.ads.adservices.java.internal;

import com.valmerix.retrofit2.CommonParams;

import io.reactivex.rxjava3.core.Observable;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class a_2 {
    /**
     * A request builder holding two values, each followed by its key.
     */
    public static CommonParams.Builder c(Object firstValue, String firstKey, Object secondValue, String secondKey) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(firstValue, firstKey);
        builder.add(secondValue, secondKey);
        return builder;
    }

    /**
     * An Rx source that fails with the given message.
     */
    public static Observable d(String message) {
        return Observable.error(new Exception(message));
    }
}
