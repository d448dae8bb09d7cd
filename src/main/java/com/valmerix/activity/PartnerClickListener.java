/*
 * Handles a drawer tap for HomeActivity: the drawers close, partner mode is set, and the top
 * classes reload.
 */
package com.valmerix.activity;

import android.view.View;


/**
 * The drawer's partner courses entry (shown to Infinity members) closes the drawer and switches
 * the home screen to partner mode; loadTopClasses then loads the partner classes and rebuilds
 * the pages.
 */
public final class PartnerClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public PartnerClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        activity.binding.drawerLayout.closeDrawers();
        // Set before loadTopClasses, which reads it; this listener only ever sets it to true.
        activity.isPartnerMode = true;
        activity.loadTopClasses();
    }
}
