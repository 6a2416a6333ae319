/*
 * Wraps a nested Userinfo object that exposes only the department name.
 */
package com.wellero.dqxt.entity.bean;

public class UserInfoBean {
    private Userinfo userinfo;

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public static class Userinfo {
        private String deptname;

        public String getDeptname() {
            return deptname;
        }
    }
}
