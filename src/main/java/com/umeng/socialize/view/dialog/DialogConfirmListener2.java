/*
 * Handles a positive button press: it marks the helper confirmed, cancels the dialog, then runs
 * the action stored in pendingAction against pendingTarget.
 */
package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

class DialogConfirmListener2 implements DialogInterface.OnClickListener {
    final SettingsPanel.PlatformActionHelper dialog;

    DialogConfirmListener2(SettingsPanel.PlatformActionHelper actionHelper) {
        this.dialog = actionHelper;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.confirmed = true;
        dialogInterface.cancel();
        // Values 1, 2 and 3 select performPrimary, performSecondary and performTertiary; any other
        // value runs nothing.
        switch (this.dialog.pendingAction) {
            case 1:
                this.dialog.performPrimary(this.dialog.pendingTarget);
                return;
            case 2:
                this.dialog.performSecondary(this.dialog.pendingTarget);
                return;
            case 3:
                this.dialog.performTertiary(this.dialog.pendingTarget);
                return;
            default:
                return;
        }
    }
}
