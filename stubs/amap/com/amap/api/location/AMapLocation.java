// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves. Only the
// members the app calls; with no location service here, every request is answered with an error.
package com.amap.api.location;

public class AMapLocation {
    /** No location service is present on this device. */
    public static final int ERROR_CODE_NO_SERVICE = 1;

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
