/*
 * Drives the add-brand form from a home-screen search for an unknown name through to submission.
 * Offline, the form must refuse to send and stay open. Online, it must send one report with the
 * four typed values, show a toast, set RESULT_OK and finish.
 */
package com.cn7782.jdwxdq.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.Home;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class AddBrandActivityTest {

    /**
     * Sets the text directly, without any key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anUnknownSearchedNameIsReportedOnlineAndTheFormCloses() throws Exception {
        MainActivity home = Home.start();
        type(home, R.id.at_search, "海天电器");
        home.findViewById(R.id.btn_search).performClick();
        // The search click must have started the form, and that intent carries the searched name
        // into et_bank.
        Intent intent = shadowOf(home).getNextStartedActivity();
        final AddBrandActivity form = Robolectric.buildActivity(AddBrandActivity.class, intent).setup().get();
        assertEquals("海天电器", ((EditText) form.findViewById(R.id.et_bank)).getText().toString());
        type(form, R.id.et_phonenum, "4006661234");
        type(form, R.id.et_reporter_name, "张三");
        type(form, R.id.et_reporter_phone, "13800000001");

        // Keeps the connected network info so it can be restored later, then clears it so the form
        // sees no active network.
        ConnectivityManager cm = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The server lives across tests and may already hold reports, so only the count added by
        // this test is checked.
        int before = AppTestRunner.SERVER.brandReports().size();
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.not_connected_network), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(online);
        form.findViewById(R.id.btn_submit).performClick();
        // The upload runs off the main thread, so the looper is idled until the form finishes.
        Waits.until(() -> form.isFinishing());
        List<Map<String, String>> reports = AppTestRunner.SERVER.brandReports();
        // Exactly one new report is expected, and the last one in the list is taken as the one
        // just sent.
        assertEquals(before + 1, reports.size());
        Map<String, String> report = reports.get(reports.size() - 1);
        assertEquals("海天电器", report.get("brandName"));
        assertEquals("4006661234", report.get("brandServicePhone"));
        assertEquals("张三", report.get("reporterName"));
        assertEquals("13800000001", report.get("reporterPhone"));
        assertEquals(form.getString(R.string.submit_suc), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
