/*
 * Key listener that, on the back key, hides ReplyActivity's loading bar and finishes the activity.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.KeyEvent;
import android.view.View;

class ReplyKeyListener implements View.OnKeyListener {

    final ReplyActivity activity;
    
    ReplyKeyListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The key action is not checked, so both the down and up events take this branch.
        // Returning false still lets the view handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.loadingBar.setVisibility(View.GONE);
            activity.finish();
        }
        return false;
    }

}
