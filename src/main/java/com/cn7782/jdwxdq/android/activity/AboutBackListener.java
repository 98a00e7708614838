/*
 * Click listener that handles a click on its view as a Back press on the about screen.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.View;

class AboutBackListener implements View.OnClickListener {
    
    final AboutActivity activity;
    
    AboutBackListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
