/*
 * Read-only report entry linking the rfid and piid ids with a name and an int status whose codes
 * are not defined here.
 */
package com.wellero.dqxt.entity.bean;

public class ProjectReportBean {
    private int rfid;
    private int piid;
    private int status;
    private String name;

    public int getRfid() {
        return rfid;
    }

    public int getPiid() {
        return piid;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
