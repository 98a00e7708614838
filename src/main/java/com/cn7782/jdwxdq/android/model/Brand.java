/*
 * Entity for the brand table, mapped by BaseDao through its @Column fields with id as the primary
 * key. It is Serializable so a Brand can travel as an intent extra; PoiListMapActivity reads one
 * from the "data" extra.
 */
package com.cn7782.jdwxdq.android.model;

import com.cn7782.jdwxdq.android.annotation.Column;
import com.cn7782.jdwxdq.android.annotation.PrimaryKey;
import com.cn7782.jdwxdq.android.annotation.Table;

import java.io.Serializable;

/**
 * 品牌：一行 brand 表。iconId 只在运行时由图标表填入，不是表的字段。
 */
@Table(name = "brand")
public class Brand implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An id of 0 lets BaseDao.insert leave the key to the database and write the new row id back.
     */
    @PrimaryKey
    @Column(name = "id")
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "shortName")
    private String shortName;

    @Column(name = "nameCode")
    private String nameCode;

    @Column(name = "tel")
    private String tel;

    @Column(name = "webUrl")
    private String webUrl;

    @Column(name = "searchKey")
    private String searchKey;

    /**
     * Only isAdded can be changed after loading; the other column values have getters only.
     */
    @Column(name = "isAdded")
    private int isAdded;

    @Column(name = "isUsed")
    private int isUsed;

    private int iconId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getTel() {
        return tel;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public int getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(int isAdded) {
        this.isAdded = isAdded;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    @Override
    public String toString() {
        // Leaves out shortName, webUrl, searchKey and iconId.
        return "Brand [id=" + id + ", name=" + name + ", nameCode=" + nameCode + ", tel=" + tel
                + ", isAdded=" + isAdded + ", isUsed=" + isUsed + "]";
    }
}
