/*
 * Builds a BoringLayout through the constructor that also takes a fallback line spacing flag,
 * passing every argument through unchanged. Callers supply the metrics, such as those from an
 * isBoring check, along with the ellipsizing settings.
 */
package androidx.activity;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class b0 {
    public static BoringLayout b(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }
}
