/*
 * Serializable so it can travel inside AnswerDetailBean's Java-serialized parcel; itemid is fixed
 * at construction, while content can be rewritten as a blank's text changes.
 */
package com.wellero.dqxt.entity.bean;

import java.io.Serializable;

/**
 * The chosen option (itemid) or the text of a blank (content).
 */
public class AnswerpaperItemMapListBean implements Serializable {
    private int itemid;
    private String content;

    public AnswerpaperItemMapListBean(int itemid, String content) {
        this.itemid = itemid;
        this.content = content;
    }

    public int getItemid() {
        return itemid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
