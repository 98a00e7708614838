/*
 * Opens PoiDetailActivity for a saved entry. The Outlet is handed over through the application
 * object with setSelectedItem before the activity starts, not inside the Intent.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Intent;
import android.view.View;

import com.cn7782.jdwxdq.android.activity.PoiDetailActivity;
import com.cn7782.jdwxdq.android.model.Outlet;

class PoiClickListener implements View.OnClickListener {
	private final Outlet item;
	final CollectionAdapter host;

	PoiClickListener(CollectionAdapter host, Outlet item) {
		this.host = host;
		this.item = item;
	}

	@Override
	public void onClick(View arg0) {
		// This must run before startActivity so that the detail screen finds this row's item.
		host.app.setSelectedItem(item);
		Intent intent = new Intent(host.context, PoiDetailActivity.class);
		host.context.startActivity(intent);
	}

}
