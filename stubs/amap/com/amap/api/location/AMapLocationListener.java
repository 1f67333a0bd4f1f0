// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves. Only the
// members the app calls; with no location service here, every request is answered with an error.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
