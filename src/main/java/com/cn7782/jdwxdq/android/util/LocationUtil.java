package com.cn7782.jdwxdq.android.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {

    /**
     * True if GPS or the network provider is on, or if NetworkUtil reports the network available.
     */
    public static boolean isLocationEnabled(Context context) {

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || NetworkUtil.isNetworkAvailable(context);
    }


}
