/*
 * Makes one JSON HTTP call per object: the constructor starts a thread that sends the request,
 * parses the reply into the ServerResponse envelope, fills the result fields and then posts a
 * ResponseDelivery to the main looper, which calls deliver. The mutable fields are written only on
 * the worker thread and are read in deliver on the main thread after the post. Creating the object
 * is the call itself; the caller needs no handle to it afterwards.
 */
package com.cyrolia.jtCar.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends itself from the constructor on a thread of its own and answers on the main thread. The
 * reply is the ServerResponse envelope; a ListCallback gets its data as a list of T when the code
 * is "0000", a ResultCallback gets every envelope.
 */
public class JsonHttpRequest<T> implements Runnable {

    /** Reads: sent as POST with the form as body. */
    public static final int METHOD_POST = 1;
    /** Start-up, version and submit calls: sent as PUT with the form as body. */
    public static final int METHOD_PUT = 2;

    /**
     * Only with this code does a list request parse its data; any other code goes to onError with
     * the server's code and message.
     */
    private static final String SUCCESS_CODE = "0000";
    /**
     * Marks transport or parse failures so callers can tell them apart from the codes the server
     * sends.
     */
    private static final String FAILURE_CODE = "-1";

    final int method;
    final String url;
    final String body;
    final Class<T> cls;
    final ListCallback<T> listCallback;
    final ResultCallback resultCallback;

    /**
     * Set to null on failure; for a ResultCallback, deliver chooses onError by this null, not by
     * errorCode.
     */
    ServerResponse response;
    List<T> result;
    String errorCode;
    String errorMsg;

    public JsonHttpRequest(int method, String url, Class<T> cls, ListCallback<T> callback) {
        this(method, url, null, cls, callback, null);
    }

    public JsonHttpRequest(int method, String url, String body, Class<T> cls, ListCallback<T> callback) {
        this(method, url, body, cls, callback, null);
    }

    public JsonHttpRequest(int method, String url, String body, ResultCallback callback) {
        this(method, url, body, null, null, callback);
    }

    private JsonHttpRequest(int method, String url, String body, Class<T> cls,
                            ListCallback<T> listCallback, ResultCallback resultCallback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.cls = cls;
        this.listCallback = listCallback;
        this.resultCallback = resultCallback;
        // Started last, after every final field has been assigned, so run sees a fully built
        // object.
        new Thread(this).start();
    }

    @Override
    public void run() {
        try {
            response = JSON.parseObject(send(), ServerResponse.class);
            // A ResultCallback gets the envelope whatever its code and must check the code itself;
            // only list requests are parsed here.
            if (resultCallback == null) {
                if (SUCCESS_CODE.equals(response.getCode())) {
                    // Example: code "0000" with data "[{..},{..}]" gives a two-element list, and
                    // data "{..}" gives a one-element list.
                    result = parseData(response.getData());
                } else {
                    errorCode = response.getCode();
                    errorMsg = response.getMsg();
                }
            }
        } catch (IOException | JSONException e) {
            // HttpURLConnection throws IOException from getInputStream on an HTTP error status, so
            // a 404 or 500 also arrives here as code "-1".
            response = null;
            errorCode = FAILURE_CODE;
            errorMsg = "网络请求失败";
        }
        // deliver then runs on the main thread, so callbacks can touch views.
        new Handler(Looper.getMainLooper()).post(new ResponseDelivery(this));
    }

    private String send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Any value other than METHOD_PUT, not only METHOD_POST, is sent as POST.
        connection.setRequestMethod(method == METHOD_PUT ? "PUT" : "POST");
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // Once a phone has been saved, every request carries it as a header; there is no per-call
        // opt-out.
        String phone = PreferenceUtils.getString(App.getInstance(), "user_phone", null);
        if (phone != null) {
            connection.setRequestProperty("user_phone", phone);
        }
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        OutputStream out = connection.getOutputStream();
        // The output stream is opened even when there is no body, so a call without a body still
        // sends an empty request body.
        if (body != null) {
            out.write(body.getBytes("UTF-8"));
        }
        out.close();
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads in 4 KB chunks until read returns -1, then decodes all the bytes at once, so a
        // multi-byte UTF-8 character split across chunks stays whole.
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            text.write(buffer, 0, n);
        }
        in.close();
        connection.disconnect();
        return text.toString("UTF-8");
    }

    /**
     * An array gives its elements, a single object a one-element list.
     */
    private List<T> parseData(String data) {
        // Only the first non-space character decides the shape; the trim lets whitespace before
        // "[" still count as an array.
        if (data.trim().startsWith("[")) {
            return JSON.parseArray(data, cls);
        }
        List<T> list = new ArrayList<>();
        list.add(JSON.parseObject(data, cls));
        return list;
    }

    final void deliver() {
        // The ResultCallback is checked first, so a request built with one never touches
        // listCallback, which is null in that case.
        if (resultCallback != null) {
            if (response != null) {
                resultCallback.onSuccess(response);
            } else {
                resultCallback.onError(errorCode, errorMsg);
            }
        } else if (result != null) {
            listCallback.onSuccess(result);
        } else {
            listCallback.onError(errorCode, errorMsg);
        }
    }

    public interface ResultCallback {
        void onSuccess(ServerResponse response);

        void onError(String errorCode, String errorMsg);
    }
}
