/*
 * Shows the project hub screen: a list of hot projects plus three shortcut rows. init sets the
 * status bar, the toolbar and the list, with the adapter starting on the empty mData. initInjector
 * builds the Dagger component that injects this activity. returnData later swaps in the loaded
 * list. Tapping a list item opens ProjectDetailActivity with that item's pmid. The shortcut rows
 * open the project list in one of two modes, or the evaluation screen.
 */
package com.wellero.dqxt.ui.project;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.common.utils.statusbar.StatusBarCompat;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProjectHotBean;
import com.wellero.dqxt.injector.components.DaggerProjectComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.adapter.ProjectAdapter;
import com.wellero.dqxt.ui.project.presenter.ProjectPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目通 页面
 */
public class ProjectActivity extends MVPBaseActivity<ProjectPresenter> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ll_push)
    LinearLayout llPush;
    @BindView(R.id.ll_talents)
    LinearLayout llTalents;

    private ProjectAdapter mAdapter;
    /**
     * Starts as an empty list handed to the adapter, so the RecyclerView has an adapter before any
     * data arrives.
     */
    private List<ProjectHotBean> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_project;
    }

    @Override
    protected void init() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));

        new ToolBarBuilder(this)
                .setTitle("项目通")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        // Turns off nested scrolling, so the list does not pass its scroll events to a
        // nested-scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProjectAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // Reads the item from mAdapter.getData(), so the position matches whatever list the
        // adapter currently shows.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //热门项目跳转到项目详情
                ProjectDetailActivity.start(ProjectActivity.this,
                        mAdapter.getData().get(position).getPmid());
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerProjectComponent.builder()
                .projectModule(new ProjectModule(this))
                .projectNewModule(new ProjectNewModule())
                .build().inject(this);
    }

    /**
     * The push row and the talents row open the same ProjectListActivity and differ only in the
     * boolean flag: false here, true for talents.
     */
    @OnClick(R.id.ll_push)
    public void onClickPush() {
        ProjectListActivity.start(this, false);
    }

    @OnClick(R.id.ll_talents)
    public void onClickTalents() {
        ProjectListActivity.start(this, true);
    }

    @OnClick(R.id.ll_evaluate)
    public void onClickEvaluate() {
        ProjectEvaluationActivity.start(this);
    }

    /**
     * Replaces the adapter's items with body. Item clicks then look up positions in this new list.
     */
    public void returnData(List<ProjectHotBean> body) {
        mAdapter.setNewData(body);
    }
}
