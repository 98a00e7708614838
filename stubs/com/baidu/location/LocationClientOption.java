// Stand-in for the Baidu location SDK's client options: the stand-in device reports the fix of
// the settings whatever the options.
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean open) {
    }

    public void setCoorType(String type) {
    }

    public void setServiceName(String name) {
    }

    public void setPoiExtraInfo(boolean extra) {
    }

    public void setAddrType(String type) {
    }

    public void setPoiNumber(int number) {
    }

    public void disableCache(boolean disable) {
    }

    public void setScanSpan(int millis) {
    }
}
