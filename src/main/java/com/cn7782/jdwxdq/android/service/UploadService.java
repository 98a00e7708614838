/*
 * Sends the application's call records to the event report endpoint in a single request. It clears
 * the stored history only when the reply's common return is "true". Each record becomes one event
 * object, and its brand, number and duration are each sent as a value, name and type triple.
 */
package com.cn7782.jdwxdq.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.config.ApiPaths;
import com.cn7782.jdwxdq.android.http.HttpRequester;
import com.cn7782.jdwxdq.android.model.CallRecord;
import com.cn7782.jdwxdq.android.util.ApiUtil;
import com.cn7782.jdwxdq.android.util.HistoryCallStore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * 类名称：UploadService <br>
 * 类描述：上传历史拨号，成功后清除历史记录 <br>
 */
public class UploadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind to the service; it only runs when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final List<CallRecord> records = BaseApplication.getInstance().getCallRecords();
        // The JSON is built and posted on this new thread, so the network call stays off the
        // thread that called onStartCommand.
        new Thread() {
            @Override
            public void run() {
                try {
                    JSONArray eventInfo = new JSONArray();
                    for (CallRecord record : records) {
                        JSONArray eventParam = new JSONArray();
                        eventParam.put(param(record.getBrandName(), "拨打的品牌", "bank_name"));
                        eventParam.put(param(record.getPhoneNumber(), "拨打的号码", "phone_num"));
                        eventParam.put(param(record.getDuration(), "通话时长", "duration"));
                        JSONObject eventObj = new JSONObject();
                        eventObj.put("event_type", ApiPaths.callEventName);
                        eventObj.put("event_time", record.getDate());
                        eventObj.put("event_param", eventParam);
                        eventObj.put("event_name", "拨号统计");
                        eventInfo.put(eventObj);
                    }
                    JSONObject jo = new JSONObject();
                    jo.put("event_info", eventInfo);
                    jo.put("event_host_info", ApiUtil.buildDeviceInfo());
                    String result = HttpRequester.sendRequest(ApiPaths.eventReportInfo, jo);
                    if ("true".equals(ApiUtil.getCommonReturn(result))) {
                        // Any other return, or any exception along the way, keeps the history so a
                        // later run can send it again.
                        HistoryCallStore.clearHistory();
                    }
                } catch (Exception ignored) {
                }
                // Sits outside the try, so the service stops after both success and failure;
                // START_NOT_STICKY keeps the system from restarting it if it is killed first.
                stopSelf();
            }
        }.start();
        return START_NOT_STICKY;
    }

    /**
     * Builds one object with value, name and type keys; org.json drops the value key when the
     * value is null.
     */
    private static JSONObject param(String value, String name, String type) throws Exception {
        JSONObject obj = new JSONObject();
        obj.put("value", value);
        obj.put("name", name);
        obj.put("type", type);
        return obj;
    }
}
