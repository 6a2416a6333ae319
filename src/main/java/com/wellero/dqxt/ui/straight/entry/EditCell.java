/*
 * Content and flags for one grid cell; StraightEditAdapter bolds title cells and makes edit cells
 * clickable. Content can be changed later, while both flags are fixed at construction.
 */
package com.wellero.dqxt.ui.straight.entry;

public class EditCell {
    private String content;
    private boolean edit;
    private boolean title;

    public EditCell(String content, boolean edit) {
        this(content, edit, false);
    }

    public EditCell(String content, boolean edit, boolean title) {
        this.content = content;
        this.edit = edit;
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isTitle() {
        return title;
    }
}
