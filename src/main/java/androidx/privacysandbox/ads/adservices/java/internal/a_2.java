package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.SharedPreferences;
import android.util.Log;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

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

    public static void f(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Adds the signed-in user's token under {@code tokenKey}, then the value under its key.
     */
    public static void h(UserCacheManager userCache, CommonParams.Builder builder, String tokenKey, Object value, String key) {
        builder.add(userCache.getToken(), tokenKey);
        builder.add(value, key);
    }

    /**
     * Writes the message followed by the value to the debug log under the tag.
     */
    public static void i(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /**
     * Tells the user that the fragment's action needs a network connection.
     */
    public static void g(androidx.fragment.app.Fragment fragment, String message) {
        com.payu.gpay.utils.c.T(fragment.requireActivity());
    }
}
