/*
 * Fetches a URL with Apache HttpClient and parses the body as a JSONObject, JSONTokener or
 * JSONArray. The fetch and post methods call httpGet or httpPostForm, which build a fresh client
 * with a 30 s connect timeout, a 40 s read timeout and no connection reuse. executeGet or
 * executePost then send the request, require status 200 and read the body through readEntity. Each
 * call has its own client, so no state is shared between requests.
 */
package com.cn7782.jdwxdq.android.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.NoConnectionReuseStrategy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonHttpUtil {

    private static final String TAG = "JSONUtil";

    public static JSONObject fetchJsonObject(String url) throws JSONException, Exception {
        String jsonStr = httpGet(url);
        // Throws JSONException when the body is not an object. An empty body from readEntity also
        // fails here.
        return new JSONObject(jsonStr);
    }

    public static JSONTokener fetchJsonTokener(String url) throws JSONException, Exception {
        String jsonStr = httpGet(url);
        // The tokener parses nothing yet, so bad JSON only fails when the caller reads from it.
        return new JSONTokener(jsonStr);
    }

    public static JSONArray fetchJsonArray(String url) throws JSONException, Exception {
        String jsonStr = httpGet(url);
        return new JSONArray(jsonStr);
    }

    protected static String httpGet(String url) throws Exception {
        // add timeout
        HttpParams httpParameters = new BasicHttpParams();
        // The timeouts below are written into this same params object after the client is built.
        DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);
        // A fresh client with no reuse means every request opens its own connection.
        httpclient.setReuseStrategy(new NoConnectionReuseStrategy());
        // 30000 ms to connect and 40000 ms of socket inactivity while reading.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
        HttpConnectionParams.setSoTimeout(httpParameters, 40000);
        return executeGet(url, httpclient);
    }

    protected static String executeGet(String url, DefaultHttpClient httpclient) throws Exception {
        // make GET request to the given URL
        HttpGet httpGet = new HttpGet(url);
        Log.d(TAG, "do the getRequest,url=" + url);
        Log.d(TAG, "地址=" + url);
        String retSrc = "";
        try {
            HttpResponse resp = httpclient.execute(httpGet);
            // check if call was successful
            int code = resp.getStatusLine().getStatusCode();
            // Only 200 counts as success. Any other status, including other 2xx codes, becomes an
            // error.
            if (code == HttpStatus.SC_OK) {
                // bring back response information
                Log.d(TAG, "statuscode = " + code);
                HttpEntity entity = resp.getEntity();
                retSrc = readEntity(entity);
            } else {

                // Thrown inside the try, so the catch below logs and wraps it like any network
                // failure.
                throw new RuntimeException("网络错误" + code);
            }

        } catch (Exception e) {
            // getMessage() may be null, and Log.e rejects a null message, so it goes through valueOf.
            Log.e(TAG, String.valueOf(e.getMessage()));
            // Every failure reaches the caller as a plain Exception whose cause is the original.
            throw new Exception(e);
        } finally {
            // abort in finally releases the connection on every path, after the body has been read
            // or after a failure.
            httpGet.abort();
        }

        Log.d(TAG, "123456" + retSrc);
        // A body that readEntity failed to read comes back as an empty or partial string, not as
        // an error.
        return retSrc;
    }


    public static JSONObject postJsonObject(String url) throws JSONException, Exception {
        String jsonStr = httpPostForm(url);
        return new JSONObject(jsonStr);
    }

    public static JSONTokener postJsonTokener(String url) throws JSONException, Exception {
        String jsonStr = httpPostForm(url);
        return new JSONTokener(jsonStr);
    }

    public static JSONArray postJsonArray(String url) throws JSONException, Exception {
        String jsonStr = httpPostForm(url);
        return new JSONArray(jsonStr);
    }

    protected static String httpPostForm(String url) throws Exception {
        HttpParams httpParameters = new BasicHttpParams();
        DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);
        httpclient.setReuseStrategy(new NoConnectionReuseStrategy());
        HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
        HttpConnectionParams.setSoTimeout(httpParameters, 40000);
        UrlEncodedFormEntity reqEntity = null;
        List<NameValuePair> data = new ArrayList<NameValuePair>();
        // Every POST sends these same two form fields. The caller supplies only the URL.
        NameValuePair pair = new BasicNameValuePair("name", "name0001");
        NameValuePair pair1 = new BasicNameValuePair("age", "age0001");
        data.add(pair);
        data.add(pair1);
        try {
            reqEntity = new UrlEncodedFormEntity(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return executePost(url, httpclient, reqEntity);
    }

    /**
     * Like executeGet, failures here are raised, wrapped, to the postJson* callers.
     */
    protected static String executePost(String url, DefaultHttpClient httpclient, UrlEncodedFormEntity reqEntity) throws Exception {
        // make POST request to the given URL
        HttpPost httpPost = new HttpPost(url);
        Log.d(TAG, "do the getRequest,url=" + url);
        Log.d(TAG, "地址=" + url);
        String retSrc = "";
        httpPost.setEntity(reqEntity);
        try {
            HttpResponse resp = httpclient.execute(httpPost);
            // check if call was successful
            int code = resp.getStatusLine().getStatusCode();
            if (code == HttpStatus.SC_OK) {
                // bring back response information
                Log.d(TAG, "statuscode = " + code);
                HttpEntity entity = resp.getEntity();
                retSrc = readEntity(entity);
            } else {
                throw new RuntimeException("网络错误" + code);
            }

        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            throw new Exception(e);
        } finally {
            httpPost.abort();
        }

        Log.d(TAG, "123456" + retSrc);
        return retSrc;
    }

    /**
     * Reads the body as UTF-8. An unknown or zero size, or one over 10000, falls back to a
     * 10000-char buffer.
     */
    protected static String readEntity(HttpEntity entity) {
        // unknown, zero or oversized content length falls back to a default buffer size
        long contentLength = entity.getContentLength();
        // Example: a Content-Length of 2500 gives a 2500-char buffer, while -1 (unknown) or 50000
        // gives 10000. The size sets only the chunk size and initial capacity, and longer bodies
        // are still read across several passes.
        int length = (contentLength <= 0 || contentLength > 10000) ? 10000 : (int) contentLength;
        StringBuffer content = new StringBuffer(length);
        try {
            InputStreamReader reader = new InputStreamReader(entity.getContent(), "UTF-8");
            char buffer[] = new char[length];
            int count;
            // The loop ends when read returns no characters, which at end of stream is -1.
            while ((count = reader.read(buffer, 0, buffer.length - 1)) > 0) {
                content.append(buffer, 0, count);
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        } catch (IllegalStateException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        } catch (IOException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // Read errors are only logged, and whatever was appended before the error is returned.
        return content.toString();
    }
}
