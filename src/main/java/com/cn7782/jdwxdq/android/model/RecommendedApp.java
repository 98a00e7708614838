/*
 * Holds five mutable string fields, each null until it is set. Because each field name is also a
 * JSON key, renaming a field changes which key fills it.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 推荐应用。字段名即 Gson 解析时的 JSON 键。
 */
public class RecommendedApp {

    /**
     * No field here has a default value, so any key missing from the JSON leaves its field null.
     */
    private String name;

    private String address;

    private String email;

    private String note;

    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
