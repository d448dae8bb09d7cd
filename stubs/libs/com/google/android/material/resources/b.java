package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for Material's MaterialAttributes (short name b): a resolves a theme attribute (null
 * when the theme lacks it), c the same but fails naming the component.
 */
public final class b {
    public static TypedValue a(int attr, Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue c(Context context, int attr, String componentName) {
        TypedValue value = a(attr, context);
        if (value == null) {
            throw new IllegalArgumentException(componentName + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
