package com.cn7782.jdwxdq.android.model;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * 一个维修点，或列表中的分组标题行（enabled 为 true，标题在 remark）。
 * 字段按调用者的用法存放：phone 是店名，website 是电话，name 是地址，code 和 title 是
 * 纬度和经度乘以 1E6 后的文字，rating 是与当前位置的距离（米）。
 */
public class Outlet {

    private String id;

    private String phone;

    private String website;

    private String name;

    private String code;

    private String title;

    private GeoPoint location;

    private double rating;

    private boolean enabled;

    private String remark;

    public Outlet() {
    }

    public Outlet(boolean enabled, String remark) {
        this.enabled = enabled;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getRemark() {
        return remark;
    }
}
