/*
 * Opens the main screen from the loading activity; LoadingAppCallback posts this with a delay once
 * the fetched URLs are accepted.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.ActivityLauncher;

class ShowMainOnSuccessRunnable implements Runnable {

  final LoadingAppCallback loadingCallback;

  ShowMainOnSuccessRunnable(LoadingAppCallback loadingCallback) {
    this.loadingCallback = loadingCallback;
  }

  @Override
  public void run() {
    ActivityLauncher.showMainActivity(loadingCallback.activity);
  }
}
