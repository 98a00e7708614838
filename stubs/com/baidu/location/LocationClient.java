// Stand-in for the Baidu location SDK's client: a device that reports one network fix per start()
// or requestLocation(), posted to the main thread. The fix comes from the Java system properties
// location.latitude, location.longitude, location.province, location.city, location.district and
// location.address; a client that is stopped when the fix is delivered delivers nothing.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        postFix();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        postFix();
    }

    public String getVersion() {
        return "stand-in";
    }

    private void postFix() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BDLocation fix = new BDLocation(BDLocation.TypeNetWorkLocation,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                        Double.parseDouble(System.getProperty("location.latitude", "39.915")),
                        Double.parseDouble(System.getProperty("location.longitude", "116.404")),
                        100f,
                        System.getProperty("location.province", "北京市"),
                        System.getProperty("location.city", "北京市"),
                        System.getProperty("location.district", "东城区"),
                        System.getProperty("location.address", "北京市东城区东长安街"));
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    if (!started) {
                        return;
                    }
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }
}
