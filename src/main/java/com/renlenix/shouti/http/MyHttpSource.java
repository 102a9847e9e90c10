/*
 * Runs each call on a shared thread pool, reads the whole body as UTF-8 and reports to the
 * listener on that pool thread. get and post both go through request. A non-null body is what
 * turns a call into a POST.
 */
package com.renlenix.shouti.http;

import com.renlenix.common.MyLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plain HTTP calls on a background thread. A body is handed to onMyRequestSuccess only for a 2xx
 * answer; a failed connection or any other status ends in onMyRequestFail.
 */
public class MyHttpSource {
    /**
     * Applies to connecting and to reading separately, so each phase can wait up to 30 s.
     */
    private static final int TIMEOUT_MS = 30000;
    /**
     * A cached pool reuses idle threads or starts new ones, so concurrent requests do not queue
     * behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void get(String url, OnMyHttpSourceListener listener) {
        request(url, null, null, listener);
    }

    /**
     * body must be non-null. With a null body, request sends a GET and ignores contentType.
     */
    public static void post(String url, String contentType, byte[] body, OnMyHttpSourceListener listener) {
        request(url, contentType, body, listener);
    }

    private static void request(String url, String contentType, byte[] body, OnMyHttpSourceListener listener) {
        EXECUTOR.execute(() -> {
            String result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                // The body has to be written before getResponseCode, because that call sends the
                // request and reads the answer.
                if (body != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", contentType);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int code = connection.getResponseCode();
                // Integer division maps 200–299 to 2. For example, 204 passes, while 304 or 404
                // fail without the body being read.
                if (code / 100 != 2) {
                    MyLog.e("http " + code + " from " + url);
                    listener.onMyRequestFail();
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Reads in 8 KB chunks until -1 and decodes only the full byte array. This way
                    // a multi-byte UTF-8 character split across chunks still decodes correctly.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    result = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                MyLog.e("http failed: " + url + " " + e);
                listener.onMyRequestFail();
                return;
            }
            // Called outside the try, so an exception thrown by the listener is not turned into
            // onMyRequestFail.
            listener.onMyRequestSuccess(result);
        });
    }
}
