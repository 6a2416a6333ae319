/*
 * Shows a short toast with the application context, so no activity is needed.
 */
package com.jiang.common.utils;

import android.widget.Toast;

import com.wellero.dqxt.app.BaseApplication;

public class ToastUtil {

    public static void showShort(String text) {
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
