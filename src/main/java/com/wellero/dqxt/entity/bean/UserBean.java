/*
 * Read-only user profile except for sex, which has a setter and so can be changed in place after
 * parsing; role is an int code.
 */
package com.wellero.dqxt.entity.bean;

public class UserBean {
    private int role;
    private String userid;
    private String username;
    private String headimg;
    private String sex;

    public int getRole() {
        return role;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
