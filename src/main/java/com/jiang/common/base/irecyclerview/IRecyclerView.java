/*
 * Puts a RecyclerView and a hidden footer TextView in a vertical LinearLayout inside a
 * SwipeRefreshLayout, adding load-more to pull-to-refresh. A downward scroll that leaves the list
 * unable to move further fires the load-more listener. The refresh listener is kept so that
 * setRefreshing(true) can run it as a pull would. The footer starts GONE and is reachable only
 * through getLoadMoreFooterView, so callers show and fill it themselves.
 */
package com.jiang.common.base.irecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IRecyclerView extends SwipeRefreshLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final RecyclerView mRecyclerView;
    private final TextView mLoadMoreFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        mRecyclerView = new RecyclerView(context);
        // Height 0 with weight 1 lets the list take all the space the footer leaves.
        content.addView(mRecyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mLoadMoreFooterView = new TextView(context);
        mLoadMoreFooterView.setGravity(Gravity.CENTER);
        mLoadMoreFooterView.setVisibility(GONE);
        content.addView(mLoadMoreFooterView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and canScrollVertically(1) being false means the
                // end is reached; it fires each time such a scroll leaves the list at its end.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        // Stored because the parent calls the listener only on a user pull, and setRefreshing
        // needs to call it too.
        mRefreshListener = listener;
        super.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    // Turning refreshing on also starts the refresh, as a pull does.
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (refreshing && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /**
     * SwipeRefreshLayout asks this before starting a pull; the list sits inside the wrapper
     * LinearLayout, so the check is sent to the list itself.
     */
    @Override
    public boolean canChildScrollUp() {
        return mRecyclerView.canScrollVertically(-1);
    }

    public void setIAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getIAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public TextView getLoadMoreFooterView() {
        return mLoadMoreFooterView;
    }
}
