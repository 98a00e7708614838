// Stand-in for the Baidu map SDK's overlay of marker items. It keeps its own items; a tap at an
// item's point (MapView.tap) reaches onTap(index).
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable marker, MapView mapView) {
    }

    public void addItem(Item item) {
        items.add(item);
    }

    protected Item createItem(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }

    protected boolean onTap(int index) {
        return false;
    }

    @Override
    public boolean onTap(GeoPoint pt, MapView mapView) {
        for (int i = 0; i < size(); i++) {
            if (pt != null && pt.equals(createItem(i).getPoint())) {
                return onTap(i);
            }
        }
        return false;
    }
}
