/*
 * Location button handler for a phone row: sets the adapter's searchType to 0 and starts a nearby
 * search with that type.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.View;

class LocationClickListener implements View.OnClickListener {
	final PhoneAdapter adapter;

	LocationClickListener(PhoneAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.searchType = 0;
		adapter.search(adapter.searchType);
	}
}
