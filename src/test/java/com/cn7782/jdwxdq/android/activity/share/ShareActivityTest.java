/*
 * Sends a share four times and checks the toast each send ends on. The first send must succeed,
 * and the same text sent again must be reported as a repeat. Once the text is edited it must
 * succeed again, and a fourth send must again be a repeat. The test gets its intent from the share
 * list's view tagged 3.
 */
package com.cn7782.jdwxdq.android.activity.share;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ShareActivityTest {

    @Test
    public void aRepeatIsToldAndTheEditedTextIsWhatARetrySends() throws Exception {
        Intent share = ShareListActivityTest.tap(ShareListActivityTest.open(), 3);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        send(activity, "分享成功.");
        send(activity, "分享内容重复");
        ((EditText) activity.findViewById(R.id.et_sharetext)).setText("改过的分享-" + System.nanoTime());
        send(activity, "分享成功.");
        send(activity, "分享内容重复");
    }

    private static void send(ShareActivity activity, String answer) throws Exception {
        final int shown = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btn_right).performClick();
        // Each send is expected to show at least two new toasts, and the latest one is the
        // server's answer.
        Waits.until(() -> ShadowToast.shownToastCount() > shown + 1);
        assertEquals(answer, ShadowToast.getTextOfLatestToast());
    }
}
