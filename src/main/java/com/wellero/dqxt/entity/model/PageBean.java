/*
 * One page of T items in result, with total held separately from the list's size.
 */
package com.wellero.dqxt.entity.model;

import java.util.List;

public class PageBean<T> {
    private int total;
    private List<T> result;

    public int getTotal() {
        return total;
    }

    public List<T> getResult() {
        return result;
    }
}
