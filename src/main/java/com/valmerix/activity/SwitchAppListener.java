/*
 * Forwards the dialog's positive action to HomeActivity by clicking the drawer's switch entry, so
 * both paths run that entry's single click handler.
 */
package com.valmerix.activity;


import com.valmerix.commondialog.CommonDialogBuilder;

/**
 * "Switch App" on the messages-moved dialog runs the drawer's switch entry, which opens the main
 * ValmeRix app or, when it is not installed, its store page.
 */
public final class SwitchAppListener implements CommonDialogBuilder.Callback {
    public final HomeActivity activity;

    public SwitchAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositive() {
        this.activity.binding.navDrawer.tvSwitchToValmerix.performClick();
    }
}
