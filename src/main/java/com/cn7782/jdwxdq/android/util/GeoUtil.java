/*
 * Unrelated static helpers for outlet search and display. They cover keyword matching against
 * bar-separated keys, a flat-earth distance between two lon/lat points, de-duplication of outlets
 * and brands by name, placing a call that is also logged to HistoryCallStore, adding a URL scheme
 * and hiding the soft keyboard. The methods share only the constant fields.
 */
package com.cn7782.jdwxdq.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.CallRecord;
import com.cn7782.jdwxdq.android.model.Outlet;

import java.util.HashMap;
import java.util.List;

public class GeoUtil {

    /**
     * 地球半径
     */
    private static final double EQUATOR_RADIUS = 6378137.0;

    static double PI = 3.14159265359;
    static double TWO_PI = 6.28318530712;
    static double DEG_TO_RAD = 0.01745329252;

    /**
     * Radius used by distance, so its results are in metres.
     */
    static double MEAN_RADIUS = 6370693.5;

    public static boolean containsAnyKey(String name, String searchKeys) {
        if (searchKeys != null) {
            // split takes a regex, so the bar is escaped: "a|b" gives the keys a and b.
            String[] keyArry = searchKeys.split("\\|");

            Log.d("coder", "---searchKeys-" + searchKeys);
            for (int i = 0; i < keyArry.length; i++) {
                Log.d("coder", "----" + keyArry[i]);
                // Substring match on trimmed values, so one key found anywhere in the name is
                // enough. An empty key, as from "a||b", matches every name.
                if (name.trim().contains(keyArry[i].trim())) {
                    return true;
                }
            }

        }
        return false;
    }

    public static boolean hasUnmatchedKey(String name, String searchKeys) {
        if (searchKeys != null) {
            String[] keyArry = searchKeys.split("\\|");

            for (int i = 0; i < keyArry.length; i++) {
                // True as soon as one key is not a substring of the name. False when every key is
                // found or searchKeys is null. Unlike containsAnyKey, the name is not trimmed.
                if (!name.contains(keyArry[i].trim())) {
                    return true;
                }
            }

        }
        return false;
    }


    /**
     * 拨打电话.
     */
    public static void callPhone(Context context, String brandName, String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        // ACTION_CALL dials at once and needs the CALL_PHONE permission. The history entry is
        // appended right after launch, whether or not the call connects.
        context.startActivity(new Intent(Intent.ACTION_CALL, uri));

        CallRecord callRecordModel = new CallRecord();
        callRecordModel.setBrandName(brandName);
        callRecordModel.setPhoneNumber(phone);
        HistoryCallStore.appendHistory(callRecordModel);
    }


    /**
     * Outlets are keyed by trimmed name. The last one with a name wins, and the order is lost.
     */
    public static List<Outlet> distinctByName(List<Outlet> outlets) {
        HashMap<String, Outlet> outletMap = new HashMap<String, Outlet>();
        for (Outlet outlet : outlets) {
            String hashKey = outlet.getName().trim();
            // 如果已经存在，新的覆盖
            outletMap.put(hashKey, outlet);
        }
        // The input list is cleared, refilled in place and returned, so holders of it see the
        // change. The new order follows HashMap iteration.
        outlets.clear();
        outlets.addAll(outletMap.values());
        return outlets;
    }

    /**
     * Same rule as distinctByName, keyed by trimmed brand name. The last brand per name wins and
     * order is lost.
     */
    public static List<Brand> distinctByKey(List<Brand> brands) {
        HashMap<String, Brand> brandMap = new HashMap<String, Brand>();
        for (Brand brand : brands) {
            String hashKey = brand.getName().trim();
            // 如果已经存在，新的覆盖
            brandMap.put(hashKey, brand);
        }
        brands.clear();
        brands.addAll(brandMap.values());
        return brands;
    }

    private static double toRadians(double degree) {
        return Math.PI * degree / 180.0;
    }

    public static double distance(double longitude1, double latitude1, double longitude2, double latitude2) {

        System.out.println();

        double result = 0;


        double lon1 = DEG_TO_RAD * longitude1;
        double lat1 = DEG_TO_RAD * latitude1;
        double lon2 = DEG_TO_RAD * longitude2;
        double lat2 = DEG_TO_RAD * latitude2;

        double deltaLon = lon1 - lon2;
        // Wraps the longitude gap so points either side of the 180° meridian stay close. For 179°
        // and -179°, 358° becomes 360° - 358° = 2°. The sign can flip, which is harmless because x
        // is squared.
        if (deltaLon > PI)
            deltaLon = TWO_PI - deltaLon;
        else if (deltaLon < -PI)
            deltaLon += TWO_PI;

        // Equirectangular approximation: the east-west span shrinks by cos of the first latitude,
        // and north-south is the plain arc. Example: 0.01° of latitude gives 0.0001745 rad ×
        // 6370693.5 ≈ 1112 m.
        double x = deltaLon * (MEAN_RADIUS * Math.cos(lat1));
        double y = (lat1 - lat2) * MEAN_RADIUS;

        result = Math.sqrt((x * x) + (y * y));

        return result;
    }

    /**
     * 判断电话号码是否为热线
     *
     * @param phone 电话号码
     * @return 是否为热线
     */
    public static boolean isHotline(String phone) {
        // Only a leading 800 after trimming counts. A null phone throws NullPointerException.
        return phone.trim().startsWith("800");
    }

    /**
     * 添加http://
     *
     * @param url 路径
     * @return 新的路径
     */
    public static String ensureHttpPrefix(String url) {
        if (url.indexOf("http://") == -1 && url.indexOf("https://") == -1) {
            StringBuffer sf = new StringBuffer();
            sf.append(url);
            sf.insert(0, "http://");
            System.out.println(sf);
            url = sf.toString();

        } else {
            System.out.println(url + "------");
        }
        return url;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        // Does nothing when no view has focus or the focused view has no window token.
        if ((activity != null) && (activity.getCurrentFocus() != null)
                && (activity.getCurrentFocus().getWindowToken() != null)) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
