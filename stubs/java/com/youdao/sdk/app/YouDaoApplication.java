/*
 * Stand-in for the Youdao SDK's YouDaoApplication (a proprietary SDK that no registry serves).
 * It only keeps the application context and app key that the app hands it at start.
 */
package com.youdao.sdk.app;

import android.content.Context;

public class YouDaoApplication {
    private static Context applicationContext;
    private static String appKey;

    public static void init(Context context, String key) {
        applicationContext = context.getApplicationContext();
        appKey = key;
    }
}
