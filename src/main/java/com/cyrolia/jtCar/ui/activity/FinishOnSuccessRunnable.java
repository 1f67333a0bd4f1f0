/*
 * Closes the loading activity; LoadingAppCallback posts this with a delay when the fetched URLs
 * could not be applied.
 */
package com.cyrolia.jtCar.ui.activity;

class FinishOnSuccessRunnable implements Runnable {

  final LoadingAppCallback loadingCallback;

  FinishOnSuccessRunnable(LoadingAppCallback loadingCallback) {
    this.loadingCallback = loadingCallback;
  }

  @Override
  public void run() {
    loadingCallback.activity.finish();
  }
}
