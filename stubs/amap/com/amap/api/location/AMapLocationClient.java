// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves. Only the
// members the app calls; with no location service here, every request is answered with an error.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * Answers the listener on the main thread with a location that says no service is present.
     */
    public void startLocation() {
        started = true;
        // Answers once; the AMap SDK keeps answering each interval unless set once.
        new Handler(Looper.getMainLooper()).post(new NoServiceAnswer(this));
    }

    public void stopLocation() {
        started = false;
    }

    /** Releases the client: it answers no more. */
    public void onDestroy() {
        started = false;
        listener = null;
    }

    final void answer() {
        if (started && listener != null) {
            listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_NO_SERVICE,
                    "no location service is present"));
        }
    }
}
