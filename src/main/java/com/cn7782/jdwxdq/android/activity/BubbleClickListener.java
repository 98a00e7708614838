package com.cn7782.jdwxdq.android.activity;

import android.view.View;

class BubbleClickListener implements View.OnClickListener {

    final PoiDetailActivity activity;
    
    BubbleClickListener(PoiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click on the bubble hides it, as a click on the map does (PoiDetailClickListener).
        if (activity.overlayView != null
                && activity.overlayView.getVisibility() == View.VISIBLE) {
            activity.overlayView.setVisibility(View.GONE);
        }
    }

}
