// Stand-in for the Baidu map SDK's overlay supertype: what MapView.getOverlays() holds.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public abstract class Overlay {

    /** A tap on the map at the point; true when the overlay handled it. */
    public boolean onTap(GeoPoint pt, MapView mapView) {
        return false;
    }
}
