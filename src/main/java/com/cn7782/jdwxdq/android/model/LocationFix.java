/*
 * Fixed once built: the constructor sets every field, and only latitude and longitude can be read
 * back.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 一次定位的结果：纬度、经度和两段地址文字。
 */
public class LocationFix {

    /**
     * In degrees; PoiListMapActivity multiplies these by 1E6 for the map's integer points.
     */
    private double latitude;

    private double longitude;

    private String address;

    private String address2;

    public LocationFix(double latitude, double longitude, String address, String address2) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.address2 = address2;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
