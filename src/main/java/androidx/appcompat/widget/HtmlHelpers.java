/*
 * Turns HTML text into styled text for views.
 */
package androidx.appcompat.widget;

import android.text.Html;
import android.text.Spanned;

/**
 * The app's helpers in this package.
 */
public final class HtmlHelpers {
    /**
     * The HTML text as styled text (API 24 and up).
     */
    public static Spanned fromHtml(String html) {
        // Legacy mode separates block elements with blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
