/*
 * Keeps the signed-in user and their info on one shared instance, which initialize() always
 * returns, and checks mobile numbers.
 */
package com.wellero.dqxt.untils;

import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.bean.UserInfoBean;

import java.util.regex.Pattern;

public class Session {

    private static final Session session = new Session();

    public UserBean user;
    public UserInfoBean userInfo;

    public static Session initialize() {
        return session;
    }

    public static boolean isMobileNO(String mobile) {
        // The pattern must match the whole string: a 1, then 3 to 9, then nine digits, so
        // 13800000001 passes and 12800000001 fails. A null number returns false instead of
        // throwing.
        return mobile != null && Pattern.matches("1[3-9]\\d{9}", mobile);
    }
}
