/*
 * Finds the device's location through a LocationProvider, which must be set with
 * setLocationProvider before start or getLocation because requestLocation dereferences it. start
 * stores the context, creates the update listener and makes a first lookup. Later getLocation
 * calls return the cached location and query again only while it is still null. Fine location is
 * tried when that permission is granted, otherwise coarse, and with neither nothing is queried.
 * stop unregisters the listener that start created.
 */
package com.umeng.socialize.location;

import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socom.PermissionUtils;

public class LocationFinder implements LocationSource {
    private static final String TAG = LocationFinder.class.getName();
    private Context context;
    /**
     * Cache filled from getLastKnownLocation or setLocation; while it is non-null, getLocation
     * makes no new query.
     */
    private Location lastLocation;
    private LocationUpdateListener listener = null;
    private LocationProvider locationProvider;
    private String provider;

    private void requestLocation(Context ctx, int i) {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(i);
        // Only enabled providers are considered; with no LocationManager this returns null, which
        // the isEmpty check below turns into no lookup at all.
        String bestProvider = this.locationProvider.getBestProvider(criteria, true);
        // an explicitly set provider overrides the best match
        if (this.provider != null) {
            bestProvider = this.provider;
        }
        Log.d(TAG, "Get location from " + bestProvider);
        // An IllegalArgumentException from the LocationManager, such as for a provider name that
        // does not exist, is swallowed and leaves lastLocation as it was.
        try {
            if (!TextUtils.isEmpty(bestProvider)) {
                Location lastLocation = this.locationProvider.getLastKnownLocation(bestProvider);
                if (lastLocation != null) {
                    this.lastLocation = lastLocation;
                } else if (this.locationProvider.isProviderEnabled(bestProvider) && this.listener != null && (ctx instanceof Activity)) {
                    // Updates are registered only when no last fix exists, the provider is
                    // enabled, start has created the listener and the context is an Activity,
                    // since registration is posted to that activity's UI thread; 1 ms and 0 m ask
                    // for every update.
                    this.locationProvider.requestLocationUpdates((Activity) ctx, bestProvider, 1, 0.0f, this.listener);
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }

    public void stop() {
        // Before start there is no listener, so nothing is removed.
        if (this.locationProvider != null && this.listener != null) {
            this.locationProvider.removeListener(this.listener);
        }
    }

    public void start(Context ctx) {
        this.context = ctx;
        this.listener = new LocationUpdateListener();
        getLocation();
    }

    protected void setLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public void setLocationProvider(LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
    }

    public void setProvider(String str) {
        this.provider = str;
    }

    @Override
    public Location getLocation() {
        if (this.lastLocation == null) {
            // Criteria accuracy 1 and 2 are ACCURACY_FINE and ACCURACY_COARSE, chosen to match
            // whichever location permission is held.
            if (PermissionUtils.checkPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                requestLocation(this.context, 1);
            } else if (PermissionUtils.checkPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
                requestLocation(this.context, 2);
            }
        }
        return this.lastLocation;
    }

    protected LocationProvider getLocationProvider() {
        return this.locationProvider;
    }
}
