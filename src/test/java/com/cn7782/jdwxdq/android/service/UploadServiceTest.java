/*
 * Tests how calls are reported to the server. Tapping the first number's call button on the main
 * screen must send ACTION_CALL. A one-row call log is then put behind the content resolver, and
 * pause and resume must start UploadService. Run by hand, the service must report exactly one
 * JDWX_CALL_EVENT carrying the call's date, number and duration. It must also clear the
 * history_call_phoneNumber preference. A second test checks that CallLogHelper.fillLastCall
 * returns its record unchanged when no call log is readable.
 */
package com.cn7782.jdwxdq.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;
import com.cn7782.jdwxdq.android.activity.MainActivity;
import com.cn7782.jdwxdq.android.model.CallRecord;
import com.cn7782.jdwxdq.android.util.CallLogHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;
import java.util.List;

@RunWith(AppTestRunner.class)
public class UploadServiceTest {

    @Test
    public void aCallFromTheHomeScreenIsUploadedOnResumeAndTheHistoryCleared() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity home = controller.get();
        // Views are read only once the splash image stops being visible.
        Waits.until(() -> home.findViewById(R.id.img_splash).getVisibility() != View.VISIBLE);
        ListView numbers = (ListView) home.findViewById(R.id.lv_datas);
        numbers.getChildAt(0).findViewById(R.id.btn_call).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(home).getNextStartedActivity().getAction());
        RoboCursor callLog = new RoboCursor();
        callLog.setColumnNames(Arrays.asList(CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.NUMBER));
        callLog.setResults(new Object[][] {{1700000000000L, 95L, "4008365315"}});
        // Queries on the call log URI now get this cursor: one call at 1700000000000 ms, lasting
        // 95, to 4008365315.
        shadowOf(home.getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, callLog);
        // The call is picked up on resume, so the activity is paused and then resumed.
        controller.pause().resume();

        // Robolectric records the service start without running it. The service is built and
        // started by hand below with startId 1.
        Intent started = shadowOf(home.getApplication()).getNextStartedService();
        assertEquals(UploadService.class.getName(), started.getComponent().getClassName());
        final int before = AppTestRunner.SERVER.events().size();
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
        // The preference being emptied is the sign the upload has finished.
        Waits.until(() -> BaseApplication.prefs.getString("history_call_phoneNumber", "").length() == 0);
        List<JsonObject> events = AppTestRunner.SERVER.events();
        assertEquals(before + 1, events.size());
        JsonObject event = events.get(before);
        assertEquals("JDWX_CALL_EVENT", event.get("event_type").getAsString());
        // The event time is the call log's date in milliseconds, sent as a string.
        assertEquals("1700000000000", event.get("event_time").getAsString());
        JsonArray params = event.getAsJsonArray("event_param");
        // Parameter 1 must be the number and parameter 2 the duration. Parameter 0 is not checked.
        assertEquals("4008365315", params.get(1).getAsJsonObject().get("value").getAsString());
        assertEquals("95", params.get(2).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void withNoCallLogProviderARecordedCallIsKeptAsItIs() {
        CallRecord record = new CallRecord();
        record.setPhoneNumber("4008365315");
        // No cursor is set for the call log in this test. fillLastCall must return the very same
        // record and leave its date unset.
        assertSame(record, CallLogHelper.fillLastCall(BaseApplication.getInstance(), record));
        assertNull(record.getDate());
    }
}
