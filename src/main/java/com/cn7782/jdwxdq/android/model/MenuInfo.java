/*
 * Holds one side-menu row in one of two shapes. The first constructor fills the fixed-item fields,
 * and the second fills the recommended-app fields.
 */
package com.cn7782.jdwxdq.android.model;

/**
 * 侧滑菜单的一行：固定的菜单项，或追加在其后的推荐应用。
 */
public class MenuInfo {

    private String tag;

    private int iconRes;

    private String text;

    /**
     * Starts as the empty string, but the first constructor replaces it with whatever it is given,
     * including null.
     */
    private String status = "";

    private boolean statusVisible;

    private boolean app;

    private String name;

    private String version;

    private String imageUrl;

    private String description;

    private String linkUrl;

    public MenuInfo(String tag, int iconRes, String text, String status, boolean statusVisible) {
        this.tag = tag;
        this.iconRes = iconRes;
        this.text = text;
        this.status = status;
        this.statusVisible = statusVisible;
    }

    /**
     * The fields of the other shape keep their defaults: iconRes 0, text null, status empty and
     * statusVisible false.
     */
    public MenuInfo(boolean app, String name, String version, String imageUrl, String description,
            String linkUrl) {
        this.app = app;
        this.name = name;
        this.version = version;
        this.imageUrl = imageUrl;
        this.description = description;
        this.linkUrl = linkUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    public String getStatus() {
        return status;
    }

    public boolean isStatusVisible() {
        return statusVisible;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
