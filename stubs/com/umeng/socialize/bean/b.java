// Stands in for the umeng socialize SDK's obfuscated action result; ActionResult is the same thing
// under its clear name.
package com.umeng.socialize.bean;

import java.util.Map;

public class b extends ActionResult {
    public b(int status) {
        super(status);
    }

    public void a(Map<SharePlatform, Integer> results) {
        getExtras().putAll(results);
    }
}
