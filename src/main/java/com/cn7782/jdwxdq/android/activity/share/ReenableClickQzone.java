/*
 * After the tag-1 case of ShareItemClickListener starts Qzone authorization, this runs 1000 ms
 * later and makes the tapped row clickable again; the listener is only stored.
 */
package com.cn7782.jdwxdq.android.activity.share;

import android.view.View;

class ReenableClickQzone implements Runnable {
    final ShareListActivity.ShareItemClickListener listener;
    private final View view;

    ReenableClickQzone(ShareListActivity.ShareItemClickListener listener, View view)
    {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run()
    {
        view.setClickable(true);
    }
}
