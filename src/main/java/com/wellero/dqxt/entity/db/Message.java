package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One chat message with the account im.
 */
@Entity
public class Message {
    @Id(autoincrement = true)
    private Long id;
    private String im;
    private String content;
    private long time;

    public Message(Long id, String im, String content, long time) {
        this.id = id;
        this.im = im;
        this.content = content;
        this.time = time;
    }

    public Message() {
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
