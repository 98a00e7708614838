/*
 * Touch listener for ReplyActivity that always returns false, so touches are never consumed and
 * the view's own handling still runs.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.MotionEvent;
import android.view.View;

class ReplyTouchListener implements View.OnTouchListener {

    final ReplyActivity activity;

    ReplyTouchListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
