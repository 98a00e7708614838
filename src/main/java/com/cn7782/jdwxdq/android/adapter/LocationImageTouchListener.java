/*
 * On any touch of a row's location button, stops the list view and its parents from intercepting
 * the gesture, and returns false so the button's click listener still runs.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.MotionEvent;
import android.view.View;

class LocationImageTouchListener implements View.OnTouchListener {
    final PoiListAdapter adapter;

    LocationImageTouchListener(PoiListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        adapter.listView.requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
