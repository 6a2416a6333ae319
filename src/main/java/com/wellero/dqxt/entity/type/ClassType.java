/*
 * Fixed int codes 1 to 4 for the news or activity, banner, case and OA news categories.
 */
package com.wellero.dqxt.entity.type;

public enum ClassType {
    NEWS_OR_ACTIVITY(1),
    BANNER(2),
    CASE(3),
    OA_NEWS(4);

    private final int type;

    ClassType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
