/*
 * Checks the recommended-apps screen against the test server. Its list shows 3 apps. Row 1's name
 * and description are checked, and its placeholder icon must be replaced by a downloaded one.
 * Tapping the row must send an ACTION_VIEW intent for that app's download address. A second test
 * calls AsyncImageLoader.fetchDrawable for the same icon path, first on an unreachable host and
 * then on the static server. The first call must give null and the second a drawable.
 */
package com.cn7782.jdwxdq.android.activity.apprecommond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;
import com.cn7782.jdwxdq.android.net.UrlConstants;
import com.cn7782.jdwxdq.android.util.AsyncImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppTestRunner.class)
public class AppRecommondListActivityTest {

    @Test
    public void theAppListShowsWithItsIconsAndATapOpensTheApp() throws Exception {
        AppRecommondListActivity screen = Robolectric.buildActivity(AppRecommondListActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.lv_apps);
        // The adapter is null until the list arrives, so the test waits for both the adapter and 3
        // laid-out rows.
        Waits.until(() -> list.getAdapter() != null && list.getChildCount() == 3);
        final View row = list.getChildAt(1);
        assertEquals("记账本", ((TextView) row.findViewById(R.id.tv_appname)).getText().toString());
        assertEquals("简单记录每笔收支", ((TextView) row.findViewById(R.id.tv_appdesc)).getText().toString());
        final ImageView icon = (ImageView) row.findViewById(R.id.img_appicon);
        // The row shows ic_launcher as a placeholder. A drawable created from any other resource
        // id is taken as the downloaded icon.
        Waits.until(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() != R.drawable.ic_launcher);
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.app-site.example/apps/ledger.apk", intent.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anIconWhoseDownloadFailedIsFetchedOnTheNextTry() {
        Context context = RuntimeEnvironment.getApplication();
        // the same icon while its server could not be reached
        assertNull(AsyncImageLoader.fetchDrawable(context, "http://127.0.0.1:1/home_repair/static/icons/ledger.png"));
        assertNotNull(AsyncImageLoader.fetchDrawable(context, UrlConstants.staticUrl + "/icons/ledger.png"));
    }
}
