/*
 * Request and Rx helpers shared by screens: filled request builders, a failing Observable,
 * preference and log writes, and a no-connection toast for fragments. Each one works only on its
 * arguments and the user cache.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.SharedPreferences;
import android.util.Log;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.core.Observable;

/**
 * Small helpers of the app's screens.
 */
public final class AppHelpers {
    /**
     * A request builder holding two values, each followed by its key.
     */
    public static CommonParams.Builder paramsOf(Object firstValue, String firstKey, Object secondValue, String secondKey) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(firstValue, firstKey);
        builder.add(secondValue, secondKey);
        // Each key comes after its value, e.g. ("a", "k1", 2, "k2") adds a under k1 and 2 under
        // k2.
        return builder;
    }

    /**
     * An Rx source that fails with the given message.
     */
    public static Observable failWith(String message) {
        // The Exception is made once, so every subscriber receives the same instance.
        return Observable.error(new Exception(message));
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Adds the signed-in user's token under {@code tokenKey}, then the value under its key.
     */
    public static void addTokenAndValue(UserCacheManager userCache, CommonParams.Builder builder, String tokenKey, Object value, String key) {
        builder.add(userCache.getToken(), tokenKey);
        builder.add(value, key);
    }

    /**
     * Writes the message followed by the value to the debug log under the tag.
     */
    public static void logValue(String message, int value, String tag) {
        // E.g. ("count=", 3, "Tag") logs count=3 under Tag.
        Log.d(tag, message + value);
    }

    /**
     * Tells the user that the fragment's action needs a network connection.
     */
    public static void showNoConnection(androidx.fragment.app.Fragment fragment, String message) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        com.payu.gpay.utils.NetworkHelpers.showNoConnection(fragment.requireActivity());
    }
}
