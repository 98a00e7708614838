/*
 * Holds one service number and its name as two mutable strings, both null until their setters run.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 一个服务号码：label 是号码的名称，number 是号码本身。
 */
public class PhoneNumber {

    private String label;

    private String number;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
