/*
 * greenDAO entity naming a group by its unique chat account; the no-arg constructor allows an
 * empty instance that is filled field by field.
 */
package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Unique;

@Entity(generateGettersSetters = false)
public class Group {
    @Unique
    public String im;
    public String name;

    public Group(String im, String name) {
        this.im = im;
        this.name = name;
    }

    public Group() {
    }
}
