/*
 * Checks the favourites screen that the first slide-menu row opens. Points favoured from the
 * detail screen must be listed with name, address and phone, and each row must open the detail,
 * the map and the dialler. Cursors must be closed once they are no longer needed. Rows already in
 * a version 1 database must survive the upgrade with their leading zeros intact.
 */
package com.cn7782.jdwxdq.android.activity;

import static com.cn7782.jdwxdq.android.activity.RepairPointDetailActivityTest.openDetail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.Home;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.CollectionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class CollectionActivityTest {

    /** The slide menu's first row. */
    static ActivityController<CollectionActivity> openFavourites(MainActivity home) {
        // Clicks position 0 with a null view, then builds the activity from the intent that click
        // started and sets it up to the resumed state.
        ListView menu = (ListView) home.findViewById(R.id.slideMenuListView);
        menu.performItemClick(null, 0, 0);
        return Robolectric.buildActivity(CollectionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
    }

    static View row(CollectionActivity favourites, int position) {
        // Passes no view to reuse, so each call builds a new row, with click handlers, from
        // getView.
        return favourites.listView.getAdapter().getView(position, null, favourites.listView);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void fFavouritesListOpensCallsAndMapsAPoint() throws Exception {
        MainActivity home = Home.start();
        openDetail(home, "202").findViewById(R.id.collection).performClick();
        CollectionActivity favourites = openFavourites(home).get();
        View row = row(favourites, 0);
        // The two leading spaces are part of the shown title, so the assertion checks them too.
        assertEquals("  格力东直门服务中心", text(row, R.id.collection_text));
        assertEquals("北京市东城区东直门内大街40号", text(row, R.id.collection_text2));
        // The row above was built and the cursor is already closed, so the row's data does not
        // depend on the cursor staying open.
        assertTrue(((CollectionAdapter) favourites.listView.getAdapter()).cursor.isClosed());

        favourites.listView.performItemClick(row, 0, 0);
        Intent detail = shadowOf(favourites).getNextStartedActivity();
        assertEquals("202", detail.getStringExtra("id"));
        assertEquals("格力东直门服务中心", RepairPointDetailActivityTest.text(
                RepairPointDetailActivityTest.open(detail), R.id.tv_name));

        // The address text has its own click, apart from the row click, and it opens
        // PoiDetailActivity for the same point.
        row.findViewById(R.id.collection_text2).performClick();
        PoiDetailActivity map = Robolectric.buildActivity(PoiDetailActivity.class,
                shadowOf(favourites).getNextStartedActivity()).setup().get();
        assertEquals("格力东直门服务中心", text(map.getWindow().getDecorView(), R.id.tv_poiname));
        assertEquals("010-64020202", text(map.getWindow().getDecorView(), R.id.tv_phonenum));

        row.findViewById(R.id.collection_phone).performClick();
        // The number reaches the dialler unchanged, dash included.
        assertEquals("tel:010-64020202", shadowOf(favourites).getNextStartedActivity().getDataString());
    }

    @Test
    public void favouringAgainFromTheListKeepsEachRowsAddressAndPhone() throws Exception {
        MainActivity home = Home.start();
        openDetail(home, "201").findViewById(R.id.collection).performClick();
        // Favouring 201 first and then 202 puts 201 in row 0, as the detail opened from row 0
        // below shows.
        openDetail(home, "202").findViewById(R.id.collection).performClick();
        ActivityController<CollectionActivity> list = openFavourites(home);
        CollectionActivity favourites = list.get();
        favourites.listView.performItemClick(row(favourites, 0), 0, 0);
        // Keeps the cursor on screen now, so that after the restart the test can check it was
        // closed.
        Cursor shown = favourites.cursor;
        // Pauses and stops the list as leaving it would, so the later restart and resume match
        // returning to it.
        list.pause().stop();
        RepairPointDetailActivity detail = RepairPointDetailActivityTest.open(
                shadowOf(favourites).getNextStartedActivity());
        detail.findViewById(R.id.collection).performClick();
        // After two clicks, 201 is still a favourite but is listed after 202, as the rows checked
        // below show.
        detail.findViewById(R.id.collection).performClick();
        detail.findViewById(R.id.btn_right).performClick();
        assertEquals("格力王府井维修站",
                ((BaseApplication) detail.getApplication()).getSelectedItem().getName());
        list.restart().resume();

        View first = row(favourites, 0);
        assertEquals("  格力东直门服务中心", text(first, R.id.collection_text));
        assertEquals("北京市东城区东直门内大街40号", text(first, R.id.collection_text2));
        first.findViewById(R.id.collection_phone).performClick();
        assertEquals("tel:010-64020202", shadowOf(favourites).getNextStartedActivity().getDataString());
        assertEquals("北京市东城区王府井大街1号", text(row(favourites, 1), R.id.collection_text2));
        // The cursor from before the restart has been closed and not left open beside the new one.
        assertTrue(shown.isClosed());
        list.pause().stop().destroy();
        // Destroying the activity closes the current cursor as well.
        assertTrue(favourites.cursor.isClosed());
    }

    @Test
    public void aFavouritesDigitsKeepTheirLeadingZeroAfterTheUpdate() throws Exception {
        // the favourites that the earlier version left, one of them kept
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("Collection9", 0, null);
        // Builds the Collection table in Collection9 by hand, with every value stored as text.
        old.execSQL("create table Collection(shopId string, title string,addr string,phonenumber string,poi_loc_lat String,poi_loc_lng String)");
        old.execSQL("insert into Collection values ('202', '格力东直门服务中心', '北京市东城区东直门内大街40号', '010-64020202', '39941981', '116439178')");
        // Marks the database as version 1, so the app finds an older version when it opens
        // Collection9.
        old.setVersion(1);
        old.close();
        MainActivity home = Home.start();
        // The id 0204 and phone 01064020204 both start with 0, which would be lost if either were
        // stored as a number (0204 would become 204).
        Intent point = new Intent(home, RepairPointDetailActivity.class).putExtra("id", "0204")
                .putExtra("title", "格力东四维修站").putExtra("addr", "北京市东城区东四北大街4号")
                .putExtra("phonenumber", "01064020204").putExtra("long", "39930000").putExtra("shot", "116417000");
        RepairPointDetailActivityTest.open(point).findViewById(R.id.collection).performClick();
        CollectionActivity favourites = openFavourites(home).get();
        // The row kept from version 1 is still listed first, ahead of the point favoured after the
        // upgrade.
        assertEquals("  格力东直门服务中心", text(row(favourites, 0), R.id.collection_text));
        View row = row(favourites, 1);
        row.findViewById(R.id.collection_phone).performClick();
        // tel:01064020204 rather than tel:1064020204 shows that the phone kept its leading zero.
        assertEquals("tel:01064020204", shadowOf(favourites).getNextStartedActivity().getDataString());
        favourites.listView.performItemClick(row, 1, 0);
        assertEquals("0204", shadowOf(favourites).getNextStartedActivity().getStringExtra("id"));
    }
}
