/*
 * Converts dp to whole pixels with the system density, rounding to nearest: 10 dp at density 1.5
 * gives 15.
 */
package com.jiang.common.utils;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dip2px(float dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
