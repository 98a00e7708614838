// Stands in for the umeng socialize SDK's error under its obfuscated package; the same thing as
// exception.SocializeException.
package com.umeng.socialize.d;

public class SocializeException extends com.umeng.socialize.exception.SocializeException {
    public SocializeException(int code, String message) {
        super(code, message);
    }
}
