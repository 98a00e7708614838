/*
 * Dials like CallFirstNumberClickListener and is used on the other group's header row, but a tap
 * does nothing when the split phone array is empty.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.GeoUtil;
import com.cn7782.jdwxdq.android.util.ToastUtils;

class CallNumberGuardedClickListener implements View.OnClickListener {
    final PoiListAdapter adapter;
    private final String[] phoneInfo;

    CallNumberGuardedClickListener(PoiListAdapter adapter, String[] phoneInfo) {
        this.adapter = adapter;
        this.phoneInfo = phoneInfo;
    }

    @Override
    public void onClick(View view) {
        // String.split drops trailing empty strings, so a tel value such as "|" yields an empty
        // array; this check keeps phoneInfo[0] from throwing.
        if (phoneInfo.length > 0) {
            String phone = phoneInfo[0]
                    .substring(phoneInfo[0].indexOf(":") + 1).trim();

            // Numbers accepted by GeoUtil.isHotline are not dialled; the user gets the
            // call_800_tip toast instead.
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
}
