/*
 * Logs debug and error messages under the one tag shouti.
 */
package com.renlenix.common;

import android.util.Log;

public class MyLog {
    private static final String TAG = "shouti";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
