/*
 * Shows the saved draft reports as a paged, swipe-refreshable list with no search or date filters,
 * and opens the edit screen for a tapped row's id. The presenter is injected through a Dagger
 * component; it reaches the paging helper through getPagerHelper and delivers rows to returnDatas.
 * The activity listens on the default EventBus from onCreate until onDestroy. When the edit screen
 * posts a StraightEditEvent after a submit, the remembered row is marked with status 2 and redrawn
 * in place.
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
import com.wellero.dqxt.injector.components.activity.DaggerStraightDraftComponent;
import com.wellero.dqxt.injector.modules.activity.StraightDraftModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.adapter.StraightListAdapter;
import com.wellero.dqxt.ui.straight.presenter.StraightDraftPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StraightDraftActivity extends MVPBaseActivity<StraightDraftPresenter> {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    private StraightListAdapter mAdapter;
    private PageListHelperSwipe pageListHelperSwipe;
    /**
     * Backing list handed to the adapter; later loads replace or extend the adapter's data through
     * setNewData and addData.
     */
    private List<StraightListBean> mData = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, StraightDraftActivity.class);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_straight_draft;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private int clickPosition = -1;//记录点击的position，编辑提交后改变其status，刷新该项

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StraightEditEvent event) {
        // Stays -1 until a row has been tapped, so an event that arrives first changes nothing.
        if (clickPosition != -1) {
            StraightListBean straightListBean = mAdapter.getData().get(clickPosition);
            // Status 2 matches the code the edit screen sends through saveFrom(2) on submit.
            straightListBean.setStatus(2);
            mAdapter.getData().set(clickPosition, straightListBean);
            mAdapter.notifyItemChanged(clickPosition);
        }
    }


    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("草稿箱")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StraightListAdapter(mData);
        recyclerview.setAdapter(mAdapter);

        mAdapter.bindToRecyclerView(recyclerview);
        // Set after bindToRecyclerView, because the int overload inflates the empty layout against
        // the bound RecyclerView.
        mAdapter.setEmptyView(R.layout.empty_view);

        pageListHelperSwipe = new PageListHelperSwipe(swipeLayout, recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept so the event handler can find and refresh the row that was opened.
                clickPosition = position;
                StraightEditActivity.start(StraightDraftActivity.this, mAdapter.getData().get(position).getId());
            }
        });


    }

    @Override
    protected void initInjector() {
        DaggerStraightDraftComponent.builder()
                .straightDraftModule(new StraightDraftModule(this))
                .straightHttpModule(new StraightHttpModule())
                .build()
                .inject(this);
    }

    public PageListHelperSwipe getPagerHelper() {
        return pageListHelperSwipe;
    }

    /**
     * Ignores results when the bound views are null; otherwise a refresh replaces the rows and any
     * other load appends a page.
     */
    public void returnDatas(List result, boolean refresh) {
        if (swipeLayout == null || recyclerview == null)
            return;
        if (refresh)
            mAdapter.setNewData(result);
        else
            mAdapter.addData(result);
    }

}
