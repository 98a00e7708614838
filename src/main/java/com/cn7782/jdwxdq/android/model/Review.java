/*
 * Holds one review as nine mutable strings with getters and setters, each null until it is set.
 * Counts and ids such as replyCount and repairShopId are kept as text, so a caller has to parse
 * replyCount before using it as a number.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 一条点评，字段对应评论列表里同名的 JSON 键（deviceType 对应 MType）。
 */
public class Review {

    /**
     * Its JSON key is MType, not its own name, which sets it apart from the other fields.
     */
    private String deviceType;

    private String content;

    private String id;

    private String location;

    private String logTime;

    private String repairShopId;

    /**
     * Held as a string, so it compares as text unless parsed first: "10" sorts before "9".
     */
    private String replyCount;

    /**
     * Separate from id; nothing in the class relates the two.
     */
    private String replyId;

    private String uid;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getRepairShopId() {
        return repairShopId;
    }

    public void setRepairShopId(String repairShopId) {
        this.repairShopId = repairShopId;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
