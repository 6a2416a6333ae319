/*
 * Read-only form made of a status, a judge value and a nested list: each inner list is a group of
 * cells, and each cell has its own value and status.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

public class StraightFormBean {
    private int status;
    private int judge;
    private List<List<ListBean>> list;

    public int getStatus() {
        return status;
    }

    public int getJudge() {
        return judge;
    }

    public List<List<ListBean>> getList() {
        return list;
    }

    public static class ListBean {
        private String value;
        private int status;

        public String getValue() {
            return value;
        }

        public int getStatus() {
            return status;
        }
    }
}
