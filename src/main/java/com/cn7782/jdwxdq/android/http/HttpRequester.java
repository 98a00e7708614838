/*
 * Sends one synchronous POST to terminalUrl and returns the response body as a string. The
 * caller's JSON goes under the action name, beside request_key, source and the device IMEI, and
 * the whole wrapper is sent URL-encoded as the form field jsonparam. On a connect timeout, a read
 * timeout or any other exception it appends a JSON object with a common_return message instead. It
 * blocks for up to the connect and read timeouts, so it has to run off the UI thread.
 */
package com.cn7782.jdwxdq.android.http;

import android.content.SharedPreferences;
import android.util.Log;

import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.net.UrlConstants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequester implements UrlConstants {

	private static SharedPreferences prefs;

	public static String sendRequest(String action, final JSONObject jo) {
		Log.i("request", "-----request-----");
		final URL url;
		HttpURLConnection conn = null;

		JSONObject jsonObject = new JSONObject();
		StringBuilder stb = new StringBuilder();
		try {
			// 以标准方式组织请求头
			jsonObject.put("request_key", action);
			jsonObject.put("source", "android");
			jsonObject.put("device_identifier",
					BaseApplication.getInstance().getDeviceImei());
			// E.g. action "login" gives
			// {"request_key":"login","source":"android","device_identifier":…,"login":{…}}.
			jsonObject.put(action, jo);
		} catch (JSONException e1) {
			Log.e("coder", "error" + e1.toString());
			e1.printStackTrace();
		}

		Log.i("request", "封装的请求头:" + jsonObject.toString());
		JSONObject resultJ = new JSONObject();
		try {
			url = new URL(terminalUrl);
			Log.v("URL是多少", url + "");
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestProperty("connection", "keep-alive");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestMethod("POST");
			// The connect may take up to 20 s and each read up to 60 s.
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(60000);
			conn.connect();
			OutputStream os = conn.getOutputStream();
			// The body is a single form field: the wrapper JSON, URL-encoded as UTF-8, becomes the
			// value of jsonparam.
			os.write(("jsonparam=" + URLEncoder.encode(jsonObject.toString(), "utf-8")).getBytes("utf-8"));
			os.close();
			InputStream is = conn.getInputStream();
			BufferedReader br = new BufferedReader(
					new InputStreamReader(is));
			String streamLine;
			// readLine strips line breaks, so a multi-line body comes back joined on one line.
			while ((streamLine = br.readLine()) != null) {
				stb.append(streamLine);
			}
		} catch (final ConnectTimeoutException e) {
			try {
				resultJ.put("common_return", "抱歉，网络不流畅，请稍后再试！");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			stb.append(resultJ.toString());
			e.printStackTrace();
			Log.i("response", "抱歉，网络不流畅，请稍后再试！");
		} catch (SocketTimeoutException e) {
			try {
				resultJ.put("common_return", "抱歉，网络连接超时，请稍后再试！");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			stb.append(resultJ.toString());
			e.printStackTrace();
			Log.i("response", "抱歉，服务器连接超时，请稍后再试！");
		} catch (final Exception e) {
			try {
				resultJ.put("common_return", "网络访问出错，请稍后再试！");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			stb.append(resultJ.toString());
			e.printStackTrace();
			Log.i("response", "网络访问出错，请稍后再试！");
		} finally {
			conn.disconnect();
		}
		Log.i("response", "请求完的response:" + stb);
		return stb.toString();
	}
}
