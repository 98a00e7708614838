// Stands in for the umeng socialize SDK's location source.
package com.umeng.socialize.location;

import android.location.Location;

public interface LocationSource {
    Location getLocation();
}
