/*
 * Adds the user's token and one value to a request builder, and colours a window's background.
 */
package androidx.appcompat.widget;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

/**
 * The app's helpers in this package.
 */
public final class TokenAndWindowHelpers {
    /**
     * Puts the user's token under tokenKey and the given value under its key.
     */
    public static void addTokenAndValue(UserCacheManager userCacheManager, CommonParams.Builder builder, String tokenKey, String value, String key) {
        // The token is read from the user cache at each call, so the latest stored token is sent.
        builder.add(userCacheManager.getToken(), tokenKey);
        builder.add(value, key);
    }

    /**
     * Gives the window a plain background of the given colour.
     */
    public static void setWindowBackground(int color, android.view.Window window) {
        // color is a packed ARGB int, e.g. 0xFF000000 is opaque black, and alpha 0 leaves the
        // window clear.
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
    }
}
