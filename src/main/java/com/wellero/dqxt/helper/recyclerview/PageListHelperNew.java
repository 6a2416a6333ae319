/*
 * Adds a refresh method to PageListHelper that sets the IRecyclerView's refreshing state.
 */
package com.wellero.dqxt.helper.recyclerview;

import com.jiang.common.base.irecyclerview.IRecyclerView;

/**
 * PageListHelper for a list whose screen keeps the rows itself; refresh() loads page 1.
 */
public class PageListHelperNew extends PageListHelper {

    /**
     * Kept here because the parent's reference is private.
     */
    private final IRecyclerView mRecyclerView;

    public PageListHelperNew(IRecyclerView recyclerView) {
        super(recyclerView);
        mRecyclerView = recyclerView;
    }

    public void refresh() {
        mRecyclerView.setRefreshing(true);
    }
}
