/*
 * Plain holder for one outgoing call record. Every field is a String and stays null until it is
 * set.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 一次拨出的电话：品牌名、号码，以及通话记录里的时间（毫秒）和时长（秒）。
 */
public class CallRecord {

    private String brandName;

    private String phoneNumber;

    /**
     * Kept as text, so any conversion to a number or a time is left to the code that reads it.
     */
    private String date;

    private String duration;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "CallRecord [brandName=" + brandName + ", phoneNumber=" + phoneNumber + ", date="
                + date + ", duration=" + duration + "]";
    }
}
