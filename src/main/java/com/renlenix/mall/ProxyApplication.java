package com.renlenix.mall;

import android.app.Application;

/**
 * Entry point of the mall module: the host application hands itself over at start.
 */
public class ProxyApplication {
    private static final ProxyApplication INSTANCE = new ProxyApplication();
    private Application application;

    public static ProxyApplication getInstance() {
        return INSTANCE;
    }

    public void onCreate(Application application) {
        this.application = application;
    }
}
