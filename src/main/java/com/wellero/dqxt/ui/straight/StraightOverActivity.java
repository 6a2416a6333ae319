/*
 * Shows a pull-to-refresh list of StraightListBean rows, fills it with pages from the injected
 * StraightOverPresenter through returnDatas, and opens StraightEditActivity when a row is tapped.
 * The tapped position is kept in clickPosition. When a StraightEditEvent then arrives over
 * EventBus, that row is given status 2 and redrawn on its own. init must create
 * pageListHelperSwipe before the presenter is built, because the presenter's constructor fetches
 * it through getPagerHelper and registers itself as its listener.
 */
package com.wellero.dqxt.ui.straight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.StraightListBean;
import com.wellero.dqxt.entity.event.StraightEditEvent;
import com.wellero.dqxt.helper.recyclerview.PageListHelperSwipe;
import com.wellero.dqxt.injector.components.activity.DaggerStraightOverComponent;
import com.wellero.dqxt.injector.modules.activity.StraightOverModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.adapter.StraightListAdapter;
import com.wellero.dqxt.ui.straight.presenter.StraightOverPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StraightOverActivity extends MVPBaseActivity<StraightOverPresenter> {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Only the initial, empty list given to the adapter; the rest of the code reads and changes
     * rows through mAdapter.getData() instead of this field.
     */
    private List<StraightListBean> mData = new ArrayList<>();
    private StraightListAdapter mAdapter;
    /**
     * Paging and swipe helper shared with the presenter, which stores each page bean in it and
     * calls stopLoading on it after every request.
     */
    private PageListHelperSwipe pageListHelperSwipe;
    // -1 while no list item has been opened
    private int clickPosition = -1;

    /*******************************
     **                           **
     **   机制   生命周期 跳转     **
     **                           **
     *******************************/
    /**
     * 启动入口
     *
     * @param context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StraightOverActivity.class);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_straight_over;
    }
    //订阅者的响应方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StraightEditEvent event) {
        // Runs on the main thread (ThreadMode.MAIN), so changing the adapter here is allowed. Only
        // the row last opened from this list is touched: its bean is changed in place, set back,
        // and notifyItemChanged redraws just that one row.
        if (clickPosition != -1) {
            StraightListBean straightListBean = mAdapter.getData().get(clickPosition);
            straightListBean.setStatus(2);
            mAdapter.getData().set(clickPosition, straightListBean);
            mAdapter.notifyItemChanged(clickPosition);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the activity subscribed for
        // its whole life, so the event is still received while the edit screen is in front; the
        // bus no longer refers to the activity once it is destroyed.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*******************************
     **                           **
     **   初始化相关操作 逻辑     **
     **                           **
     *******************************/
    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("已填报")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        // Without a layout manager the RecyclerView lays out no rows.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StraightListAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // The adapter is bound to the RecyclerView first because setEmptyView with a layout id
        // inflates that layout against the bound RecyclerView.
        mAdapter.bindToRecyclerView(recyclerview);
        mAdapter.setEmptyView(R.layout.empty_view);

        // Must exist before injection, since the presenter's constructor reads it through
        // getPagerHelper and calls setPageListListener on it.
        pageListHelperSwipe = new PageListHelperSwipe(swipeLayout, recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is saved for onMessageEvent, and the row's id tells the edit screen
                // which record to open.
                clickPosition = position;
                StraightEditActivity.start(StraightOverActivity.this
                        , mAdapter.getData().get(position).getId());
            }
        });
    }
    @Override
    protected void initInjector() {
        // Injecting sets the presenter, and the presenter's constructor at once requests page 1
        // with this activity as its view, passed in through StraightOverModule.
        DaggerStraightOverComponent.builder()
                .straightHttpModule(new StraightHttpModule())
                .straightOverModule(new StraightOverModule(this))
                .build()
                .inject(this);
    }

    /*******************************
     **                           **
     **   逻辑  功能   代码块      **
     **                           **
     *******************************/
    public PageListHelperSwipe getPagerHelper() {
        return pageListHelperSwipe;
    }
    /**
     * refresh true replaces the list (page 1); refresh false appends the next page. Nothing happens
     * if the views are not bound.
     */
    public void returnDatas(List result, boolean refresh) {
        if (swipeLayout != null && recyclerview != null) {
            if (refresh) {
                // setNewData swaps the whole row list for a refresh, while addData appends after
                // the rows already shown, so a later page keeps the earlier ones.
                mAdapter.setNewData(result);
            } else {
                mAdapter.addData(result);
            }
        }
    }
}
