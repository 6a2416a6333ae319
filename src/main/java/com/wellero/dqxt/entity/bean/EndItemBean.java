/*
 * Read-only answer option; it is Serializable because it is reached through AnswerDetailBean's
 * item_list whenever that bean is serialized into a parcel.
 */
package com.wellero.dqxt.entity.bean;

import java.io.Serializable;

/**
 * right is 1 for a right option (sent only with the scored paper).
 */
public class EndItemBean implements Serializable {
    private int id;
    private String content;
    private int right;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getRight() {
        return right;
    }
}
