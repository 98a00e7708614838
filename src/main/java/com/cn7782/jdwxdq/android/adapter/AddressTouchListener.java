/*
 * On any touch of a row's address text, stops the list view and its parents from intercepting the
 * gesture, and returns false so the event is not consumed and the text's click still runs.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.MotionEvent;
import android.view.View;

class AddressTouchListener implements View.OnTouchListener {
    final PoiListAdapter adapter;

    AddressTouchListener(PoiListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        adapter.listView.requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
