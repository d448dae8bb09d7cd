package androidx.appcompat.widget;

import android.text.Html;
import android.text.Spanned;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class a0 {
    /**
     * The HTML text as styled text (API 24 and up).
     */
    public static Spanned b(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
