/*
 * No-op CommonDialog callback: cancelling a dialog that holds it triggers nothing further.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class CommonDialogCancelListener implements CommonDialog.CommonDialogCallback {
    @Override
    public final void onCommonDialogCancel() {
    }
}
