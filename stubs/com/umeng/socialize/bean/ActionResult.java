// Stands in for the umeng socialize SDK's action result: an overall status and, in its extras, the
// status per platform (share) or per followed id (follow).
package com.umeng.socialize.bean;

import java.util.HashMap;
import java.util.Map;

public class ActionResult {
    private final int status;
    private final Map extras = new HashMap();

    public ActionResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusFor(SharePlatform platform) {
        Integer value = (Integer) extras.get(platform);
        return value == null ? -102 : value;
    }

    public Map getExtras() {
        return extras;
    }

    public void setShareResults(Map<SharePlatform, Integer> results) {
        if (results != null) {
            extras.putAll(results);
        }
    }

    public void setFollowResults(Map<String, Integer> results) {
        if (results != null) {
            extras.putAll(results);
        }
    }
}
