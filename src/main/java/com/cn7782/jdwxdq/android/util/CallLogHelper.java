/*
 * Searches the system call log for the latest outgoing call to a record's phone number and copies
 * its date and duration into the record. The query filters on number and outgoing type and sorts
 * by date descending, so the first row is the newest call.
 */
package com.cn7782.jdwxdq.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.util.Log;

import com.cn7782.jdwxdq.android.model.CallRecord;

public class CallLogHelper {

    /**
     * Sets the date and duration of the latest outgoing call to the record's number. The record is
     * returned unchanged if the number is empty.
     */
    public static CallRecord fillLastCall(Context context, CallRecord callLog) {

        if (callLog.getPhoneNumber() == null || callLog.getPhoneNumber().length() == 0) {
            return callLog;
        }

        ContentResolver cr = context.getContentResolver();
        String[] projection = {CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.NUMBER};

        String strWhere = CallLog.Calls.NUMBER + "=? and " + CallLog.Calls.TYPE + "=?";
        // The trimmed number must equal the stored call-log number exactly. No other normalisation
        // is done.
        String[] whereArg = {callLog.getPhoneNumber().trim(), String.valueOf(CallLog.Calls.OUTGOING_TYPE)};
        // 2为 OUTGOING_TYPE 类型

        Cursor cursor = cr.query(CallLog.Calls.CONTENT_URI, projection, strWhere, whereArg, "date DESC");
        if (cursor != null && cursor.getCount() > 0) {
            // The loop runs once and reads only row 0, the newest matching call.
            for (int i = 0; i < 1; i++) {
                cursor.moveToPosition(i);
                Long callDate = cursor.getLong(0);
                Long callDuration = cursor.getLong(1);
                String callNumber = cursor.getString(2);

                Log.d("coder", "date:" + callDate + "duration:" + callDuration + "number:" + callNumber);
                // Date is epoch milliseconds and duration is seconds, both stored as strings. With
                // no matching row the record keeps its earlier values.
                callLog.setDate(String.valueOf(callDate));
                callLog.setDuration(String.valueOf(callDuration));
            }
        }
        // 释放游标
        if (cursor != null) {
            cursor.close();
        }

        return callLog;

    }
}
