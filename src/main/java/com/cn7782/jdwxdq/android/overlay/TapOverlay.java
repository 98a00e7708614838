/*
 * A Baidu map overlay with no items of its own, whose tap handlers add nothing to the base
 * behaviour.
 */
package com.cn7782.jdwxdq.android.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class TapOverlay extends ItemizedOverlay<OverlayItem> {

    public TapOverlay(Context context, Drawable marker, MapView mapView) {
        super(marker, mapView);
    }

    /**
     * 单击事件
     */
    @Override
    public boolean onTap(GeoPoint pt, MapView mapView) {
        super.onTap(pt, mapView);
        // Returning false after the base call reports the map tap as not consumed.
        return false;
    }

    /**
     * 单击地图项处理
     */
    @Override
    protected boolean onTap(int index) {
        return true;
    }

}
