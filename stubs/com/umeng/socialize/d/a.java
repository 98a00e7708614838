// Stands in for the umeng socialize SDK's obfuscated error (exception.SocializeException); its one
// use is the failed init, status -104.
package com.umeng.socialize.d;

public class a extends com.umeng.socialize.exception.SocializeException {
    public a(String message) {
        super(-104, message);
    }
}
