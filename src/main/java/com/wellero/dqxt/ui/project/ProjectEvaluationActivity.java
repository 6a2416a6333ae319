/*
 * Shows the policy evaluation screen for the signed-in user's department: the department name at
 * the top, then up to two recommended projects, or an empty view when there are none. init fills
 * in the toolbar and the department name from Session, and initInjector injects through the Dagger
 * component. returnData chooses between the content and empty views and wires each recommendation
 * to open ProjectDetailActivity with its pmid. The watch-more link opens the project list.
 */
package com.wellero.dqxt.ui.project;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProjectMatchBean;
import com.wellero.dqxt.injector.components.DaggerProjectEvaluationComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectEvaluationModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.presenter.ProjectEvaluationPresenter;
import com.wellero.dqxt.untils.Session;

import java.util.List;

/**
 * 评估申报政策 页面
 */
public class ProjectEvaluationActivity extends MVPBaseActivity<ProjectEvaluationPresenter> {

    @BindView(R.id.tv_project_company)
    TextView tvProjectCompany;
    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;
    @BindView(R.id.tv_recommend_1)
    TextView tvRecommend1;
    @BindView(R.id.tv_recommend_2)
    TextView tvRecommend2;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;

    /**
     * Takes no extras; what the screen shows comes from Session and from returnData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ProjectEvaluationActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_project_evaluation;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("评估申报政策")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        // Reads the department name from the Session user info, so userInfo and its inner user
        // info must already be loaded here.
        tvProjectCompany.setText(Session.initialize().userInfo.getUserinfo().getDeptname());
    }

    @Override
    protected void initInjector() {
        DaggerProjectEvaluationComponent.builder()
                .projectNewModule(new ProjectNewModule())
                .projectEvaluationModule(new ProjectEvaluationModule(this))
                .build().inject(this);
    }

    /**
     * Opens the list with the same false flag as ProjectActivity's push row.
     */
    @OnClick(R.id.tv_watch_more)
    public void onClickWatchMore() {
        ProjectListActivity.start(this, false);
    }

    public void returnData(List<ProjectMatchBean> projectMatchBeans) {
        // Null and empty input are handled alike. INVISIBLE rather than GONE keeps llContent's
        // space in the layout while the empty view is shown.
        if (projectMatchBeans == null || projectMatchBeans.size() == 0) {
            llContent.setVisibility(View.INVISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            // With one item, the count text is "1 条", the first name is shown and the second row
            // is hidden with GONE.
            if (projectMatchBeans.size() == 1) {
                llContent.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.INVISIBLE);
                tvProjectNum.setText("1 条");
                tvRecommend1.setText(projectMatchBeans.get(0).getName());
                tvRecommend2.setVisibility(View.GONE);

                // The listener captures projectMatchBeans, so each tap reads its pmid from the
                // list passed to this call.
                tvRecommend1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProjectDetailActivity.start(ProjectEvaluationActivity.this, projectMatchBeans.get(0).getPmid());
                    }
                });
            } else {
                // With two or more items, only the first two are shown and the count text is
                // always "2 条"; a list of five still shows two entries and "2 条".
                llContent.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.INVISIBLE);
                tvProjectNum.setText("2 条");
                tvRecommend1.setText(projectMatchBeans.get(0).getName());
                tvRecommend2.setText(projectMatchBeans.get(1).getName());

                tvRecommend1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProjectDetailActivity.start(ProjectEvaluationActivity.this, projectMatchBeans.get(0).getPmid());
                    }
                });

                tvRecommend2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProjectDetailActivity.start(ProjectEvaluationActivity.this, projectMatchBeans.get(1).getPmid());
                    }
                });
            }
        }
    }
}
