// Replaces com.kennyc.view.MultiStateView (MultiStateView 1.x): shows its content, or a loading, empty or error text.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;
    private static final String[] TEXTS = {"", "加载失败", "暂无数据", "加载中…"};

    private int mViewState = VIEW_STATE_CONTENT;
    private final TextView mStateView;

    /**
     * The library's loading, empty and error layouts from attributes are ignored here; every state
     * is this one centered text.
     */
    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStateView = new TextView(context);
        mStateView.setGravity(Gravity.CENTER);
        addView(mStateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        mViewState = state;
        mStateView.setText(TEXTS[state]);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(state == VIEW_STATE_CONTENT ? VISIBLE : GONE);
        }
    }
}
