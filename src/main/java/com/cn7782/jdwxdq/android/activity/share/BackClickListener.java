/*
 * Closes the share list by passing a tap on the title bar's left button to the activity's back
 * handling.
 */
package com.cn7782.jdwxdq.android.activity.share;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ShareListActivity activity;

    BackClickListener(ShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
