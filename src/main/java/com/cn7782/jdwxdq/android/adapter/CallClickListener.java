/*
 * Click handler for a PoiListAdapter row's call button: numbers that GeoUtil.isHotline rejects are
 * dialed through host.callPhone, and hotline numbers only show the call_800_tip toast on
 * host.activity.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.View;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.GeoUtil;
import com.cn7782.jdwxdq.android.util.ToastUtils;
import com.cn7782.jdwxdq.android.model.Outlet;

class CallClickListener implements View.OnClickListener {

	private final Outlet item;

	final PoiListAdapter host;

	CallClickListener(PoiListAdapter host, Outlet item) {
		this.host = host;
		this.item = item;
	}

	@Override
	public void onClick(View view) {

		if (!GeoUtil.isHotline(item.getPhone())) {
			// Only the dialed number is trimmed; the hotline check sees the raw value.
			host.callPhone(item.getPhone().trim());
		} else {
			ToastUtils.showToast(host.activity, R.string.call_800_tip);
		}

	}

}
