/*
 * Tests the reply screen from end to end against the test server. A review for shop 108 is posted
 * straight to the server, and the shop's detail screen is opened. Tapping its first review must
 * start a reply screen that shows that review with no replies. A reply is then sent, and it must
 * appear with a count of 1. The server's last recorded comment must carry the OS release.
 * Reopening the same intent must show the reply again.
 */
package com.cn7782.jdwxdq.android.activity;

import static com.cn7782.jdwxdq.android.activity.RepairPointDetailActivityTest.openDetail;
import static com.cn7782.jdwxdq.android.activity.RepairPointDetailActivityTest.post;
import static com.cn7782.jdwxdq.android.activity.RepairPointDetailActivityTest.text;
import static com.cn7782.jdwxdq.android.activity.RepairPointDetailActivityTest.udid;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Map;

@RunWith(AppTestRunner.class)
public class ReplyActivityTest {

    static ReplyActivity open(Intent intent) throws Exception {
        final ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, intent).setup().get();
        // Returns only once the rl_bar view is GONE, so callers read the screen after that bar has
        // hidden.
        Waits.until(() -> reply.findViewById(R.id.rl_bar).getVisibility() == View.GONE);
        return reply;
    }

    static String row(ReplyActivity reply, int position) {
        ListView list = reply.replyList;
        // Builds a fresh row view from the adapter instead of reading a laid-out child, so any
        // position works whether or not the ListView has laid it out.
        return ((TextView) list.getAdapter().getView(position, null, list)
                .findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void dTappedReviewShowsItsRepliesAndTakesOne() throws Exception {
        String review = "北土城" + udid();
        // Posted before the detail screen opens. Position 0 of its review list is expected to be
        // this review, which the reply screen checks below.
        post("comment/mobile/submitComment", "repairShopId", "108", "uid", udid() + "-1",
                "location", "北京市朝阳区", "mType", "4.4", "content", review);
        RepairPointDetailActivity detail = openDetail("108");
        ListView reviews = detail.reviewList;
        reviews.performItemClick(reviews.getAdapter().getView(0, null, reviews), 0, 0);
        // Robolectric only records the intent, so the reply activity is built by hand from it. The
        // intent is kept for the reopen at the end.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        final ReplyActivity reply = open(intent);
        assertEquals(review, text(reply, R.id.tv_content));
        assertEquals(0, reply.replyList.getAdapter().getCount());

        final String words = "谢谢" + udid();
        ((EditText) reply.findViewById(R.id.et_review)).setText(words);
        reply.findViewById(R.id.btn_review).performClick();
        // The reply list fills asynchronously after sending, so the test waits for its single row.
        Waits.until(() -> reply.replyList.getAdapter().getCount() == 1);
        assertEquals(words, row(reply, 0));
        assertEquals("1", text(reply, R.id.tv_count));
        Map<String, String> sent = AppTestRunner.SERVER.comments().get(AppTestRunner.SERVER.comments().size() - 1);
        // The reply is sent under the key MType, which differs in case from the mType the review
        // was posted with. Its value must be the device OS release.
        assertEquals(Build.VERSION.RELEASE, sent.get("MType"));

        // A new activity from the same intent must still show the reply, so the reply outlived the
        // first screen.
        assertEquals(words, row(open(intent), 0));
    }
}
