// Stand-in for the Baidu map SDK's engine manager: the stand-in map needs no engine, so it checks
// no key and init always succeeds.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    public BMapManager(Context context) {
    }

    public boolean init(String key, MKGeneralListener listener) {
        return true;
    }

    public void start() {
    }

    public void stop() {
    }

    public void destroy() {
    }
}
