/*
 * Touch listener for the detail screen that acts on no touch; returning false leaves every touch
 * to the view's own handling.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.MotionEvent;
import android.view.View;

class TouchFocusListener implements View.OnTouchListener {

    final RepairPointDetailActivity activity;

    TouchFocusListener(RepairPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
