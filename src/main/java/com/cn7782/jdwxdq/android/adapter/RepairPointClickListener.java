/*
 * Opens RepairPointDetailActivity when a row's name is clicked. The selected item comes from the
 * view's tag, and the extras come from the position given at construction. getView sets both from
 * the same position on each bind, so they refer to the same outlet.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.cn7782.jdwxdq.android.activity.RepairPointDetailActivity;

class RepairPointClickListener implements View.OnClickListener {
    final PoiListAdapter adapter;
    /**
     * Captured at bind time; getView builds a new listener on every bind, so this stays in step
     * with the row's tag.
     */
    private final int position;

    RepairPointClickListener(PoiListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Log.v("123", "" + position);
        adapter.app.setSelectedItem(adapter.poiList.get((Integer) view.getTag()));
        Log.v("点击", "RepairPointDetailActivity");
        Intent intent = new Intent(adapter.activity, RepairPointDetailActivity.class);
        // "long" carries the latitude and "shot" the longitude.
        intent.putExtra("title", adapter.poiList.get(position).getName());

        // "title" and "name" both carry the outlet name; "id", "addr" and "phonenumber" carry the
        // rest of the outlet's fields.
        intent.putExtra("id", adapter.poiList.get(position).getId());
        intent.putExtra("addr", adapter.poiList.get(position).getAddress());
        intent.putExtra("phonenumber", adapter.poiList.get(position).getPhone());
        intent.putExtra("name", adapter.poiList.get(position).getName());
        intent.putExtra("long", adapter.poiList.get(position).getLatitudeE6());
        intent.putExtra("shot", adapter.poiList.get(position).getLongitudeE6());

        adapter.activity.startActivity(intent);
    }
}
