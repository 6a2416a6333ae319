/*
 * Shows a paged list of projects, either talent projects or pushed projects, picked by a flag in
 * the intent. PageListHelper drives getProjects for the first and later pages. A refresh replaces
 * the adapter's data and a later page appends to it. Tapping a row opens the project's detail by
 * its pmid.
 */
package com.wellero.dqxt.ui.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ProjectHotBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.project.adapter.ProjectAdapter;

public class ProjectListActivity extends CommonActivity {

    /**
     * The intent extra key for the flag, which start writes and onCreate reads.
     */
    private static final String TALENTS = "talents";

    /**
     * Built with null data. BaseQuickAdapter then starts with an empty list of its own, which
     * setNewData and addData change later.
     */
    ProjectAdapter mAdapter = new ProjectAdapter(null);
    private PageListHelper helper;
    /**
     * Picks the title and is sent with every page request, so it must be read before the first
     * load.
     */
    private boolean talents;

    public static void start(Context context, boolean talents) {
        Intent starter = new Intent(context, ProjectListActivity.class);
        starter.putExtra(TALENTS, talents);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_project_list);
        // A missing extra counts as false, which gives the push list.
        talents = getIntent().getBooleanExtra(TALENTS, false);
        new ToolBarBuilder(this)
                .setTitle(talents ? "人才项目" : "项目推送")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        IRecyclerView irvProject = findViewById(R.id.irv_project);
        irvProject.setLayoutManager(new LinearLayoutManager(this));
        // The pmid comes from the adapter's current data at the tapped position, so it follows
        // whatever setNewData or addData last put there.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ProjectDetailActivity.start(this, mAdapter.getData().get(position).getPmid()));
        irvProject.setIAdapter(mAdapter);
        // The helper is attached after the adapter. Setting the list to refreshing then asks for
        // the first page through getProjects.
        helper = new PageListHelper(irvProject);
        helper.setPageListListener(this::getProjects);
        irvProject.setRefreshing(true);
    }

    /**
     * Pages of 10 are requested for the chosen flag. On a refresh the page replaces the data, and
     * otherwise it is appended; for example, pages of 10 and 4 leave 14 rows.
     */
    private void getProjects(int pageNum) {
        Api.getApi(ApiType.DOMAIN, ProjectService.class).getProjects(talents, pageNum, 10)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<PageBean<ProjectHotBean>>() {
                    @Override
                    protected void _onNext(PageBean<ProjectHotBean> page) {
                        helper.setPageBean(page);
                        helper.stopLoading();
                        if (helper.isRefresh()) {
                            mAdapter.setNewData(page.getResult());
                        } else {
                            mAdapter.addData(page.getResult());
                        }
                    }

                    // The loading state is stopped and the error shown as a toast. The rows
                    // already loaded stay.
                    @Override
                    protected void _onError(String message) {
                        helper.stopLoading();
                        showShortToast(message);
                    }
                });
    }
}
