/*
 * Checks RepairPointDetailActivity, the screen for one service point, against the server at
 * AppTestRunner.SERVER: rating counts and the user's own rating, paged reviews, sending ratings
 * and reviews, and the favourite star. openDetail reaches the screen as a user does, from the home
 * number list through the point list. open waits until rl_bar is gone before a test reads the
 * screen. post writes form data straight to the server, using uids built from this device's udid
 * plus a suffix so that they count as other users. Each test uses its own shop id, so one test's
 * posts never show in another's counts.
 */
package com.cn7782.jdwxdq.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.Home;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;
import com.cn7782.jdwxdq.android.model.Outlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

@RunWith(AppTestRunner.class)
public class RepairPointDetailActivityTest {

    /** Home → the selected brand's location button → the point list → the point's name. */
    static RepairPointDetailActivity openDetail(MainActivity home, final String shopId) throws Exception {
        // Row 0 is inflated fresh, so this works without waiting for attached children.
        ListView numbers = (ListView) home.findViewById(R.id.lv_datas);
        numbers.getAdapter().getView(0, null, numbers).findViewById(R.id.btn_location).performClick();
        PoiListActivity list = Robolectric.buildActivity(PoiListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        final ListView points = (ListView) list.findViewById(R.id.lv_pois);
        // both groups are in once the row above the footer is a point
        Waits.until(() -> row(points, shopId) >= 0 && ((Outlet) points.getAdapter()
                .getItem(points.getAdapter().getCount() - 2)).getId() != null);
        // Clicking the point's name, not its address, opens the detail screen.
        points.getAdapter().getView(row(points, shopId), null, points)
                .findViewById(R.id.tv_poiname).performClick();
        return open(shadowOf(list).getNextStartedActivity());
    }

    static RepairPointDetailActivity openDetail(String shopId) throws Exception {
        return openDetail(Home.start(), shopId);
    }

    /**
     * Non-Outlet items such as group rows are skipped; -1 means the shop is not listed yet.
     */
    static int row(ListView points, String shopId) {
        for (int i = 0; i < points.getAdapter().getCount(); i++) {
            Object point = points.getAdapter().getItem(i);
            if (point instanceof Outlet && shopId.equals(((Outlet) point).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the detail screen with the intent and waits until its counts and reviews show. */
    static RepairPointDetailActivity open(Intent intent) throws Exception {
        final RepairPointDetailActivity detail = Robolectric.buildActivity(
                RepairPointDetailActivity.class, intent).setup().get();
        Waits.until(() -> detail.findViewById(R.id.rl_bar).getVisibility() == View.GONE);
        return detail;
    }

    /** What another user sends to the server. */
    static void post(String endpoint, String... keysAndValues) throws Exception {
        StringBuilder form = new StringBuilder();
        // Pairs are joined as key=value with &, and only the values are URL-encoded. For example
        // ("shopId","106","etype","1") becomes shopId=106&etype=1.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppTestRunner.SERVER.baseUrl()
                + "/home_repair/a/homerepair/" + endpoint).openConnection();
        // Writing to the output stream turns the request into a POST.
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(form.toString().getBytes("UTF-8"));
        out.close();
        // getResponseCode completes the exchange; any status other than 200 fails the test.
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Empty when no udid has been stored yet.
     */
    static String udid() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("udid", "");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the given review row. */
    static String review(RepairPointDetailActivity detail, int position) {
        // Reads tv_content from a freshly inflated row of reviewList.
        ListView list = detail.reviewList;
        return ((TextView) list.getAdapter().getView(position, null, list)
                .findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * The drawable resource id that the ImageView's background was created from.
     */
    static int background(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // newInstance(state, type, subType, isAvailable, isConnected) sets a Wi-Fi network that is
        // connected only when on is true.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on));
    }

    @Test
    public void aShowsCountsOwnRatingAndReviewsTenAPage() throws Exception {
        String me = udid();
        // Three other users rate 1, 1 and 3, and this device rates 2. The expected counts are
        // therefore praise 2, not-bad 1 and bad 1, and the device's own etype 2 shows as the
        // not_bad background on iv_mid.
        post("shopEvaluate/mobile/submitEvaluate", "shopId", "106", "uid", me + "-1", "etype", "1");
        post("shopEvaluate/mobile/submitEvaluate", "shopId", "106", "uid", me + "-2", "etype", "1");
        post("shopEvaluate/mobile/submitEvaluate", "shopId", "106", "uid", me + "-3", "etype", "3");
        post("shopEvaluate/mobile/submitEvaluate", "shopId", "106", "uid", me, "etype", "2");
        // Eleven reviews: the first page holds ten, newest first, so review 11 is at the top.
        for (int i = 1; i <= 11; i++) {
            post("comment/mobile/submitComment", "repairShopId", "106", "uid", me + "-1",
                    "location", "北京市东城区", "mType", "4.4", "content", "天坛第" + i + "条");
        }
        final RepairPointDetailActivity detail = openDetail("106");
        assertEquals("海尔天坛维修站", text(detail, R.id.tv_name));
        assertEquals("2", text(detail, R.id.tv_praise_count));
        assertEquals("1", text(detail, R.id.tv_not_bad));
        assertEquals("1", text(detail, R.id.tv_bad_review));
        assertEquals(R.drawable.not_bad, background(detail, R.id.iv_mid));
        assertEquals(10, detail.reviews.size());
        assertEquals("天坛第11条", review(detail, 0));

        ListView list = detail.reviewList;
        // Position 10 is the footer. Clicking it loads the oldest review, which joins at index 10.
        list.getAdapter().getView(10, null, list).performClick(); // the footer
        Waits.until(() -> detail.reviews.size() == 11);
        assertEquals("天坛第1条", review(detail, 10));
    }

    @Test
    public void bRatingIsSentAndCounted() throws Exception {
        final RepairPointDetailActivity detail = openDetail("107");
        // Rating good sends etype 1 for this udid, and the count rises to 1 from zero.
        detail.findViewById(R.id.iv_good).performClick();
        Waits.until(() -> "1".equals(text(detail, R.id.tv_praise_count)));
        assertEquals("1", AppTestRunner.SERVER.rating("107", udid()));

        // A reopened screen reads the stored rating back and shows the praise background.
        RepairPointDetailActivity again = open(detail.getIntent());
        assertEquals("1", text(again, R.id.tv_praise_count));
        assertEquals(R.drawable.praise, background(again, R.id.iv_good));
    }

    @Test
    public void bOfflineRatingOffersAReloadThatShowsEachReviewOnce() throws Exception {
        post("comment/mobile/submitComment", "repairShopId", "201", "uid", udid() + "-1",
                "location", "北京市东城区", "mType", "4.4", "content", "王府井" + udid());
        final RepairPointDetailActivity detail = openDetail("201");
        // The expected bad count is the current one plus one, computed before the network goes
        // down.
        int shown = detail.reviews.size();
        final String bad = String.valueOf(Integer.parseInt(text(detail, R.id.tv_bad_review)) + 1);
        network(false);
        // Rating while offline opens a dialog. Another user's bad rating is posted before the
        // dialog's reload button is pressed.
        detail.findViewById(R.id.iv_bad).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        network(true);
        post("shopEvaluate/mobile/submitEvaluate", "shopId", "201", "uid", udid() + "-1", "etype", "3");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The bad count rises only by the other user's post, and the server holds no rating for
        // this udid, so the offline tap was not sent. Review count is unchanged, so the reload
        // does not list a review twice.
        Waits.until(() -> bad.equals(text(detail, R.id.tv_bad_review)));
        assertEquals(shown, detail.reviews.size());
        assertEquals("", AppTestRunner.SERVER.rating("201", udid()));
    }

    @Test
    public void cReviewIsSentAndListed() throws Exception {
        final RepairPointDetailActivity detail = openDetail("302");
        final String words = "修得很快" + udid();
        detail.findViewById(R.id.et_review).performClick();
        EditText input = (EditText) detail.findViewById(R.id.et_review);
        // The review text ends with the udid so that it differs from reviews left by earlier runs.
        input.setText(words);
        detail.findViewById(R.id.btn_review).performClick();
        Waits.until(() -> detail.reviews.size() > 0 && words.equals(review(detail, 0)));
        // After sending, the input is cleared and the new review leads the list, in a reopened
        // screen too.
        assertEquals("", input.getText().toString());

        assertEquals(words, review(open(detail.getIntent()), 0));
    }

    @Test
    public void eStarAddsAndRemovesTheFavourite() throws Exception {
        RepairPointDetailActivity detail = openDetail("203");
        ImageButton star = (ImageButton) detail.findViewById(R.id.collection);
        // Each tap toggles the favourite, and each reopen shows the star from stored state:
        // collection_a once added, collection once removed.
        star.performClick();

        RepairPointDetailActivity again = open(detail.getIntent());
        star = (ImageButton) again.findViewById(R.id.collection);
        assertEquals(R.drawable.collection_a, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();

        star = (ImageButton) open(detail.getIntent()).findViewById(R.id.collection);
        assertEquals(R.drawable.collection, shadowOf(star.getDrawable()).getCreatedFromResId());
    }
}
