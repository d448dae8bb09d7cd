package androidx.appcompat.widget;

import android.net.Uri;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class o1 {
    public static String c(String str, Uri uri) {
        return str + uri;
    }
}
