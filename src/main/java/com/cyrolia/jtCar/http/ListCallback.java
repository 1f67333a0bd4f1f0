/*
 * Receives a request's parsed list or its error, on the main thread.
 */
package com.cyrolia.jtCar.http;

import java.util.List;

public interface ListCallback<T> {
    void onSuccess(List<T> result);

    void onError(String errCode, String errMsg);
}
