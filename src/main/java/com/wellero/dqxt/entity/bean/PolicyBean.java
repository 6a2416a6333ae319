package com.wellero.dqxt.entity.bean;

/**
 * One notice of the list; isread is 1 while unread, 2 once read.
 */
public class PolicyBean {
    private int dpid;
    private String title;
    private String time;
    private int watchNum;
    private int isread;

    public int getDpid() {
        return dpid;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }
}
