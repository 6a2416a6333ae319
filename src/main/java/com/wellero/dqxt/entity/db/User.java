/*
 * greenDAO entity mapping a userid to a name and a chat account; unlike the other entities it
 * keeps private fields behind its own getters and setters.
 */
package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class User {
    /**
     * userid gets a UNIQUE constraint, so a second row with the same userid fails to insert unless
     * the insert replaces the existing row.
     */
    @Unique
    private String userid;
    private String name;
    private String imaccount;

    public User(String userid, String name, String imaccount) {
        this.userid = userid;
        this.name = name;
        this.imaccount = imaccount;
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
}
