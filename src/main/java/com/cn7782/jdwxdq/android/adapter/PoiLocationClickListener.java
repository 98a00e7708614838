/*
 * Opens the outlet detail screen when a row's location button is clicked: it focuses that row's
 * address text, stores the outlet at the button's tagged position as the application's selected
 * item, then starts PoiDetailActivity. It finds the address view through the clicked view's
 * parent, not through the adapter's last-bound holder.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.activity.PoiDetailActivity;

class PoiLocationClickListener implements View.OnClickListener {
    final PoiListAdapter adapter;

    PoiLocationClickListener(PoiListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Log.v("点击","PoiDetailActivity");
        // Focus goes to the address text of the tapped row, which shares the button's parent.
        ((View) view.getParent()).findViewById(R.id.tv_poiaddress).requestFocus();
        // The tag is the Integer position that getView sets on every bind; a view without that tag
        // would fail this cast.
        adapter.app.setSelectedItem(adapter.poiList.get((Integer) view.getTag()));
        Intent intent = new Intent(adapter.activity, PoiDetailActivity.class);
        adapter.activity.startActivity(intent);
    }
}
