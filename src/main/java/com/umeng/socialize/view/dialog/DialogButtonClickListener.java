/*
 * Forwards any click on its view to the settings panel header's onViewClicked handler, whichever
 * view was clicked.
 */
package com.umeng.socialize.view.dialog;

import android.view.View;

class DialogButtonClickListener implements View.OnClickListener {
    final SettingsPanel.Header target;

    DialogButtonClickListener(SettingsPanel.Header header) {
        this.target = header;
    }

    @Override
    public void onClick(View view) {
        this.target.onViewClicked();
    }
}
