/*
 * Forwards any click on its view to the account dialog's onViewClicked, whichever view was
 * clicked.
 */
package com.umeng.socialize.view.dialog;

import android.view.View;

class DialogViewClickListener implements View.OnClickListener {
    final AccountDialog dialog;

    DialogViewClickListener(AccountDialog accountDialog) {
        this.dialog = accountDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onViewClicked();
    }
}
