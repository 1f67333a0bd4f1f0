// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves. Only the
// members the app calls; with no location service here, every request is answered with an error.
package com.amap.api.location;

/**
 * With no location service the options change nothing; the setters only chain.
 */
public class AMapLocationClientOption {
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }

    public enum AMapLocationMode {
        /**
         * The AMap SDK also has Battery_Saving and Device_Sensors modes.
         */
        Hight_Accuracy
    }
}
