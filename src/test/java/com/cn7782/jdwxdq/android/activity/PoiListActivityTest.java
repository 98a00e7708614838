/*
 * Exercises PoiListActivity, which lists service points in two groups, the selected brand's own
 * points and then other points under their own header row, and the map and detail screens it
 * opens. openList is the common entry. It selects a brand in MainActivity's gallery by short name,
 * waits for a location and for number rows, clicks the first row's location button, builds
 * PoiListActivity from the started intent, and waits until both groups have rows. Rows are found
 * by their visible text in freshly inflated views, polled through Waits.until because they arrive
 * late. The static page counters and the location.latitude property are set on purpose by
 * individual tests.
 */
package com.cn7782.jdwxdq.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.Home;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.Outlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class PoiListActivityTest {

    @Test
    public void listShowsTheBrandsPointsThenTheOthersWithDistancesAndTheHeaderLoadsTheNextPage() throws Exception {
        PoiListActivity list = openList(Home.start(), "海尔");
        ListView rows = (ListView) list.findViewById(R.id.lv_pois);
        // Distances show two decimals in km from 1 km up and whole metres below: 1.00km, 2.50km,
        // 600m. The 600m row belongs to another brand in the second group.
        View first = row(rows, "海尔东城服务中心");
        assertEquals("北京市东城区安定门内大街12号", text(first, R.id.tv_poiaddress));
        assertEquals("1.00km", text(first, R.id.tv_distance));
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgbtn_itemcall).getVisibility());
        assertEquals("2.50km", text(row(rows, "海尔鼓楼维修站"), R.id.tv_distance));
        assertEquals("600m", text(row(rows, "格力王府井维修站"), R.id.tv_distance));

        // 12 own points: the others' header row brings the brand's second page
        int header = position(rows, "附近的其他维修点");
        // The others' header shows its more view because the brand has a second page.
        // performItemClick(view, position, id) on it loads that page, and a page-two point then
        // appears.
        assertEquals(View.VISIBLE, rows.getAdapter().getView(header, null, rows).findViewById(R.id.more).getVisibility());
        rows.performItemClick(null, header, header);
        row(rows, "海尔亦庄维修站");
    }

    @Test
    public void theFooterLoadsTheOthersNextPage() throws Exception {
        PoiListActivity list = openList(Home.start(), "格力");
        ListView rows = (ListView) list.findViewById(R.id.lv_pois);
        int before = rows.getAdapter().getCount();
        // The last row is the footer: clicking it adds exactly four rows from the others' next
        // page, and the footer stays last.
        rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows).performClick();
        row(rows, "海尔亦庄维修站");
        assertEquals(before + 4, rows.getAdapter().getCount());
    }

    @Test
    public void withNoPointsNearbyBothGroupsEndInTheirEmptyTips() throws Exception {
        // The latitude is set before the home screen starts, so the location it reads has no
        // points nearby. The finally block clears it so that later tests get the default location
        // again.
        System.setProperty("location.latitude", "30.0");
        try {
            MainActivity home = Home.start();
            final ListView numbers = (ListView) home.findViewById(R.id.lv_datas);
            Waits.until(() -> BaseApplication.getInstance().getLocation() != null && numbers.getChildCount() > 0);
            numbers.getChildAt(0).findViewById(R.id.btn_location).performClick();
            PoiListActivity list = Robolectric.buildActivity(PoiListActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            final ListView rows = (ListView) list.findViewById(R.id.lv_pois);
            // With both groups empty, each is a single row whose tv_searchtip becomes visible. Row
            // 1 is waited on, and row 0's hidden progressbar shows its load has ended.
            Waits.until(() -> rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_searchtip)
                    .getVisibility() == View.VISIBLE);
            View official = rows.getAdapter().getView(0, null, rows);
            assertEquals(list.getString(R.string.search_empty_tip), text(official, R.id.tv_searchtip));
            assertEquals(View.GONE, official.findViewById(R.id.progressbar).getVisibility());
            assertEquals(list.getString(R.string.search_empty_tip2), text(rows.getAdapter().getView(1, null, rows), R.id.tv_searchtip));
        } finally {
            System.clearProperty("location.latitude");
        }
    }

    @Test
    public void aListOpenedAgainStartsAtTheFirstPage() throws Exception {
        // the pages that an earlier list left, which the system back key does not reset
        PoiListActivity.brandPageNo = PoiListActivity.otherPageNo = 2;
        // Despite the preset counters, the brand's first point is found, so a new list begins at
        // page one.
        PoiListActivity list = openList(Home.start(), "海尔");
        row((ListView) list.findViewById(R.id.lv_pois), "海尔东城服务中心");
    }

    @Test
    public void theMapShowsThePointsAsMarkersAndATappedMarkersBubble() throws Exception {
        PoiListActivity list = openList(Home.start(), "格力");
        // The title bar's right button opens PoiListMapActivity with the listed points.
        list.findViewById(R.id.title_btn).findViewById(R.id.btn_right).performClick();
        PoiListMapActivity map = Robolectric.buildActivity(PoiListMapActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        MapView mapView = (MapView) map.findViewById(R.id.bmapView);
        int markers = 0;
        // Each overlay is cast to ItemizedOverlay and its items are summed, so the total counts
        // every marker across all overlays.
        for (Overlay overlay : mapView.getOverlays()) {
            markers += ((ItemizedOverlay<?>) overlay).size();
        }
        assertEquals(3 + 10, markers);

        // Tapping the location of a point taken from getPrimaryItems shows the bubble titled with
        // that point; clicking the bubble's image hides it.
        mapView.tap(point(BaseApplication.getInstance().getPrimaryItems(), "格力王府井维修站").getLocation());
        assertEquals(View.VISIBLE, map.bubbleView.getVisibility());
        assertEquals("格力王府井维修站", text(map.bubbleView, R.id.map_bubbleTitle));
        map.bubbleView.findViewById(R.id.map_bubbleImage).performClick();
        assertEquals(View.GONE, map.bubbleView.getVisibility());
    }

    @Test
    public void aRowsCallButtonCallsTheShopAndRecordsTheCall() throws Exception {
        PoiListActivity list = openList(Home.start(), "格力");
        ListView rows = (ListView) list.findViewById(R.id.lv_pois);
        row(rows, "格力东直门服务中心").findViewById(R.id.imgbtn_itemcall).performClick();
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-64020202", call.getDataString());
        // The stored strings are checked with endsWith, so only their ends must match the latest
        // number and brand.
        assertTrue(BaseApplication.prefs.getString("history_call_phoneNumber", "").endsWith("010-64020202"));
        assertTrue(BaseApplication.prefs.getString("his_call_bankname", "").endsWith("格力空调"));
    }

    @Test
    public void anAddressShowsThePointOnAMapWithItsBubbleAndCallButton() throws Exception {
        PoiListActivity list = openList(Home.start(), "格力");
        ListView rows = (ListView) list.findViewById(R.id.lv_pois);
        // Clicking a row's address opens PoiDetailActivity; name and address are read through the
        // decor view.
        row(rows, "美的西四维修站").findViewById(R.id.tv_poiaddress).performClick();
        ActivityController<PoiDetailActivity> screen = Robolectric.buildActivity(PoiDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        PoiDetailActivity detail = screen.get();
        assertEquals("美的西四维修站", text(detail.getWindow().getDecorView(), R.id.tv_poiname));
        assertEquals("北京市西城区西四北大街25号", text(detail.getWindow().getDecorView(), R.id.tv_address));

        MapView mapView = (MapView) detail.findViewById(R.id.bmapView);
        // Tapping the selected item's location shows its overlay, which the bubble image hides
        // again.
        mapView.tap(BaseApplication.getInstance().getSelectedItem().getLocation());
        assertEquals(View.VISIBLE, detail.overlayView.getVisibility());
        assertEquals("美的西四维修站", text(detail.overlayView, R.id.map_bubbleTitle));
        detail.overlayView.findViewById(R.id.map_bubbleImage).performClick();
        assertEquals(View.GONE, detail.overlayView.getVisibility());

        detail.findViewById(R.id.imgbtn_call).performClick();
        assertEquals("tel:010-66030301", shadowOf(detail).getNextStartedActivity().getDataString());
        // Driving the screen through pause, stop and destroy must leave its locationClient
        // stopped.
        screen.pause().stop().destroy();
        assertFalse(detail.locationClient.isStarted());
    }

    @Test
    public void comingHomeAfterACallHandsTheBrandBack() throws Exception {
        MainActivity home = Home.start();
        int brands = home.galleryBrands.size();
        PoiListActivity list = openList(home, "格力");
        ListView rows = (ListView) list.findViewById(R.id.lv_pois);
        row(rows, "格力王府井维修站").findViewById(R.id.imgbtn_itemcall).performClick();
        // Back after a call from the list returns RESULT_OK with the Brand as "data". Handing it
        // home does not add a card, because that brand is already in the gallery.
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("格力空调", ((Brand) result.getSerializableExtra("data")).getName());
        shadowOf(home).receiveResult(new Intent(home, PoiListActivity.class), Activity.RESULT_OK, result);
        assertEquals(brands, home.galleryBrands.size());
    }

    /** Selects the brand in the home gallery and taps its first number's location button, after the fix. */
    static PoiListActivity openList(final MainActivity home, String shortName) throws Exception {
        // Selects every matching index, so the last match wins; with no match the selection is
        // left unchanged.
        for (int i = 0; i < home.galleryBrands.size(); i++) {
            if (home.galleryBrands.get(i).getShortName().equals(shortName)) {
                home.gallery.setSelection(i);
            }
        }
        final ListView numbers = (ListView) home.findViewById(R.id.lv_datas);
        // The location and the number rows are both needed before the location button can be
        // pressed.
        Waits.until(() -> BaseApplication.getInstance().getLocation() != null && numbers.getChildCount() > 0);
        numbers.getChildAt(0).findViewById(R.id.btn_location).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        final PoiListActivity list = Robolectric.buildActivity(PoiListActivity.class, intent).setup().get();
        final ListView rows = (ListView) list.findViewById(R.id.lv_pois);
        // both groups are in: each has a row past its header
        Waits.until(() -> rows.getAdapter().getCount() > position(rows, "附近的其他维修点") + 2
                && position(rows, "附近的其他维修点") > 1);
        return list;
    }

    /**
     * Returns the first row whose tv_groupTitle equals the header, or -1. Rows without that view
     * are skipped by the null check.
     */
    static int position(ListView list, String header) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title = (TextView) adapter.getView(i, null, list).findViewById(R.id.tv_groupTitle);
            if (title != null && title.getText().toString().equals(header)) {
                return i;
            }
        }
        return -1;
    }

    /** The row that shows the point's name, once it is there. */
    static View row(final ListView list, final String name) throws Exception {
        // A one-element array carries the match out of the lambda, whose captured locals must be
        // effectively final.
        final View[] found = new View[1];
        Waits.until(() -> {
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                TextView poiName = (TextView) row.findViewById(R.id.tv_poiname);
                // Names are trimmed before comparing.
                if (poiName != null && poiName.getText().toString().trim().equals(name)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * A missing name throws AssertionError naming the point, so the test fails with a readable
     * message.
     */
    static Outlet point(java.util.List<Outlet> outlets, String name) {
        for (Outlet outlet : outlets) {
            if (name.equals(outlet.getName())) {
                return outlet;
            }
        }
        throw new AssertionError("no point " + name);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
