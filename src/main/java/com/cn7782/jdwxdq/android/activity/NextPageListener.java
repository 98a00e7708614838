package com.cn7782.jdwxdq.android.activity;

import android.view.View;

/** The review list's footer: loads the next page. */
class NextPageListener implements View.OnClickListener {

    final RepairPointDetailActivity activity;

    NextPageListener(RepairPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Paging state lives in the activity; this listener keeps none.
        activity.loadNextPage();
    }

}
