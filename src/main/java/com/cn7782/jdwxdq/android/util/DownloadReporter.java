/*
 * Records one download in two places. It starts a DownloadEventTask thread for the server report,
 * then on the calling thread sends the app name, version and source fields to Umeng as
 * appdownload_event.
 */
package com.cn7782.jdwxdq.android.util;

import android.content.Context;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.model.RecommendedApp;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class DownloadReporter {

    public static void reportDownload(Context context, RecommendedApp app) {
        new DownloadEventTask(app, context).start();
        Map<String, String> downloadProps = new HashMap<>();
        downloadProps.put("source", context.getString(R.string.app_name));
        downloadProps.put("source_appversion", DeviceInfo.getVersionName(context));
        downloadProps.put("dwonload_appname", app.getName());
        downloadProps.put("download_appverson", app.getPhone());
        MobclickAgent.onEvent(context, "appdownload_event", downloadProps);
    }
}
