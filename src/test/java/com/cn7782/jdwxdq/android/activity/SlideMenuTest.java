/*
 * Drives the main screen's slide menu under Robolectric. Each test opens home and taps the slide
 * button. It then taps a row by adapter position and builds the next activity from the intent
 * Robolectric recorded. Row 1 is feedback, row 3 is about, and row 4 is the version check. Row 5
 * is the first recommended app once the app list has loaded. Outcomes are read from the test
 * server's recordings, the latest toast and MobclickAgent's event list.
 */
package com.cn7782.jdwxdq.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.Home;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;
import com.cn7782.jdwxdq.android.activity.feedback.FeedBackActivity;
import com.cn7782.jdwxdq.android.net.UrlConstants;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class SlideMenuTest {

    /**
     * Set by openMenu. Each test must call openMenu first, or row and tap fail on null.
     */
    private MainActivity home;

    private ListView menu;

    /** Starts the app and opens the slide menu with its button. */
    private void openMenu() throws Exception {
        home = Home.start();
        home.findViewById(R.id.btn_slide).performClick();
        menu = (ListView) home.findViewById(R.id.slideMenuListView);
        assertEquals(View.VISIBLE, home.findViewById(R.id.slideMenuLinearLayout).getVisibility());
    }

    private View row(int position) {
        // getChildAt takes an index among laid-out children, not an adapter position. For example,
        // position 5 with first visible position 2 is child 3. A row scrolled out of view gives
        // null.
        return menu.getChildAt(position - menu.getFirstVisiblePosition());
    }

    private Intent tap(int position) {
        shadowOf(menu).performItemClick(position);
        // Consumes the next recorded intent. It gives null if the tapped row started no activity.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void feedbackIsSentWithTheUsersIdAndClosesTheForm() throws Exception {
        openMenu();
        final FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, tap(1)).setup().get();
        ((EditText) form.findViewById(R.id.et_contact)).setText("反馈-" + System.nanoTime());
        // The text is read back from the field. The server's feedbackContent must equal what the
        // form held in et_contact.
        String text = ((EditText) form.findViewById(R.id.et_contact)).getText().toString();
        form.findViewById(R.id.btn_submit).performClick();
        // Submitting is asynchronous, so the test waits for the form to finish before reading the
        // server's feedback list.
        Waits.until(() -> form.isFinishing());
        List<Map<String, String>> feedbacks = AppTestRunner.SERVER.feedbacks();
        Map<String, String> sent = feedbacks.get(feedbacks.size() - 1);
        assertEquals(text, sent.get("feedbackContent"));
        assertEquals(BaseApplication.prefs.getString("udid", ""), sent.get("uid"));
        // Needed alongside the equality above. Otherwise an empty udid preference matched against
        // an empty uid would pass.
        assertTrue(sent.get("uid").length() > 0);
        assertEquals(form.getString(R.string.submit_suc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutsBackButtonGoesBack() throws Exception {
        openMenu();
        Activity about = Robolectric.buildActivity(AboutActivity.class, tap(3)).setup().get();
        about.findViewById(R.id.btn_left).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void theVersionRowShowsTheVersionAndChecksForAnUpdate() throws Exception {
        openMenu();
        assertEquals("V1.0", ((TextView) row(4).findViewById(R.id.help_status_tv)).getText().toString());
        tap(4);
        // Runs the main looper's queued work, so the update-check result toast has been shown
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendedAppsJoinTheMenuWithIconsAndATapOpensAndReportsOne() throws Exception {
        openMenu();
        // The menu reaches 8 rows only once the recommended apps are added, and the first of them
        // sits at position 5.
        Waits.until(() -> menu.getAdapter().getCount() == 8);
        // The icon arrives after the text, so the test waits until the ImageView holds a drawable.
        Waits.until(() -> ((ImageView) row(5).findViewById(R.id.img_appicon)).getDrawable() != null);
        assertEquals("天气助手", ((TextView) row(5).findViewById(R.id.tv_appname)).getText().toString());
        assertEquals("每日天气预报", ((TextView) row(5).findViewById(R.id.tv_appdesc)).getText().toString());
        // Counted before the tap, so the new server event can be found at index before.
        final int before = AppTestRunner.SERVER.events().size();
        Intent view = tap(5);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.app-site.example/apps/weather.apk", view.getDataString());
        MobclickAgent.Event event = MobclickAgent.events.get(MobclickAgent.events.size() - 1);
        assertEquals("appdownload_event", event.id);
        assertEquals("天气助手", event.attributes.get("dwonload_appname"));
        assertEquals("1.2", event.attributes.get("download_appverson"));
        // The server report is asynchronous and separate from the Umeng event above, so the test
        // waits for exactly one more event.
        Waits.until(() -> AppTestRunner.SERVER.events().size() == before + 1);
        JsonObject sent = AppTestRunner.SERVER.events().get(before);
        assertEquals("JDWX_IN_APP_CLICK_EVENT", sent.get("event_type").getAsString());
        assertEquals("天气助手", sent.getAsJsonArray("event_param").get(0).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void aFailedAppListRequestIsToldWithoutACrash() throws Exception {
        openMenu();
        // Feeds the callback a failed response directly. The JSON is null and the status is 1,
        // which is the pair HttpUtil delivers for a failed request.
        final RecommendCallback callback = new RecommendCallback(new MainRecommendThread(home));
        final Throwable[] thrown = new Throwable[1];
        // Runs the callback off the main thread and captures any throwable. An exception thrown in
        // another thread would not fail the JUnit test by itself.
        Thread worker = new Thread() {
            @Override
            public void run() {
                try {
                    callback.onResponse(UrlConstants.searchTsAppsUrl, null, 1);
                } catch (Throwable t) {
                    thrown[0] = t;
                }
            }
        };
        worker.start();
        // join makes the worker's write to thrown visible here and guarantees it has finished.
        worker.join();
        assertNull(thrown[0]);
        // The failure toast is posted to the main looper, so the test idles it before reading the
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络超时了", ShadowToast.getTextOfLatestToast());
    }
}
