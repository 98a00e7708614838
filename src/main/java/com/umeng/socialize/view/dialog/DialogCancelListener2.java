/*
 * Handles a negative button press: it records on the action helper that the action was not
 * confirmed, then cancels the dialog.
 */
package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnClickListener {
    final SettingsPanel.PlatformActionHelper dialog;

    DialogCancelListener2(SettingsPanel.PlatformActionHelper actionHelper) {
        this.dialog = actionHelper;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.confirmed = false;
        dialogInterface.cancel();
    }
}
