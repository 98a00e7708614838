package com.cn7782.jdwxdq.android.model;

/**
 * 一个服务号码：city 是号码的名称，district 是号码本身。
 */
public class Region {

    private String city;

    private String district;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
