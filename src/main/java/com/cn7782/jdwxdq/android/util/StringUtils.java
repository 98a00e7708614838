package com.cn7782.jdwxdq.android.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {

    /**
     * 计算字符串的显示宽度，全角字符计为2，其余计为1
     */
    public static int getDisplayWidth(String str) {
        int width = 0;

        for (int i = 0; i < str.length(); i++) {
            if (str.substring(i, i + 1).matches("[\u0391-\uFFE5]")) {
                width += 2;
            } else {
                width += 1;
            }
        }
        return width;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatMonthDay(String strDate) {
        // Input must look like "2014-03-05 08:00:00"; that becomes "3月5". getMonth is zero-based,
        // hence the +1.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = strDate;
        try {
            Date date = formatter.parse(strDate);
            str = new StringBuilder().append(date.getMonth() + 1).append("月")
                    .append(date.getDate()).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing fails the input comes back unchanged.
        return str;
    }

    /**
     * The separator is a regular expression, so characters such as "|" or "." must be escaped.
     */
    public static String splitFirst(String str, String regularExpression) {
        String[] splitStrs = str.split(regularExpression);
        if (null != splitStrs && splitStrs.length != 0) {
            return splitStrs[0];
        }
        return str;
    }
}
