/*
 * Builds the JSON sent to the server and reads fields out of its JSON replies. The two builders
 * take the device IMEI, brand, OS version and the last saved lat/lng from BaseApplication and
 * DeviceInfo. Each getter parses the reply string afresh and reads one top-level key.
 */
package com.cn7782.jdwxdq.android.util;

import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.net.UrlConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiUtil implements UrlConstants {

    /**
     * 构建request-json
     *
     * @param requestKey 请求关键字
     * @return 返回JSONObject对象
     */
    public static JSONObject buildRequestJson(String requestKey) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("request_key", requestKey);
            jsonObject.put("source", "android");
            // Any exception while filling is swallowed, so the caller can get an object without
            // the keys after the failing put.
            jsonObject.put("device_identifier", BaseApplication.getInstance().getDeviceImei());


        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    public static String getCommonReturn(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // optString returns an empty string when common_return is missing. Only unparsable input
        // throws.
        return jsonObject.optString("common_return");
    }

    public static JSONObject getReturnInfoObject(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // Gives null when return_info is absent or is not an object.
        return jsonObject.optJSONObject("return_info");
    }

    public static String getReturnInfo(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        return jsonObject.optString("return_info");
    }

    public static String getReturnInfoString(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // Unlike getReturnInfoObject, getJSONObject throws JSONException when return_info is
        // missing or is not an object.
        jsonObject = jsonObject.getJSONObject("return_info");
        return jsonObject.toString();
    }

    public static String getJsonArrayString(String json, String arrayName) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        JSONArray jsonArray = jsonObject.getJSONArray(arrayName);

        return jsonArray.toString();
    }

    public static JSONObject buildDeviceInfo() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dev_id", BaseApplication.getInstance().getDeviceImei());
            jsonObject.put("dev_type", DeviceInfo.getBrand());
            // Coordinates are kept as strings in prefs under lat and lng. The default is used when
            // nothing has been saved.
            jsonObject.put("dev_loc_lat", BaseApplication.getInstance().prefs.getString("lat", ""));
            jsonObject.put("dev_loc_lng", BaseApplication.getInstance().prefs.getString("lng", ""));
            jsonObject.put("dev_os", DeviceInfo.getReleaseVersion());
        } catch (Exception ignored) {
        }

        return jsonObject;
    }

}
