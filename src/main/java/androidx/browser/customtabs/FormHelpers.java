/*
 * Reads form text, adds the cached user id or token to request builders, and runs an int property
 * animation on a view. The builder helpers change only the builder they are given, and they read
 * the user cache at each call.
 */
package androidx.browser.customtabs;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.EditText;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

/**
 * Small helpers of the app's screens.
 */
public final class FormHelpers {
    /**
     * The field's text without leading and trailing white space.
     */
    public static String trimmedText(EditText editText) {
        // E.g. "  ab " gives "ab"; trim drops control characters as well as spaces.
        return editText.getText().toString().trim();
    }

    /**
     * Adds the signed-in user's id under the given key.
     */
    public static void addUserId(UserCacheManager userCache, CommonParams.Builder builder, String key) {
        builder.add(userCache.getUserId(), key);
    }

    /**
     * Adds the signed-in user's token under the given key to {@code builder} and builds the
     * request from {@code target}, the same builder at every call site.
     */
    public static CommonParams addTokenAndBuild(UserCacheManager userCache, CommonParams.Builder builder, String key, CommonParams.Builder target) {
        builder.add(userCache.getToken(), key);
        return new CommonParams(target);
    }

    /**
     * Animates the view's int property through the values over the duration in milliseconds.
     */
    public static void animateInt(View view, String property, int[] values, long duration) {
        // The property is set through its setter, found by name; a single value animates from the
        // getter's current value to that value.
        ObjectAnimator.ofInt(view, property, values).setDuration(duration).start();
    }
}
