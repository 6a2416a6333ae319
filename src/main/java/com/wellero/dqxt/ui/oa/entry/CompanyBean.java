package com.wellero.dqxt.ui.oa.entry;

public class CompanyBean {
    private String cpname;

    public String getCpname() {
        return cpname;
    }
}
