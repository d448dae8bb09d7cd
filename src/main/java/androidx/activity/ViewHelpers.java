/*
 * Reads views for other code: a text view's text goes into a bundle, and a view's drawable size
 * goes to Coil.
 */
package androidx.activity;

import android.os.Bundle;
import android.widget.TextView;

/**
 * View helpers: putText puts a text view's text into an event's bundle under key.
 */
public final class ViewHelpers {
    public static void putText(TextView textView, Bundle bundle, String key) {
        // toString drops any styling that the text carries.
        bundle.putString(key, textView.getText().toString());
    }

    /**
     * Coil's view size: the view's laid-out size, without its
     * padding when the resolver asks so; null while either side is not known yet.
     */
    public static coil.size.Size viewSize(coil.size.ViewSizeResolver<?> resolver) {
        android.view.View view = resolver.getView();
        boolean noPadding = resolver.getSubtractPadding();
        // E.g. width 100 with paddings 8 and 8 gives 84 when padding is subtracted, and 100
        // otherwise.
        int width = view.getWidth() - (noPadding ? view.getPaddingLeft() + view.getPaddingRight() : 0);
        int height = view.getHeight() - (noPadding ? view.getPaddingTop() + view.getPaddingBottom() : 0);
        // Sizes are 0 before layout, and padding at least as large as the size leaves 0 or less,
        // so both cases give null.
        if (width <= 0 || height <= 0) {
            return null;
        }
        return new coil.size.Size(width, height);
    }
}
