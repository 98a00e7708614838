/*
 * Dialog button listener that makes RepairPointDetailActivity reload its reviews, whichever button
 * is pressed.
 */
package com.cn7782.jdwxdq.android.activity;

import android.content.DialogInterface;

class RepairPointDetailDialogListener implements DialogInterface.OnClickListener {

    final RepairPointDetailActivity activity;
    
    RepairPointDetailDialogListener(RepairPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.reloadReviews();
    }

}
