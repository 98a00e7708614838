package com.cn7782.jdwxdq.android.http;

import com.a.a.a.j;
import com.cn7782.jdwxdq.android.util.file.FileUtil;
import com.cn7782.jdwxdq.android.util.debug.DebugLog;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpUtil {

    private static final String TAG_REQUEST = "request";

    private static final String TAG_RESPONSE = "response";

    private static final int SHORT_TIMEOUT = 240000;
    private static final int LONG_TIMEOUT = 380000;

    static JSONObject lastResponse = new JSONObject();

    static int lastStatus = 0;

    public static void postForm(String url, Map<String, String> params,
                                JsonCallback callback) {
        j requestParams = null;
        if (params != null) {
            requestParams = new j(params);
        } else {
            requestParams = new j();
        }
        DebugLog.d(TAG_REQUEST, "params: " + requestParams.toString());
        DebugLog.d(TAG_REQUEST, "requestUrl:" + url);
        getClient().a(SHORT_TIMEOUT);
        getClient().b(url, requestParams,
                new JsonResponseHandler(url, callback));
    }

    public static void postFormWithFiles(String url,
                                         Map<String, String> params, List<File> files,
                                         JsonCallback callback) {
        j requestParams = null;
        if (params != null) {
            requestParams = new j(params);
        } else {
            requestParams = new j();
        }
        DebugLog.d(TAG_REQUEST, "params: " + requestParams.toString());
        int i = 0;
        while (i < files.size()) {
            try {
                if (files.get(i) != null) {
                    DebugLog.d(TAG_REQUEST,
                            "==extn=="
                                    + FileUtil.getExtension(files.get(i)
                                    .getAbsolutePath()));
                    if (FileUtil.getExtension(files.get(i).getAbsolutePath())
                            .equals("amr")) {
                        requestParams.a("file" + i, files.get(i));
                    }
                }
            } catch (Exception e) {
            }
            i++;
        }
        getClient().a(LONG_TIMEOUT);
        getClient().b(url, requestParams,
                new FilesResponseHandler(url, callback));
    }


    public static void postPhoto(String url, File file, JsonCallback callback) {
        j requestParams = new j();
        try {
            requestParams.a("photo", file);
        } catch (Exception e) {
        }
        getClient().a(LONG_TIMEOUT);
        getClient().b(url, requestParams,
                new PhotoResponseHandler(url, callback));
    }

    static com.a.a.a.a client;

    private synchronized static com.a.a.a.a getClient() {
        if (client == null) {
            client = new com.a.a.a.a();
        }
        return client;
    }
}
