package com.wellero.dqxt.entity.bean;

public class ProjectDetailBean {
    private String name;
    private String endtime;

    public String getName() {
        return name;
    }

    public String getEndtime() {
        return endtime;
    }
}
