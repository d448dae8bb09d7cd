package com.payu.gpay.utils;

import android.content.Context;
import android.widget.Toast;

import com.valmerix.R;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class c {
    /**
     * Tells the user that the action needs a network connection.
     */
    public static void T(Context context) {
        Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ktor's URL builder host with its port (the shrunk build merged it here).
     */
    public static String F(io.ktor.http.a0 url) {
        return url.b + ":" + url.c_3;
    }
}
