/*
 * Dialog button listener that finishes MainActivity whichever button it is set on, without using
 * the dialog or the button index.
 */
package com.cn7782.jdwxdq.android.activity;

import android.content.DialogInterface;

class MainExitListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    
    MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
