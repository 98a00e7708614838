/*
 * Exercises the HTTP helpers against the test server. HttpUtil.postForm reports through a
 * JsonCallback: status 0 with the parsed JSON on success, and status 1 with null JSON for a path
 * the server does not serve. HttpRequester.sendRequest must deliver an event report whose text
 * keeps &, + and % intact. JsonHttpUtil.fetchJsonObject must parse a page from a GET.
 */
package com.cn7782.jdwxdq.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.Waits;
import com.cn7782.jdwxdq.android.net.UrlConstants;
import com.cn7782.jdwxdq.android.util.JsonHttpUtil;

import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class HttpUtilTest {

    /**
     * Slot 0 holds the JSON and slot 1 the boxed status. It is an array so the anonymous callback
     * can write to it.
     */
    private final Object[] answer = new Object[2];

    private final JsonCallback callback = new JsonCallback() {
        @Override
        public void onResponse(String url, JSONObject responseJson, int status) {
            answer[0] = responseJson;
            answer[1] = status;
        }
    };

    private void post(String url, Map<String, String> params) throws Exception {
        // The status doubles as the done signal. Without this reset, the status left by the
        // previous post would end the wait at once.
        answer[1] = null;
        HttpUtil.postForm(url, params, callback);
        Waits.until(() -> answer[1] != null);
    }

    @Test
    public void formPostReachesTheServerAndAFailureIsNoSuccess() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("feedbackContent", "好用");
        params.put("uid", "u-1");
        post(UrlConstants.feedbackSaveUrl, params);
        assertEquals(0, answer[1]);
        assertEquals("true", ((JSONObject) answer[0]).optString("isSuccess"));
        List<Map<String, String>> feedbacks = AppTestRunner.SERVER.feedbacks();
        assertEquals("好用", feedbacks.get(feedbacks.size() - 1).get("feedbackContent"));

        // The server does not serve this path, so the callback must get status 1 and null JSON.
        post(UrlConstants.homeRepairUrl + "a/homerepair/nothing?", params);
        assertEquals(1, answer[1]);
        assertNull(answer[0]);
    }

    @Test
    public void aTerminalRequestReachesTheServerWithItsAmpersandPlusAndPercent() throws Exception {
        // &, + and % act as separators or escapes in URL and form encoding. The server must still
        // record the value unchanged.
        JSONObject event = new JSONObject().put("event_type", "JDWX_CALL_EVENT").put("event_time", "A&B +1 100%");
        JSONObject report = new JSONObject().put("event_info", new JSONArray().put(event));
        String answer = HttpRequester.sendRequest("event_report_info", report);
        assertEquals("true", new JSONObject(answer).optString("common_return"));
        List<JsonObject> events = AppTestRunner.SERVER.events();
        assertEquals("A&B +1 100%", events.get(events.size() - 1).get("event_time").getAsString());
    }

    @Test
    public void getComesBackAsJson() throws Exception {
        JSONObject page = JsonHttpUtil.fetchJsonObject(UrlConstants.searchRepairShopUrl
                + "brandId=haier&distance=50&latitude=39.915&longitude=116.404&pageNo=1&opposite=0");
        assertEquals("12", page.optString("totalCount"));
        // The server reports 12 results but returns 10 rows for pageNo=1, so only one page's worth
        // comes back.
        assertEquals(10, page.getJSONArray("list").length());
    }
}
