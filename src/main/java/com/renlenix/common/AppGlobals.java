package com.renlenix.common;

import android.app.Application;

import java.lang.reflect.Method;

public class AppGlobals {

    /**
     * The running application, read from the framework on each call.
     */
    public static Application getApplication() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
