package com.wellero.dqxt.ui.straight.entry;

/**
 * One cell as sent to the server: 1-based column x and row y, status 1 when editable.
 */
public class Cell {
    private int x;
    private int y;
    private String value;
    private int status;

    public Cell(int x, int y, String value, int status) {
        this.x = x;
        this.y = y;
        this.value = value;
        this.status = status;
    }
}
