/*
 * Callback through which the paging helpers request a 1-based page of data.
 */
package com.wellero.dqxt.helper.recyclerview;

public interface PageListListener {
    void getDatas(int pageNum);
}
