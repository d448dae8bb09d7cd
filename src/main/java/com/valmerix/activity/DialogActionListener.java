/*
 * A dialog callback that stores the kind it was created with and does nothing on dismiss, whatever
 * that kind is.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Dismiss handling of the screens' one-button dialogs; kind 0 leaves the screen as it is.
 */
public final class DialogActionListener implements CommonDialog.CommonDialogCallback {
    public final int kind;

    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
    }
}
