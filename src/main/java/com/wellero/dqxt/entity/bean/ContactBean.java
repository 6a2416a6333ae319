/*
 * Mutable contact record built up field by field through setters, carrying an ID, a separate
 * userid, a chat account, name, avatar, sex, role and type.
 */
package com.wellero.dqxt.entity.bean;

public class ContactBean {
    /**
     * ID and userid are separate strings; nothing here links them or checks either for null.
     */
    private String ID;
    private String userid;
    private String username;
    private String name;
    private String imaccount;
    private String headimg;
    private String sex;
    /**
     * role and type are plain ints; no named constants are defined for their values here, so every
     * caller must use the same codes.
     */
    private int role;
    private int type;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImaccount() {
        return imaccount;
    }

    public void setImaccount(String imaccount) {
        this.imaccount = imaccount;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setType(int type) {
        this.type = type;
    }
}
