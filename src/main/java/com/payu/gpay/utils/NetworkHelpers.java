/*
 * Shows the no-connection toast, and formats a Ktor URL's host and port.
 */
package com.payu.gpay.utils;

import android.content.Context;
import android.widget.Toast;

import com.valmerix.R;

/**
 * Small helpers of the app's screens.
 */
public final class NetworkHelpers {
    /**
     * Tells the user that the action needs a network connection.
     */
    public static void showNoConnection(Context context) {
        Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ktor's URL builder host with its port.
     */
    public static String hostWithPort(io.ktor.http.URLBuilder url) {
        // E.g. host h with port 8080 gives h:8080.
        return url.host + ":" + url.port;
    }
}
