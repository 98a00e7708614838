package com.cn7782.jdwxdq.android.model;

/**
 * 反馈的一个选项：username 是选项的编号，password 是选项的说明。
 */
public class Login {

    private String username;

    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
