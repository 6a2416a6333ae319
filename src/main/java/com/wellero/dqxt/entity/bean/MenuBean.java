/*
 * Read-only menu entry: an int mid plus a name, code and url, all strings.
 */
package com.wellero.dqxt.entity.bean;

public class MenuBean {
    private int mid;
    private String name;
    private String code;
    private String url;

    public int getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
