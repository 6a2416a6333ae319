/*
 * greenDAO entity for one message, with no key and no unique column, so any number of rows may
 * share the same im.
 */
package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;

@Entity(generateGettersSetters = false)
public class Message {
    public String im;
    public String content;
    public long time;

    public Message(String im, String content, long time) {
        this.im = im;
        this.content = content;
        this.time = time;
    }
}
