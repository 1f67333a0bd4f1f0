package com.cyrolia.jtCar.http;

/**
 * Hands a finished request's outcome to its callback on the main thread.
 */
class ResponseDelivery implements Runnable {
    final JsonHttpRequest<?> request;

    ResponseDelivery(JsonHttpRequest<?> request) {
        this.request = request;
    }

    @Override
    public void run() {
        // Already on the main looper, so deliver needs no locking of its own.
        request.deliver();
    }
}
