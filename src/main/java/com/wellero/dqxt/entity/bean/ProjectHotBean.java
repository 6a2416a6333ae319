/*
 * Read-only project summary inherited by ProjectDetailBean and ProjectMatchBean; endtime is an
 * unparsed string.
 */
package com.wellero.dqxt.entity.bean;

public class ProjectHotBean {
    private int pmid;
    private String name;
    private String endtime;

    public int getPmid() {
        return pmid;
    }

    public String getName() {
        return name;
    }

    public String getEndtime() {
        return endtime;
    }
}
