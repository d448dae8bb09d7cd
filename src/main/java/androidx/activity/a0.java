/*
 * Asks BoringLayout whether text fits one simple line, with fallback line spacing on and no
 * metrics to reuse, so a null result means it does not.
 */
package androidx.activity;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class a0 {
    public static BoringLayout.Metrics b(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
}
