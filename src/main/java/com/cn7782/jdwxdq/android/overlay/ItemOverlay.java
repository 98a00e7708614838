/*
 * Places one Baidu map marker per outlet and skips group-header rows. The constructor copies each
 * outlet's location, name and address into a private OverlayItem list. The ItemizedOverlay base
 * then reads that list back through size and createItem.
 */
package com.cn7782.jdwxdq.android.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.cn7782.jdwxdq.android.model.Outlet;

import java.util.ArrayList;
import java.util.List;

public class ItemOverlay extends ItemizedOverlay<OverlayItem> {

    private Context context;
    private List<OverlayItem> items = new ArrayList<OverlayItem>();

    public ItemOverlay(Drawable mark, Context context, List<Outlet> outlets, MapView mapView) {
        super(mark, mapView);
        this.context = context;

        for (Outlet outlet : outlets) {
            // Group header rows get no marker.
            if (!outlet.isGroupHeader()) {
                items.add(new OverlayItem(outlet.getLocation(), outlet.getName(), outlet.getAddress()));
            }
        }
    }

    /**
     * 创建标示物体项
     */
    @Override
    protected OverlayItem createItem(int i) {
        // Index i counts over the filtered list, so it can differ from the outlet's position in
        // the list given to the constructor.
        return items.get(i);
    }


    @Override
    public int size() {
        return items.size();
    }

    /**
     * 单击地图项处理
     */
    @Override
    protected boolean onTap(int index) {
        return true;
    }

}
