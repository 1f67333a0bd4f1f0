/*
 * Closes the loading activity; LoadingAppCallback posts this with a delay when the request failed
 * and isAPIAdress returned false.
 */
package com.cyrolia.jtCar.ui.activity;

class FinishOnErrorRunnable implements Runnable {

  final LoadingAppCallback loadingCallback;

  FinishOnErrorRunnable(LoadingAppCallback loadingCallback) {
    this.loadingCallback = loadingCallback;
  }

  @Override
  public void run() {
    loadingCallback.activity.finish();
  }
}
