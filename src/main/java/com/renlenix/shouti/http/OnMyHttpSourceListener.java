package com.renlenix.shouti.http;

/**
 * Answer of a request made through MyHttpSource. Both methods are called on the request's own
 * thread.
 */
public interface OnMyHttpSourceListener {
    void onMyRequestSuccess(String json);

    void onMyRequestFail();
}
