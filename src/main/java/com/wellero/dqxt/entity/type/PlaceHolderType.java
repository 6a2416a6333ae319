/*
 * Two placeholder kinds, each bound to a fixed display string that getText returns.
 */
package com.wellero.dqxt.entity.type;

public enum PlaceHolderType {
    NO_RESULE("暂无数据"),
    NO_NOTIFY("暂无通知");

    private final String text;

    PlaceHolderType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
