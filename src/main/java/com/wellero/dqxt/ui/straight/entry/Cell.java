/*
 * Holds one cell's x and y position, value and status, set only through the constructor.
 */
package com.wellero.dqxt.ui.straight.entry;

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
