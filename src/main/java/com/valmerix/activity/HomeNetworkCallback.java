package com.valmerix.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

import com.valmerix.util.CommonUtil;

/**
 * Tells HomeActivity's networkReceiver when the connection goes and comes back, through the
 * app's own com.valmerix.CONNECTIVITY_CHANGE broadcast. Its noConnectivity extra is false for
 * "back online" and true for "no connection", as HomeActivity sends it on resume.
 */
public final class HomeNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final HomeActivity activity;
    /**
     * onAvailable also runs for the networks present at registration; only a return after a
     * loss is announced.
     */
    private boolean lost;

    public HomeNetworkCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailable(Network network) {
        if (this.lost) {
            this.lost = false;
            send(false);
        }
    }

    @Override
    public final void onLost(Network network) {
        // Losing one network while another still serves (Wi-Fi to mobile data) is not announced.
        if (!CommonUtil.Companion.isNetworkAvailable(this.activity)) {
            this.lost = true;
            send(true);
        }
    }

    private void send(boolean noConnectivity) {
        Intent intent = new Intent("com.valmerix.CONNECTIVITY_CHANGE");
        intent.putExtra("noConnectivity", noConnectivity);
        intent.setPackage(this.activity.getPackageName());
        this.activity.sendBroadcast(intent);
    }
}
