/*
 * showLoader first dismisses whatever the static field holds, then stores and shows a new
 * non-cancelable ProgressDialog, so back cannot remove it and only hideLoader does.
 */
package com.valmerix.customViews;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time, over the screen that asked for it.
 */
public final class LoaderHelper {
    private static ProgressDialog loader;

    public static void showLoader(Context context) {
        hideLoader();
        loader = new ProgressDialog(context);
        loader.setCancelable(false);
        loader.show();
    }

    public static boolean isLoaderShowing() {
        return loader != null && loader.isShowing();
    }

    public static void hideLoader() {
        if (loader != null) {
            try {
                loader.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when dismiss throws, so the next showLoader starts fresh and
            // isLoaderShowing reports false.
            loader = null;
        }
    }

    public static void showLoaderWithMessage(Context context, String message) {
        showLoader(context);
        loader.setMessage(message);
    }
}
