package com.wellero.dqxt.entity.bean;

public class UserBean {
    private int role;

    public int getRole() {
        return role;
    }
}
