// Stands in for the umeng common SDK's request result; the same thing as NetResult, so both names
// give one Status.
package com.umeng.socom.net;

public class RequestResult extends NetResult {
}
