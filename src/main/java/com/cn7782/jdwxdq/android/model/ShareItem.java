/*
 * Holds one share row as three values fixed at construction. There are no setters, so a row cannot
 * change after it is built.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 分享列表的一行：tag 是行的标记，iconRes 是图标，label 是文字。
 */
public class ShareItem {

    private int tag;

    private int iconRes;

    private String label;

    public ShareItem(int tag, int iconRes, String label) {
        this.tag = tag;
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getTag() {
        return tag;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }
}
