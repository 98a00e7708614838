// Stand-in for the Baidu map SDK's "my location" overlay; the stand-in map draws nothing.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {

    public enum LocationMode {
        NORMAL
    }

    public MyLocationOverlay(MapView mapView) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setData(LocationData data) {
    }
}
