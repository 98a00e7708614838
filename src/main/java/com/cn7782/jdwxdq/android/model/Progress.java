package com.cn7782.jdwxdq.android.model;

/**
 * 分享列表的一行：current 是行的标记，total 是图标，label 是文字。
 */
public class Progress {

    private int current;

    private int total;

    private String label;

    public Progress(int current, int total, String label) {
        this.current = current;
        this.total = total;
        this.label = label;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public String getLabel() {
        return label;
    }
}
