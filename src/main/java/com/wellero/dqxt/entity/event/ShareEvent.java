/*
 * Immutable event carrying a single int result that is fixed when the event is created.
 */
package com.wellero.dqxt.entity.event;

/**
 * Result of a share: 0 when the share sheet was opened.
 */
public class ShareEvent {
    private final int result;

    public ShareEvent(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
