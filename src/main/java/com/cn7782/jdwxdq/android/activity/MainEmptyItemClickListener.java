/*
 * Item click listener for MainActivity with an empty body, so taps on items are accepted and have
 * no effect.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.View;
import android.widget.AdapterView;

class MainEmptyItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;
    
    MainEmptyItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
    }

}
