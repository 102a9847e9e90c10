/*
 * Lets all test classes share one local HTTP server. The first start launches it, waits for its
 * port and caches the address. Every start points the three Params URLs at it, and waitFor pumps
 * the main looper while tests wait for answers.
 */
package com.renlenix.shouti;

import com.renlenix.mall.util.Params;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Starts stubs/server.py once per test run on a free port of 127.0.0.1 and points the app's
 * service settings at it.
 */
public final class StubServer {
    private static String url;

    private StubServer() {
    }

    public static synchronized String start() throws Exception {
        if (url == null) {
            int port;
            // Port 0 makes the system pick a free port, which is read here and then released for
            // the script to bind.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Process process = new ProcessBuilder("python3", new File("stubs/server.py").getAbsolutePath(),
                    String.valueOf(port)).inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // Polls every 100 ms for up to 10 s until a connection succeeds; past the deadline the
            // last connect error is thrown.
            long deadline = System.currentTimeMillis() + 10000;
            while (true) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    break;
                } catch (IOException e) {
                    if (System.currentTimeMillis() > deadline) {
                        throw e;
                    }
                    Thread.sleep(100);
                }
            }
            url = "http://127.0.0.1:" + port;
        }
        // This runs on every call, not only the first, so each test's setUp restores any URL that
        // an earlier test redirected.
        Params.SHOUTI_URL = url;
        Params.ZHOUWEN_URL = url;
        Params.JISU_URL = url;
        return url;
    }

    /**
     * Runs the main looper until the condition holds, for answers that arrive from the request
     * thread through postValue.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }
}
