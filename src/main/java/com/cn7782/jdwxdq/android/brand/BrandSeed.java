/*
 * Holds the fixed brand rows and turns each one into an SQL insert statement for the brand table.
 * Each row of BRANDS lists its eight values in the column order of the insert, so adding a column
 * means changing both the array and the statement.
 */
package com.cn7782.jdwxdq.android.brand;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次启动时写入 brand 表的品牌。isAdded=1 的在首页画廊里，isAdded=0 的只能搜到；isUsed=1 的
 * 在画廊里显示图标。nameCode 是 BrandConfig.brandImageMap() 的键，电话写作 "名称:号码|号码"。
 */
public class BrandSeed {

    private static final String[][] BRANDS = {
            // name, shortName, nameCode, tel, webUrl, searchKey, isAdded, isUsed
            {"海尔电器", "海尔", "haier", "服务热线:400-699-9999|800-699-9999", "http://www.haier.com", "haier", "1", "1"},
            {"美的电器", "美的", "midea", "4008899315", "www.midea.com", "meidi", "1", "1"},
            {"格力空调", "格力", "gree", "服务热线：4008-365-315", "www.gree.com", "geli", "1", "1"},
            {"海信电器", "海信", "hisense", "服务热线:400-611-1111", "www.hisense.com", "haixin", "1", "1"},
            {"长虹电器", "长虹", "changhong", "服务热线:400-811-1666", "www.changhong.com", "changhong", "1", "1"},
            {"三星电子", "三星", "samsung", "服务热线:400-810-5858|800-810-5858", "www.samsung.com/cn", "sanxing", "0", "1"},
            {"索尼电器", "索尼", "sony", "服务热线:400-810-9000", "www.sony.com.cn", "suoni", "0", "1"},
            {"联想电脑", "联想", "lenovo", "服务热线:400-990-8888|800-990-8888", "www.lenovo.com.cn", "lianxiang", "0", "1"},
            {"松下电器", "松下", "panasonic", "服务热线:400-810-0781", "panasonic.cn", "songxia", "0", "0"},
            {"西门子家电", "西门子", "siemens", "服务热线:400-889-9999", "www.siemens-home.bsh-group.com/cn", "ximenzi", "0", "0"},
    };

    /**
     * One "insert into brand" statement per brand; the id is left to the table.
     */
    public static List<String> buildInsertStatements() {
        List<String> sqls = new ArrayList<String>();
        for (String[] b : BRANDS) {
            // Text values are quoted, but isAdded and isUsed go in bare as numbers, so those two
            // entries must stay numeric strings.
            sqls.add("insert into brand (name, shortName, nameCode, tel, webUrl, searchKey, isAdded, isUsed)"
                    + " values (" + quote(b[0]) + ", " + quote(b[1]) + ", " + quote(b[2]) + ", "
                    + quote(b[3]) + ", " + quote(b[4]) + ", " + quote(b[5]) + ", " + b[6] + ", "
                    + b[7] + ")");
        }
        return sqls;
    }

    private static String quote(String value) {
        // Single quotes are doubled, as SQL string literals require: it's becomes 'it''s'.
        return "'" + value.replace("'", "''") + "'";
    }
}
