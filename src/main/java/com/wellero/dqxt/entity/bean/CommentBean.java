/*
 * Read-only comment text and its creation time, kept as a string rather than a parsed date.
 */
package com.wellero.dqxt.entity.bean;

public class CommentBean {
    private String content;
    private String createtime;

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }
}
