/*
 * Maps the two chat kinds to fixed int codes: 1 for single and 2 for group.
 */
package com.wellero.dqxt.entity.type;

public enum ChatType {
    SINGLE(1),
    GROUP(2);

    private final int value;

    ChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
