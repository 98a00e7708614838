/*
 * Key listener for the repair point detail screen: the Back key hides the screen's loading bar and
 * then closes the screen.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {

    final RepairPointDetailActivity activity;

    BackKeyListener(RepairPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.loadingBar.setVisibility(View.GONE);
            activity.finish();
        }
        // Returning false leaves the key unconsumed, so other handlers still receive it.
        return false;
    }

}
