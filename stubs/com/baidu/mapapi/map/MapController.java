// Stand-in for the Baidu map SDK's map controller: the stand-in map draws no tiles, so centre and
// zoom change nothing visible.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

    public void setZoom(float zoom) {
    }

    public void setCenter(GeoPoint pt) {
    }

    public void animateTo(GeoPoint pt) {
    }
}
