/*
 * Holds the Types enum, which pairs each constant with a fixed int code returned by getType.
 */
package com.wellero.dqxt.ui.home.adapter;

public class HeadAdapter {

    public enum Types {
        U_NEWS(4),
        OFFLINE_ACTIVITY(5);

        private final int type;

        Types(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
