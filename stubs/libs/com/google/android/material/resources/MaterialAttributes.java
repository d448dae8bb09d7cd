package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for Material's MaterialAttributes: resolve resolves a theme attribute (null when the
 * theme lacks it), resolveTypedValueOrThrow the same but fails naming the component.
 */
public final class MaterialAttributes {
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue resolveTypedValueOrThrow(Context context, int attr, String componentName) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(componentName + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
