/*
 * Policy list entry with public mutable fields; isread is an int flag rather than a boolean.
 */
package com.wellero.dqxt.entity.bean;

public class PolicyBean {
    public int dpid;
    public String title;
    public String time;
    public int watchNum;
    public int isread;
}
