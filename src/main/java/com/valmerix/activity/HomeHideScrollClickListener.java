/*
 * Click handler that hides the home screen's second half-screen banner by setting it to GONE; this
 * listener never shows it again.
 */
package com.valmerix.activity;

import android.view.View;


public final class HomeHideScrollClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.binding.homeContent.upgradeInfinity2.svHalfScreenBanner2.setVisibility(View.GONE);
    }

    public HomeHideScrollClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
