// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves. Only the
// members the app calls; with no location service here, every request is answered with an error.
package com.amap.api.location;

class NoServiceAnswer implements Runnable {
    final AMapLocationClient client;

    NoServiceAnswer(AMapLocationClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.answer();
    }
}
