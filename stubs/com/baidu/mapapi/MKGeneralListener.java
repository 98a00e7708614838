// Stand-in for the Baidu map SDK's listener for network and key-check errors.
package com.baidu.mapapi;

public interface MKGeneralListener {

    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
