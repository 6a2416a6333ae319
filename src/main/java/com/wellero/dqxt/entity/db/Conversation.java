/*
 * greenDAO entity for one conversation per unique chat account; no getters are generated, so
 * ConversationDao reads and writes the public fields directly.
 */
package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Unique;

@Entity(generateGettersSetters = false)
public class Conversation {
    @Unique
    public String im;
    public int type;
    public String content;
    public long time;

    public Conversation(String im, int type, String content, long time) {
        this.im = im;
        this.type = type;
        this.content = content;
        this.time = time;
    }
}
