/*
 * Focus listener for PoiListActivity with an empty body, so focus changes have no effect here.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.View;

class PoiListFocusListener implements View.OnFocusChangeListener {

    final PoiListActivity activity;

    PoiListFocusListener(PoiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

}
