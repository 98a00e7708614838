/*
 * Whole-row click handler for the last phone list row; opens the brand's official site through the
 * adapter.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.View;

class OfficialSiteClickListener implements View.OnClickListener {
	final PhoneAdapter adapter;

	OfficialSiteClickListener(PhoneAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.openOfficialSite();
	}
}
