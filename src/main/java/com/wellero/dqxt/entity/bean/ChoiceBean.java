/*
 * Immutable pairing of an option id with whether that option is right, both fixed at construction.
 */
package com.wellero.dqxt.entity.bean;

public class ChoiceBean {
    private int id;
    private boolean right;

    public ChoiceBean(int id, boolean right) {
        this.id = id;
        this.right = right;
    }

    public int getId() {
        return id;
    }

    public boolean isRight() {
        return right;
    }
}
