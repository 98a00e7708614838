/*
 * Tests the share list screen reached from the main screen's slide menu. open taps menu row 2 and
 * builds the share list from the recorded intent. It then waits until the isquery_url_info
 * preference becomes true. tap clicks the view with a given tag under scroollRootLayout and
 * returns the recorded intent. The SMS intent's sms_body serves as the reference share text. The
 * tests check the Sina, WeChat friend and Moments, SMS and mail shares against it.
 */
package com.cn7782.jdwxdq.android.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ListView;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.Home;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;
import com.cn7782.jdwxdq.android.activity.MainActivity;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ShareListActivityTest {

    /** Home, the slide menu's button, its third row (share); waits for the share address. */
    static ShareListActivity open() throws Exception {
        MainActivity home = Home.start();
        home.findViewById(R.id.btn_slide).performClick();
        shadowOf((ListView) home.findViewById(R.id.slideMenuListView)).performItemClick(2);
        Intent next = shadowOf(home).getNextStartedActivity();
        ShareListActivity list = Robolectric.buildActivity(ShareListActivity.class, next).setup().get();
        // The share text carries addresses the server supplies. Waiting for this flag means the
        // tests read the text after it is set.
        Waits.until(() -> BaseApplication.prefs.getBoolean("isquery_url_info", false));
        return list;
    }

    static Intent tap(ShareListActivity list, int tag) {
        // The int is boxed to an Integer, and findViewWithTag compares with equals, so the views'
        // tags must be Integer objects.
        list.findViewById(R.id.scroollRootLayout).findViewWithTag(tag).performClick();
        // Gives null when the tap starts no activity, as for the WeChat taps.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void theShareTextCarriesTheAddressesThatTheServerGives() throws Exception {
        String text = tap(open(), 8).getStringExtra("sms_body");
        // The text is passed as the assertion message, so a failure prints the whole share text.
        assertTrue(text, text.contains("网站:http://www.app-site.example/m/;Android下载地址:"
                + "http://www.app-site.example/download/app.apk;ios下载地址:http://itunes.app-site.example/app/"));
    }

    @Test
    public void sinaSignsInAndShareActivitySendsTheText() throws Exception {
        ShareListActivity list = open();
        Intent share = tap(list, 2);
        assertEquals("SINA", share.getStringExtra("share_media"));
        // Sina gets the same text the SMS share carries.
        assertEquals(tap(list, 8).getStringExtra("sms_body"), share.getStringExtra("sharetext"));
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        activity.findViewById(R.id.btn_right).performClick();
        Waits.until(activity::isFinishing);
        assertEquals("分享成功.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatGetsThePageWithTitleTextAndThumbnailForAFriendAndForMoments() throws Exception {
        ShareListActivity list = open();
        String text = tap(list, 8).getStringExtra("sms_body");
        tap(list, 6);
        // Each WeChat tap is read from WXAPIFactory.lastReq right after it happens, because a
        // later tap replaces the value.
        SendMessageToWX.Req friend = WXAPIFactory.lastReq;
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        assertEquals("http://www.app-site.example/m/", friend.message.mediaObject.webpageUrl);
        assertEquals("这是一个神奇的应用。", friend.message.title);
        assertEquals(text, friend.message.description);
        // The thumbnail travels as encoded image bytes. Decoding them checks they form an image
        // 150 pixels wide.
        Bitmap thumb = BitmapFactory.decodeByteArray(friend.message.thumbData, 0, friend.message.thumbData.length);
        assertEquals(150, thumb.getWidth());
        tap(list, 7);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, WXAPIFactory.lastReq.scene);
        assertEquals(text, WXAPIFactory.lastReq.message.description);
    }

    @Test
    public void smsAndMailCarryTheShareTextAndMailTheImage() throws Exception {
        ShareListActivity list = open();
        Intent sms = tap(list, 8);
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        Intent chooser = tap(list, 9);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Mail goes through a chooser, so the actual mail intent is read from the chooser's
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(sms.getStringExtra("sms_body"), mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        // Only mail attaches the image, under EXTRA_STREAM.
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
