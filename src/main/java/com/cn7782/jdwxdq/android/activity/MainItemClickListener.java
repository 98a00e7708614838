/*
 * Item click listener for MainActivity that only hides the soft keyboard through
 * GeoUtil.hideKeyboard; the tapped position is not used.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.cn7782.jdwxdq.android.util.GeoUtil;

class MainItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        GeoUtil.hideKeyboard(activity);
    }

}
