package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A contact kept by UserUtil.
 */
@Entity
public class User {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String userid;
    private String name;
    private String imaccount;
    private String headimg;
    private String sex;

    public User(Long id, String userid, String name, String imaccount, String headimg, String sex) {
        this.id = id;
        this.userid = userid;
        this.name = name;
        this.imaccount = imaccount;
        this.headimg = headimg;
        this.sex = sex;
    }

    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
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

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
