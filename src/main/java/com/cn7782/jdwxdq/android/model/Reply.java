/*
 * Holds one reply to a review as five mutable strings with getters and setters, each null until it
 * is set.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 一条点评的回复，字段对应回复列表里同名的 JSON 键（deviceType 对应 MType）。
 */
public class Reply {

    private String uid;

    private String location;

    /**
     * Unlike the other fields, its name is not its JSON key; that key is MType.
     */
    private String deviceType;

    /**
     * Kept as the text that was received; nothing here parses it as a time.
     */
    private String logTime;

    private String content;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
