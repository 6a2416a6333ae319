/*
 * Paged loading for a SwipeRefreshLayout with a RecyclerView. A swipe asks the listener for page
 * 1, and scrolling down at the bottom asks for the next page. Whether more items exist is judged
 * by comparing the adapter's row count with the page bean's total, so the adapter must hold
 * exactly the loaded items.
 */
package com.wellero.dqxt.helper.recyclerview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.wellero.dqxt.entity.model.PageBean;

public class PageListHelperSwipe {

    private final SwipeRefreshLayout mSwipeLayout;
    private PageListListener mListener;
    private PageBean mPageBean;
    private boolean refresh = true;
    private boolean loading;
    private int pageNum = 1;

    public PageListHelperSwipe(SwipeRefreshLayout swipeLayout, RecyclerView recyclerView) {
        mSwipeLayout = swipeLayout;
        swipeLayout.setOnRefreshListener(() -> load(1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Example: with a total of 30 and 20 rows shown, page pageNum + 1 is requested; at
                // 30 rows nothing more is asked for.
                if (dy > 0 && !view.canScrollVertically(1) && !loading
                        && view.getAdapter().getItemCount() < mPageBean.getTotal()) {
                    load(pageNum + 1);
                }
            }
        });
    }

    private void load(int page) {
        refresh = page == 1;
        loading = true;
        mListener.getDatas(page);
    }

    public void setPageListListener(PageListListener listener) {
        mListener = listener;
    }

    /**
     * Also shows or hides the swipe spinner, so calling it with true before a first load marks
     * that load as a refresh.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
        mSwipeLayout.setRefreshing(refresh);
    }

    public void setPageBean(PageBean pageBean) {
        mPageBean = pageBean;
        pageNum = refresh ? 1 : pageNum + 1;
    }

    public PageBean getPageBean() {
        return mPageBean;
    }

    public void stopLoading() {
        loading = false;
        mSwipeLayout.setRefreshing(false);
    }
}
