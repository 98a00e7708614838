/*
 * Click listener that hides PoiDetailActivity's overlayView when it is visible. A null or already
 * hidden overlay is left as it is.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.View;

class PoiDetailClickListener implements View.OnClickListener {

    final PoiDetailActivity activity;
    
    PoiDetailClickListener(PoiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.overlayView != null
                && activity.overlayView.getVisibility() == View.VISIBLE) {
            activity.overlayView.setVisibility(View.GONE);
        }
    }

}
