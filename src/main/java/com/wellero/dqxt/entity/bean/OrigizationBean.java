/*
 * Read-only organisation summary: a total count, the current unit and the parent units as a list.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

public class OrigizationBean {
    /**
     * allnum defaults to 0 when never set.
     */
    private int allnum;
    private CurrentUnitBean currentUnit;
    /**
     * Nothing here sorts parentUnit, so its order is exactly the order of the parsed data, and it
     * stays null if never filled.
     */
    private List<ParentUnitBean> parentUnit;

    public int getAllnum() {
        return allnum;
    }

    public CurrentUnitBean getCurrentUnit() {
        return currentUnit;
    }

    public List<ParentUnitBean> getParentUnit() {
        return parentUnit;
    }

    public static class CurrentUnitBean {
        private int unitid;
        private String unitname;

        public int getUnitid() {
            return unitid;
        }

        public String getUnitname() {
            return unitname;
        }
    }

    public static class ParentUnitBean {
        private int parentid;
        private String parentname;

        public int getParentid() {
            return parentid;
        }

        public String getParentname() {
            return parentname;
        }
    }
}
