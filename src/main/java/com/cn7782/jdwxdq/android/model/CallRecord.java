package com.cn7782.jdwxdq.android.model;

/**
 * 一次拨出的电话：品牌名、号码，以及通话记录里的时间（毫秒）和时长（秒）。
 */
public class CallRecord {

    private String bankName;

    private String bankPhoneNum;

    private String date;

    private String duration;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankPhoneNum() {
        return bankPhoneNum;
    }

    public void setBankPhoneNum(String bankPhoneNum) {
        this.bankPhoneNum = bankPhoneNum;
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
        return "CallRecord [bankName=" + bankName + ", bankPhoneNum=" + bankPhoneNum + ", date="
                + date + ", duration=" + duration + "]";
    }
}
