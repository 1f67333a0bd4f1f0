package com.cyrolia.jtCar.ui.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * Ends the one-shot location request of the main screen once it has answered.
 */
class MainLocationListener implements AMapLocationListener {

  final MainActivity activity;

  MainLocationListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLocationChanged(AMapLocation location) {
    // Stops after the first callback whether or not a fix was obtained. The location itself is not
    // used here.
    activity.locationClient.stopLocation();
  }
}
