// Stand-in for umeng update's result listener: a flag (0 update, 1 no update, 2 no wifi,
// 3 timeout, as the app reads them) and the update's details.
package com.umeng.b;

public interface UpdateListener {

    void onResult(int flag, UpdateResponse info);
}
