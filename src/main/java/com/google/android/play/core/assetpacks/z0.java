package com.google.android.play.core.assetpacks;

import android.view.View;
import android.view.ViewGroup;

/**
 * The app's outlined view lookup that the shrunk build placed here: finds a view by id among the
 * children of a root view.
 */
public final class z0 {
    @SuppressWarnings("unchecked")
    public static <T extends View> T B(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
