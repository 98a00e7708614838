// Stand-in for umeng update's update details: an opaque value handed from the listener back to
// UpdateAgent.showUpdateDialog.
package com.umeng.b;

public class UpdateResponse {
}
