package com.wellero.dqxt.entity.bean;

public class UserBean {
    private int role;
    private String userid;

    public int getRole() {
        return role;
    }

    public String getUserid() {
        return userid;
    }
}
