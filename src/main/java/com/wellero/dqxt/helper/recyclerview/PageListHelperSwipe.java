package com.wellero.dqxt.helper.recyclerview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.wellero.dqxt.entity.model.PageBean;

/**
 * Paging of a RecyclerView in a SwipeRefreshLayout: a pull loads page 1 again, scrolling to the
 * end loads the next page while fewer rows than the total have come.
 */
public class PageListHelperSwipe {

    private final SwipeRefreshLayout mSwipeLayout;
    private PageListListener mListener;
    private PageBean mPageBean;
    private boolean refresh = true;
    private boolean loading;
    private int pageNum = 1;
    private int loaded;

    public PageListHelperSwipe(SwipeRefreshLayout swipeLayout, RecyclerView recyclerView) {
        mSwipeLayout = swipeLayout;
        swipeLayout.setOnRefreshListener(() -> load(1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && !loading && hasMore()) {
                    load(pageNum + 1);
                }
            }
        });
    }

    private void load(int page) {
        refresh = page == 1;
        loading = true;
        if (mListener != null) {
            mListener.getDatas(page);
        }
    }

    public void setPageListListener(PageListListener listener) {
        mListener = listener;
    }

    /**
     * Turning refresh on marks the next page as page 1 and shows the refresh indicator.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
        mSwipeLayout.setRefreshing(refresh);
    }

    public void setPageBean(PageBean pageBean) {
        mPageBean = pageBean;
        int size = pageBean.getResult() == null ? 0 : pageBean.getResult().size();
        pageNum = refresh ? 1 : pageNum + 1;
        loaded = refresh ? size : loaded + size;
    }

    public PageBean getPageBean() {
        return mPageBean;
    }

    private boolean hasMore() {
        return mPageBean != null && loaded < mPageBean.getTotal();
    }

    public void stopLoading() {
        loading = false;
        mSwipeLayout.setRefreshing(false);
    }
}
