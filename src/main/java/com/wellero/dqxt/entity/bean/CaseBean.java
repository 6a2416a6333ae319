/*
 * Read-only case record with no constructor or setters, so its four string fields can only be
 * filled reflectively and otherwise stay null.
 */
package com.wellero.dqxt.entity.bean;

public class CaseBean {
    private String pucid;
    private String title;
    private String lename;
    private String sourceurl;

    public String getPucid() {
        return pucid;
    }

    public String getTitle() {
        return title;
    }

    public String getLename() {
        return lename;
    }

    public String getSourceurl() {
        return sourceurl;
    }
}
