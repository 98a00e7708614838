// Stand-in for the Baidu location SDK's fix: the values LocationClient reads from the settings.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;

    private final int locType;
    private final String time;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String province;
    private final String city;
    private final String district;
    private final String addrStr;

    BDLocation(int locType, String time, double latitude, double longitude, float radius,
            String province, String city, String district, String addrStr) {
        this.locType = locType;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.province = province;
        this.city = city;
        this.district = district;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /** A network fix carries no speed, satellites or heading. */
    public float getSpeed() {
        return 0f;
    }

    /**
     * Satellite count, heading and speed are fixed at zero in this stub. The Baidu SDK fills them
     * from a GPS fix.
     */
    public int getSatelliteNumber() {
        return 0;
    }

    public float getDerect() {
        return 0f;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public boolean isCellChangeFlag() {
        return false;
    }

    public boolean hasPoi() {
        return false;
    }

    public String getPoi() {
        return null;
    }
}
