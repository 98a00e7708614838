/*
 * Sends async form posts through one lazily created AsyncHttpClient that every call shares.
 * postForm sends plain fields with the shorter timeout and answers through JsonResponseHandler.
 * postFormWithFiles attaches amr files and postPhoto attaches one photo, both with the longer
 * timeout and their own handlers. Each handler writes the parsed reply into lastResponse and a
 * status into lastStatus before calling the JsonCallback.
 */
package com.cn7782.jdwxdq.android.http;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.cn7782.jdwxdq.android.util.file.FileUtil;
import com.cn7782.jdwxdq.android.util.debug.DebugLog;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpUtil {

    private static final String TAG_REQUEST = "request";

    private static final String TAG_RESPONSE = "response";

    /**
     * Milliseconds, as AsyncHttpClient.setTimeout expects: 240 s and 380 s.
     */
    private static final int SHORT_TIMEOUT = 240000;
    private static final int LONG_TIMEOUT = 380000;

    /**
     * Starts as an empty object and is replaced only by a non-null successful response, so it can
     * still hold an earlier request's result.
     */
    static JSONObject lastResponse = new JSONObject();

    /**
     * Set to 0 after a success and 1 after a failure.
     */
    static int lastStatus = 0;

    public static void postForm(String url, Map<String, String> params,
                                JsonCallback callback) {
        RequestParams requestParams = null;
        if (params != null) {
            requestParams = new RequestParams(params);
        } else {
            requestParams = new RequestParams();
        }
        DebugLog.d(TAG_REQUEST, "params: " + requestParams.toString());
        DebugLog.d(TAG_REQUEST, "requestUrl:" + url);
        // The timeout is set on the shared client, so it also applies to any request sent later.
        getClient().setTimeout(SHORT_TIMEOUT);
        getClient().post(url, requestParams,
                new JsonResponseHandler(url, callback));
    }

    public static void postFormWithFiles(String url,
                                         Map<String, String> params, List<File> files,
                                         JsonCallback callback) {
        RequestParams requestParams = null;
        if (params != null) {
            requestParams = new RequestParams(params);
        } else {
            requestParams = new RequestParams();
        }
        DebugLog.d(TAG_REQUEST, "params: " + requestParams.toString());
        int i = 0;
        // files must be non-null; null entries in it are skipped.
        while (i < files.size()) {
            try {
                if (files.get(i) != null) {
                    DebugLog.d(TAG_REQUEST,
                            "==extn=="
                                    + FileUtil.getExtension(files.get(i)
                                    .getAbsolutePath()));
                    // Only files with the extension amr are attached, named by their list index,
                    // so names can skip numbers: [a.amr, b.jpg, c.amr] gives file0 and file2; a
                    // file that put rejects is left out and the loop goes on.
                    if (FileUtil.getExtension(files.get(i).getAbsolutePath())
                            .equals("amr")) {
                        requestParams.put("file" + i, files.get(i));
                    }
                }
            } catch (Exception e) {
            }
            i++;
        }
        getClient().setTimeout(LONG_TIMEOUT);
        getClient().post(url, requestParams,
                new FilesResponseHandler(url, callback));
    }


    public static void postPhoto(String url, File file, JsonCallback callback) {
        RequestParams requestParams = new RequestParams();
        try {
            // If put throws, the request is still posted, without the photo.
            requestParams.put("photo", file);
        } catch (Exception e) {
        }
        getClient().setTimeout(LONG_TIMEOUT);
        getClient().post(url, requestParams,
                new PhotoResponseHandler(url, callback));
    }

    static AsyncHttpClient client;

    /**
     * synchronized so that concurrent first calls create a single client.
     */
    private synchronized static AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient();
        }
        return client;
    }
}
