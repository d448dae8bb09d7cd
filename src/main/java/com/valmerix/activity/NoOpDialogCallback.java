package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Used for information-only dialogs that need no follow-up when closed.
 */
public final class NoOpDialogCallback implements CommonDialog.CommonDialogCallback {
    @Override
    public final void onDismiss() {
        // Nothing to do when the dialog closes.
    }

    public NoOpDialogCallback() {
    }
}
