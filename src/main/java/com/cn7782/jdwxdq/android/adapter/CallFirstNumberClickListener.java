/*
 * Dials the brand's first listed number when a header row's call button is tapped, or shows a
 * toast instead when GeoUtil.isHotline accepts the number. On a dial it starts an ACTION_CALL
 * intent from the adapter's activity and sets the adapter's calling flag, which isCalling reports.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.GeoUtil;
import com.cn7782.jdwxdq.android.util.ToastUtils;

class CallFirstNumberClickListener implements View.OnClickListener {
    final PoiListAdapter adapter;
    private final String[] phoneInfo;

    CallFirstNumberClickListener(PoiListAdapter adapter, String[] phoneInfo) {
        this.adapter = adapter;
        this.phoneInfo = phoneInfo;
    }

    @Override
    public void onClick(View view) {
        // Keeps the text after the first ':' and trims it, e.g. "label: 12345" gives "12345"; with
        // no ':' indexOf returns -1, so the whole entry is used.
        String phone = phoneInfo[0].substring(phoneInfo[0]
                .indexOf(":") + 1).trim();
        if (!GeoUtil.isHotline(phone)) {
            Uri uri = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            adapter.activity.startActivity(intent);
            adapter.calling = true;
        } else {
            ToastUtils.showToast(adapter.activity,
                    R.string.call_800_tip);
        }
    }
}
