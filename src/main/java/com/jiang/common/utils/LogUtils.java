/*
 * Logs error messages under one fixed tag; a null message prints as "null".
 */
package com.jiang.common.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "dqxt";

    public static void loge(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
