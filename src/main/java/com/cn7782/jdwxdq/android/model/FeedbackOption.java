/*
 * Plain holder for one feedback option; both fields are strings that stay null until set.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 反馈的一个选项：id 是选项的编号，description 是选项的说明。
 */
public class FeedbackOption {

    private String id;

    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
