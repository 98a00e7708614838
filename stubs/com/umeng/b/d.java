// Stand-in for umeng update's update details: an opaque value handed from the listener back to
// b.a(Context, d).
package com.umeng.b;

public class d {
}
