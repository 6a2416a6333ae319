/*
 * Wraps the cells of one grid row; the list is held as passed, not copied.
 */
package com.wellero.dqxt.ui.straight.entry;

import java.util.List;

public class EditRow {
    private List<EditCell> cells;

    public EditRow(List<EditCell> cells) {
        this.cells = cells;
    }

    public List<EditCell> getCells() {
        return cells;
    }
}
