/*
 * Carries the data of one row in a list of repair outlets. A row is either a real outlet filled in
 * through its setters, or a header row made with the two-argument constructor. The no-argument
 * constructor leaves every field null, zero or false, so a row built that way is never a header.
 */
package com.cn7782.jdwxdq.android.model;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * 一个维修点，或列表中的分组标题行（groupHeader 为 true，标题在 groupTitle）。
 * latitudeE6 和 longitudeE6 是纬度和经度乘以 1E6 后的文字，distance 是与当前位置的距离（米）。
 */
public class Outlet {

    private String id;

    private String name;

    private String phone;

    private String address;

    /**
     * Stored as text rather than a number, as longitudeE6 is, and nothing here keeps either one in
     * step with location.
     */
    private String latitudeE6;

    private String longitudeE6;

    /**
     * Set on its own through setLocation; the class never derives it from the two E6 text fields.
     */
    private GeoPoint location;

    /**
     * Stays 0.0 until setDistance is called, so an outlet whose distance was never set cannot be
     * told apart from one at distance zero.
     */
    private double distance;

    /**
     * Has no setter, so only the two-argument constructor can make a row a header, and that cannot
     * change afterwards.
     */
    private boolean groupHeader;

    private String groupTitle;

    public Outlet() {
    }

    public Outlet(boolean groupHeader, String groupTitle) {
        this.groupHeader = groupHeader;
        this.groupTitle = groupTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitudeE6() {
        return latitudeE6;
    }

    public void setLatitudeE6(String latitudeE6) {
        this.latitudeE6 = latitudeE6;
    }

    public String getLongitudeE6() {
        return longitudeE6;
    }

    public void setLongitudeE6(String longitudeE6) {
        this.longitudeE6 = longitudeE6;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isGroupHeader() {
        return groupHeader;
    }

    public String getGroupTitle() {
        return groupTitle;
    }
}
