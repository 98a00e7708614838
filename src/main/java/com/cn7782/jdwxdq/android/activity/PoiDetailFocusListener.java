/*
 * Focus listener for PoiDetailActivity with an empty body, so focus changes have no effect here.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.View;

class PoiDetailFocusListener implements View.OnFocusChangeListener {

    final PoiDetailActivity activity;
    
    PoiDetailFocusListener(PoiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

}
