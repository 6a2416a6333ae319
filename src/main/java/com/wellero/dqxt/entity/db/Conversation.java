package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * The chat with one account: its type and last message.
 */
@Entity
public class Conversation {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String im;
    private int type;
    private String content;
    private long time;

    public Conversation(Long id, String im, int type, String content, long time) {
        this.id = id;
        this.im = im;
        this.type = type;
        this.content = content;
        this.time = time;
    }

    public Conversation() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIm() {
        return im;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
