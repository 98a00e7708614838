/*
 * Background thread started by BaseApplication.checkVersion. It puts the installed version name,
 * read through DeviceInfo, into a JSON object under current_version. Any exception raised along
 * the way is caught, and the thread then ends.
 */
package com.cn7782.jdwxdq.android;

import com.cn7782.jdwxdq.android.util.DeviceInfo;

import org.json.JSONObject;

class VersionCheckThread extends Thread {

    final BaseApplication app;

    VersionCheckThread(BaseApplication app) {
        super();
        this.app = app;
    }

    @Override
    public void run() {
        try {
            JSONObject body = new JSONObject();
            body.put("current_version",
                    DeviceInfo.getVersionName(app.getApplicationContext()));
        } catch (Exception e) {
        }
    }
}
