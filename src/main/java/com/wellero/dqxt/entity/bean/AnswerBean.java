package com.wellero.dqxt.entity.bean;

/**
 * One row of a question's options: the option id, its text and its place in the list.
 */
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
