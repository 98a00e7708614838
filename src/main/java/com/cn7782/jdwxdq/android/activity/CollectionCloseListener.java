/*
 * Click listener that closes CollectionActivity by calling finish on it.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.View;

class CollectionCloseListener implements View.OnClickListener {

    final CollectionActivity activity;
    
    CollectionCloseListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        // 返回
        activity.finish();
    }
}
