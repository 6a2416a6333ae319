/*
 * Immutable value holding an answer's id, its text and its position; all three are fixed by the
 * constructor and only read afterwards.
 */
package com.wellero.dqxt.entity.bean;

public class AnswerBean {
    private int id;
    private String content;
    private int position;

    public AnswerBean(int id, String content, int position) {
        this.id = id;
        this.content = content;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }
}
