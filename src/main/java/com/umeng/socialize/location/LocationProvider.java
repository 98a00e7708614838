/*
 * Wraps the system LocationManager so callers can query it without checking for it themselves.
 * init fetches the manager only when fine or coarse location permission is granted. Until then, or
 * without permission, every query returns null or false and the update and removal calls do
 * nothing. Update registration is handed to the given activity's UI thread rather than run on the
 * caller's thread.
 */
package com.umeng.socialize.location;

import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.umeng.socom.PermissionUtils;

public class LocationProvider {
    LocationManager locationManager = null;

    public Location getLastKnownLocation(String provider) {
        if (this.locationManager == null) {
            return null;
        }
        return this.locationManager.getLastKnownLocation(provider);
    }

    public String getBestProvider(Criteria criteria, boolean enabledOnly) {
        if (this.locationManager == null) {
            return null;
        }
        return this.locationManager.getBestProvider(criteria, enabledOnly);
    }

    public void requestLocationUpdates(Activity activity, String provider, long minTime, float minDistance,
            LocationListener listener) {
        if (this.locationManager != null) {
            // runOnUiThread runs the runnable at once when already on the UI thread, otherwise it
            // queues it there.
            activity.runOnUiThread(new RequestUpdatesRunnable(this, provider, minTime, minDistance, listener));
        }
    }

    public void init(Context ctx) {
        if (PermissionUtils.checkPermission(ctx, "android.permission.ACCESS_FINE_LOCATION") || PermissionUtils.checkPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION")) {
            // "location" is the value of Context.LOCATION_SERVICE.
            this.locationManager = (LocationManager) ctx.getSystemService("location");
        }
    }

    public void removeListener(LocationListener listener) {
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(listener);
        }
    }

    public boolean isProviderEnabled(String provider) {
        if (this.locationManager == null) {
            return false;
        }
        return this.locationManager.isProviderEnabled(provider);
    }
}
