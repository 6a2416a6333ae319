/*
 * Lists project reports in one of two modes, chosen by whether the launch intent has a "status"
 * extra. With it (as startAction sets) the reported-projects title is used and status 1 is
 * requested; without it the guide title is used and null is sent. The list reloads on every
 * onResume, and tapping a row opens ProjectDetailActivity for that report.
 */
package com.wellero.dqxt.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.common.base.CommonActivity;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ProjectReportBean;
import com.wellero.dqxt.net.service.ProjectService;

import java.util.List;

public class ProjectReportedListActivity extends CommonActivity {

    /**
     * Built with no initial data; onResume fills it through setNewData. Each row shows the name
     * and a label chosen by status: 1 gives the reported label, any other value the not-reported
     * one.
     */
    BaseQuickAdapter<ProjectReportBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ProjectReportBean, BaseViewHolder>(R.layout.item_project, null) {
        @Override
        protected void convert(BaseViewHolder helper, ProjectReportBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_time, item.getStatus() == 1 ? "已申报" : "未申报");
        }
    };

    public static void startAction(CommonActivity activity) {
        activity.startActivity(new Intent(activity, ProjectReportedListActivity.class).putExtra("status", 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_project_reported);
        new ToolBarBuilder(this).setTitle(getIntent().hasExtra("status") ? "已申报项目" : "项目申报指南")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        RecyclerView rvReported = findViewById(R.id.rv_reported);
        rvReported.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item from the adapter's current data at the tapped position, so it
            // reflects the latest setNewData.
            ProjectReportBean report = mAdapter.getData().get(position);
            ProjectDetailActivity.startAction(this, report.getRfid(), report.getStatus(), report.getPiid());
        });
        rvReported.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate refreshes the list each time the user comes
        // back, for example from the detail screen.
        Api.getApi(ApiType.DOMAIN, ProjectService.class).getReported(getIntent().hasExtra("status") ? 1 : null)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<List<ProjectReportBean>>() {
                    @Override
                    protected void _onNext(List<ProjectReportBean> body) {
                        mAdapter.setNewData(body);
                    }

                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }
}
