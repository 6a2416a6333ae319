/*
 * Drives paged loading for an IRecyclerView. Pull-to-refresh asks the listener for page 1, and
 * reaching the end asks for the next page while more items exist. Once data arrives, the caller
 * must call setPageBean and then stopLoading: the first updates the page and item counts, and the
 * second clears the busy flag and sets the footer from those counts.
 */
package com.wellero.dqxt.helper.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;

public class PageListHelper {

    private final IRecyclerView mRecyclerView;
    private PageListListener mListener;
    private PageBean mPageBean;
    /**
     * Starts true, so a first setPageBean that was not preceded by load counts as page 1.
     */
    private boolean refresh = true;
    private boolean loading;
    private int pageNum = 1;
    private int loaded;

    public PageListHelper(IRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnRefreshListener(() -> load(1));
        recyclerView.setOnLoadMoreListener(() -> {
            if (!loading && hasMore()) {
                getLoadMoreFooterView().setVisibility(View.VISIBLE);
                getLoadMoreFooterView().setText("加载中...");
                load(pageNum + 1);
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

    public void setPageBean(PageBean pageBean) {
        mPageBean = pageBean;
        int size = pageBean.getResult() == null ? 0 : pageBean.getResult().size();
        // Example with a total of 25 and 10 items per page: a refresh gives page 1 with 10 loaded,
        // and two load-mores give page 3 with 25 loaded, after which hasMore is false.
        pageNum = refresh ? 1 : pageNum + 1;
        loaded = refresh ? size : loaded + size;
    }

    public PageBean getPageBean() {
        return mPageBean;
    }

    public boolean hasMore() {
        return mPageBean != null && loaded < mPageBean.getTotal();
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void stopLoading() {
        loading = false;
        mRecyclerView.setRefreshing(false);
        getLoadMoreFooterView().setText("没有更多了");
        // The end-of-list footer shows only when a page has arrived, nothing is left, and at least
        // one item was loaded; an empty result hides it.
        getLoadMoreFooterView().setVisibility(mPageBean != null && !hasMore() && loaded > 0 ? View.VISIBLE : View.GONE);
    }

    public void showError(PlaceHolderType type) {
        ((BaseRecyclerAdapter) mRecyclerView.getIAdapter()).showStatus(type);
    }

    public TextView getLoadMoreFooterView() {
        return mRecyclerView.getLoadMoreFooterView();
    }
}
