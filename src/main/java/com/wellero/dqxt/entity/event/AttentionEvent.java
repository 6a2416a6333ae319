/*
 * Immutable event carrying one boolean attention state, fixed at construction.
 */
package com.wellero.dqxt.entity.event;

public class AttentionEvent {
    private final boolean attention;

    public AttentionEvent(boolean attention) {
        this.attention = attention;
    }

    public boolean isAttention() {
        return attention;
    }
}
