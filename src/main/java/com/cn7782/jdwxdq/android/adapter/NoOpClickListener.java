/*
 * Click listener with an empty body; the adapter attaches it to every group header's type button,
 * so taps there do nothing.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final PoiListAdapter adapter;

    NoOpClickListener(PoiListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

    }
}
