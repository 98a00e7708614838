package com.cn7782.jdwxdq.android.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.model.CallRecord;
import com.cn7782.jdwxdq.android.service.UploadService;

import java.util.ArrayList;
import java.util.List;

/** 
 * 类名称：HistoryUploader <br>
 * 类描述：上传历史拨号 <br>
 */
public class HistoryUploader {

    /**
     * Does nothing when there is no history. Otherwise it hands the records to UploadService
     * through BaseApplication, so that list has to be set before the service starts.
     */
    public static void uploadHistory(Context context) {
        List<CallRecord> historyCallRecords = HistoryCallStore.loadHistory();
        if (historyCallRecords.size() > 0) {
            List<CallRecord> resultCallRecords = new ArrayList<CallRecord>();
            for (CallRecord callRecord : historyCallRecords) {
                // The list holds whatever fillLastCall returns, so its toString call must not be
                // given null.
                CallRecord callLog = CallLogHelper.fillLastCall(context, callRecord);
                resultCallRecords.add(callLog);
                Log.d("coder", callLog.toString());
            }
            BaseApplication.getInstance().setCallRecords(resultCallRecords);
            Intent it = new Intent(context, UploadService.class);
            context.startService(it);
        }
    }
}
