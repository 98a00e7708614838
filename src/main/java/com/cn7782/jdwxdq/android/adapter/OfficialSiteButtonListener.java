/*
 * Button handler on the official-site row; opens the brand's site through the adapter, as the row
 * click does.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.View;

class OfficialSiteButtonListener implements View.OnClickListener {
	final PhoneAdapter adapter;

	OfficialSiteButtonListener(PhoneAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.openOfficialSite();
	}
}
