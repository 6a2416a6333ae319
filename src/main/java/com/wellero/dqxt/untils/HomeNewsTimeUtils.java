/*
 * Turns an hour difference into a relative time label: below 1 gives 刚刚, below 24 gives hours, and
 * anything else gives whole days, so 50 gives 2天前.
 */
package com.wellero.dqxt.untils;

public class HomeNewsTimeUtils {

    public static String getTime(int hourdiff) {
        if (hourdiff < 1) {
            return "刚刚";
        }
        if (hourdiff < 24) {
            return hourdiff + "小时前";
        }
        return hourdiff / 24 + "天前";
    }
}
