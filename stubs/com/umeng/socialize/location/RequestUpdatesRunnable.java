// Stands in for the umeng socialize SDK's runnable that asks the location manager for updates.
package com.umeng.socialize.location;

import android.location.LocationListener;

class RequestUpdatesRunnable implements Runnable {
    private final LocationProvider owner;
    private final String provider;
    private final long minTime;
    private final float minDistance;
    private final LocationListener listener;

    RequestUpdatesRunnable(LocationProvider owner, String provider, long minTime, float minDistance,
            LocationListener listener) {
        this.owner = owner;
        this.provider = provider;
        this.minTime = minTime;
        this.minDistance = minDistance;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.locationManager.requestLocationUpdates(provider, minTime, minDistance, listener);
    }
}
