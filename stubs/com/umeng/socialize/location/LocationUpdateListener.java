// Stands in for the umeng socialize SDK's location update listener; it only logs the fixes.
package com.umeng.socialize.location;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

public class LocationUpdateListener implements LocationListener {
    @Override
    public void onLocationChanged(Location location) {
        Log.d(LocationUpdateListener.class.getName(), "location " + location);
    }
}
