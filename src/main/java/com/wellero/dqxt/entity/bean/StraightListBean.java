/*
 * List entry whose status is the only settable field, so status can change after parsing while id,
 * title and time stay fixed.
 */
package com.wellero.dqxt.entity.bean;

public class StraightListBean {
    private int id;
    private String title;
    private String time;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
