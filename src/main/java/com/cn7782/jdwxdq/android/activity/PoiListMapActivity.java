/*
 * Shows nearby repair outlets on a Baidu map: a red-pinned overlay for the application's secondary
 * items, a green-pinned overlay for its primary items, and a tap overlay. onCreate makes the
 * shared map manager on the application object if it is absent, then builds the map and a single
 * hidden bubble view. Tapping a pin fills in that bubble and places it at the pin; clicks on the
 * map or on the bubble image go to BubbleCloseListener. The lifecycle methods start, stop and
 * destroy the shared manager in step with the MapView. Back and both title buttons leave by
 * reopening the list screen with this screen's extras.
 */
package com.cn7782.jdwxdq.android.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.Outlet;
import com.cn7782.jdwxdq.android.overlay.ItemOverlay;
import com.cn7782.jdwxdq.android.overlay.TapOverlay;
import com.cn7782.jdwxdq.android.util.HistoryUploader;

import java.util.List;

/**
 *     附近维修点的地图模式：品牌维修点（绿）和其他维修点（红）
 */
public class PoiListMapActivity extends BaseActivity implements View.OnClickListener {

    BaseApplication app;
    private MapView mapView;
    View bubbleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (BaseApplication) this.getApplication();
        // The manager is kept on the application object. onDestroy sets it to null, so the next
        // onCreate here builds and initialises a new one.
        if (app.mapManager == null) {
            app.mapManager = new BMapManager(this);
            app.mapManager.init("YOUR_BAIDU_MAP_KEY", new BaseApplication.MapErrorListener());
        }
        com.umeng.a.b.c(this);

        setContentView(R.layout.poilist_layout1);
        View titleBar = findViewById(R.id.title_btn);
        ImageButton btnLeft = (ImageButton) titleBar.findViewById(R.id.btn_left);
        ImageButton btnRight = (ImageButton) titleBar.findViewById(R.id.btn_right);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnRight.setImageResource(R.drawable.icon_list);
        // The title shows the brand's short name only when a Brand was passed as the "data" extra.
        // Otherwise the layout's own title text stays.
        if (getIntent().hasExtra("data")) {
            ((TextView) titleBar.findViewById(R.id.tv_title))
                    .setText(((Brand) getIntent().getSerializableExtra("data")).getShortName());
        }

        mapView = (MapView) findViewById(R.id.bmapView);
        mapView.getController().setZoom(12.0F);
        if (app.getLocation() != null) {
            // GeoPoint takes integer microdegrees, so latitude 31.2304 becomes 31230400. Without a
            // location fix, the map keeps its default center.
            mapView.getController().setCenter(new GeoPoint((int) (app.getLocation().getLatitude() * 1E6),
                    (int) (app.getLocation().getLongitude() * 1E6)));
        }
        // One listener instance serves both map clicks and the bubble image, so both paths go
        // through the same handler.
        BubbleCloseListener closeListener = new BubbleCloseListener(this);
        mapView.setOnClickListener(closeListener);
        mapView.getOverlays().add(new TapOverlay(this, getResources().getDrawable(R.drawable.pin_green), mapView));
        mapView.getOverlays().add(new PoiItemOverlay(getResources().getDrawable(R.drawable.pin_red),
                app.getSecondaryItems()));
        mapView.getOverlays().add(new PoiItemOverlay(getResources().getDrawable(R.drawable.pin_green),
                app.getPrimaryItems()));
        mapView.refresh();

        // 泡泡view，与 PoiDetailActivity 的相同
        bubbleView = LayoutInflater.from(this).inflate(R.layout.overlay_item_view, null);
        // Measuring with an unspecified size gives the bubble its natural height before it is
        // added. That measured height sets its vertical offset from the anchor point below.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bubbleView.measure(spec, spec);
        bubbleView.setVisibility(View.GONE);
        bubbleView.findViewById(R.id.map_bubbleImage).setOnClickListener(closeListener);
        // The layout params start with no geo point. showBubble fills in the point later and
        // reuses these same params.
        mapView.addView(bubbleView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
                MapView.LayoutParams.WRAP_CONTENT, null, 0, -(bubbleView.getMeasuredHeight() - 60), 81));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        if (app.mapManager != null) {
            app.mapManager.start();
        }
        HistoryUploader.uploadHistory(this);
        com.umeng.a.b.b(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (app.mapManager != null) {
            app.mapManager.stop();
        }
        com.umeng.a.b.a(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.destroy();
        if (app.mapManager != null) {
            app.mapManager.destroy();
            app.mapManager = null;
        }
    }

    // 显示气泡
    private void showBubble(Outlet poi) {
        // Reuses the bubble's existing params and moves only their geo point. updateViewLayout
        // then repositions the single bubble, so only one outlet's bubble shows at a time.
        MapView.LayoutParams geoLP = (MapView.LayoutParams) bubbleView.getLayoutParams();
        geoLP.point = poi.getLocation();
        ((TextView) bubbleView.findViewById(R.id.map_bubbleTitle)).setText(poi.getName());
        ((TextView) bubbleView.findViewById(R.id.map_bubbleText)).setText(poi.getAddress());
        mapView.updateViewLayout(bubbleView, geoLP);
        bubbleView.setVisibility(View.VISIBLE);
    }

    // 回到列表模式：PoiListActivity 已经结束，用同样的参数重新打开
    private void openListView() {
        Intent intent = new Intent(this, PoiListActivity.class);
        // Copying this intent's extras lets the list reopen with the same arguments it had,
        // including any "data" brand.
        intent.putExtras(getIntent());
        startActivity(intent);
        // finish keeps this map screen off the back stack, so the list and map screens swap rather
        // than pile up.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close the map; it returns to the list view.
        openListView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_left:
        case R.id.btn_right:
            openListView();
            break;
        default:
            break;
        }
    }

    /**
     * Overlay for one list of outlets. The list may contain group header rows, which get no
     * marker.
     */
    class PoiItemOverlay extends ItemOverlay {
        private final List<Outlet> outlets;

        PoiItemOverlay(Drawable marker, List<Outlet> outlets) {
            super(marker, PoiListMapActivity.this, outlets, mapView);
            this.outlets = outlets;
        }

        @Override
        protected boolean onTap(int index) {
            // ItemOverlay 跳过了分组标题行，第 index 个标记是第 index 个非标题行
            for (Outlet outlet : outlets) {
                // Header rows are skipped before index is decremented, because && short-circuits.
                // For outlets [header, A, B, header, C] and index 2: A lowers index to 1, B lowers
                // it to 0, and C matches, so C's bubble shows. An index past the last marker shows
                // nothing.
                if (!outlet.isGroupHeader() && index-- == 0) {
                    showBubble(outlet);
                    break;
                }
            }
            // The tap is reported as handled even when no outlet matched.
            return true;
        }
    }

}
