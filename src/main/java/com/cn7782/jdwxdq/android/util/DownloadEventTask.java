/*
 * Reports an in-app download of a recommended app to the server's event endpoint. run builds one
 * event with four parameters: the app's name, the value from getPhone, this app's name and this
 * app's version name. It adds the device block from ApiUtil.buildDeviceInfo and posts the whole
 * object through HttpRequester on this thread.
 */
package com.cn7782.jdwxdq.android.util;

import android.content.Context;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.config.ApiPaths;
import com.cn7782.jdwxdq.android.http.HttpRequester;
import com.cn7782.jdwxdq.android.model.RecommendedApp;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the download-event JSON and sends it to the server on its own thread.
 */
class DownloadEventTask extends Thread {

    private final RecommendedApp app;
    private final Context context;

    DownloadEventTask(RecommendedApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override
    public void run() {

        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray eventInfo = new JSONArray();
            JSONObject eventObj = new JSONObject();
            eventObj.put("event_type", ApiPaths.inAppClickEventName);
            // Epoch milliseconds taken when run executes, not when the download was requested.
            eventObj.put("event_time", System.currentTimeMillis());
            JSONArray eventParam = new JSONArray();

            JSONObject appNameObj = new JSONObject();
            appNameObj.put("value", app.getName());
            appNameObj.put("name", "下载的应用名称");
            appNameObj.put("type", "dwonload_appname");

            // Each parameter holds a value, a display name and a type key. dwonload_appname and
            // download_appverson are the same keys DownloadReporter sends to MobclickAgent.
            eventParam.put(appNameObj);

            JSONObject appVersionObj = new JSONObject();
            appVersionObj.put("value", app.getPhone());
            appVersionObj.put("name", "下载的应用版本");
            appVersionObj.put("type", "download_appverson");
            eventParam.put(appVersionObj);

            JSONObject sourceObj = new JSONObject();
            sourceObj.put("value", context.getString(R.string.app_name));
            sourceObj.put("name", "来源");
            sourceObj.put("type", "source");
            eventParam.put(sourceObj);


            JSONObject sourceVersionObj = new JSONObject();
            sourceVersionObj.put("value", DeviceInfo.getVersionName(context));
            sourceVersionObj.put("name", "来源的应用版本");
            sourceVersionObj.put("type", "sourcea_ppversion");
            eventParam.put(sourceVersionObj);

            eventObj.put("event_param", eventParam);
            eventObj.put("event_name", "应用内下载统计");

            eventInfo.put(eventObj);
            jsonObject.put("event_info", eventInfo);
            jsonObject.put("event_host_info", ApiUtil.buildDeviceInfo());
            // Any exception, whether from JSON building or the request, is swallowed, so a failed
            // report is dropped without notice.
            HttpRequester.sendRequest(ApiPaths.eventReportInfo, jsonObject);
        } catch (Exception ignored) {
        }
    }
}
