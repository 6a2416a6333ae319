/*
 * Holds a company's cpname and perfection; the class only reads them and never assigns them.
 */
package com.wellero.dqxt.ui.oa.entry;

public class CompanyBean {
    private String cpname;
    private String perfection;

    public String getCpname() {
        return cpname;
    }

    public String getPerfection() {
        return perfection;
    }
}
