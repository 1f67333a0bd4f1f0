/*
 * Opens the main screen from the loading activity; LoadingAppCallback posts this with a delay when
 * the request fails but isAPIAdress returns true.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.ActivityLauncher;

class ShowMainOnErrorRunnable implements Runnable {

  final LoadingAppCallback loadingCallback;

  ShowMainOnErrorRunnable(LoadingAppCallback loadingCallback) {
    this.loadingCallback = loadingCallback;
  }

  @Override
  public void run() {
    ActivityLauncher.showMainActivity(loadingCallback.activity);
  }
}
