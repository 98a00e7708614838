package com.cn7782.jdwxdq.android.activity.share;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
    public void sendingTheSameTextTwiceOnOnePlatformShowsTheRepeat() throws Exception {
        Intent share = ShareListActivityTest.tap(ShareListActivityTest.open(), 3);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        activity.findViewById(R.id.btn_right).performClick();
        activity.findViewById(R.id.btn_right).performClick();
        Waits.until(() -> ShadowToast.showedToast("分享内容重复"));
        assertTrue(ShadowToast.showedToast("分享成功."));
    }
}
