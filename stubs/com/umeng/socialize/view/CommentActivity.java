// Stands in for the umeng socialize SDK's comment screen. Only umeng paths that the app never takes
// open it, so it shows nothing.
package com.umeng.socialize.view;

import android.app.Activity;

public class CommentActivity extends Activity {
}
