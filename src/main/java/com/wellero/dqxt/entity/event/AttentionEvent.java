package com.wellero.dqxt.entity.event;

/**
 * Posted when the user follows or unfollows the expert shown.
 */
public class AttentionEvent {
    private final boolean attention;

    public AttentionEvent(boolean attention) {
        this.attention = attention;
    }

    public boolean isAttention() {
        return attention;
    }
}
