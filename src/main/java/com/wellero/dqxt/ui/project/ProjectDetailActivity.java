/*
 * Shows one project's details: a title, a deadline line, a push button, and two pages (match
 * details and policy details) in a ViewPager. start passes the project id as an extra, and init
 * reads it, builds the two fragments with it and links the pager to the SwitchView tabs.
 * returnDetail fills in the title and deadline. The push button is enabled only when the deadline
 * has not passed and the match flag is set; each condition is kept in its own field, and
 * setTvPushEnable combines them.
 */
package com.wellero.dqxt.ui.project;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jiang.common.utils.statusbar.StatusBarCompat;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProjectDetailBean;
import com.wellero.dqxt.injector.components.DaggerProjectDetailComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectDetailModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.fragment.detail.MatchFragment;
import com.wellero.dqxt.ui.project.fragment.detail.PolicyFragment;
import com.wellero.dqxt.ui.project.presenter.ProjectDeatilPresenter;
import com.wellero.dqxt.ui.project.widget.SwitchView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 项目详情
 */
public class ProjectDetailActivity extends MVPBaseActivity<ProjectDeatilPresenter> {

    /**
     * Intent extra key shared by start and init.
     */
    private static final String PMID = "PMID";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    SwitchView tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_push)
    TextView tvPush;

    /**
     * Falls back to 0 when the activity is opened without the PMID extra.
     */
    int pmid = 0;
    private boolean isMatch = false;
    private boolean isUnEnd = false;//距离时间是否结束


    /**
     * Tab titles. Their order and count must match the fragments list, because getCount uses
     * titles.length while getItem indexes into fragments.
     */
    private String[] titles = {"匹配详情", "政策详情"};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 跳转详情
     *
     * @param context
     */
    public static void start(Context context, int pmid) {
        Intent starter = new Intent(context, ProjectDetailActivity.class);
        starter.putExtra(PMID, pmid);
        context.startActivity(starter);
    }

    /**
     * Only stores the flag; the button changes state only when setTvPushEnable is called
     * afterwards.
     */
    public void setMatch(boolean match) {
        isMatch = match;
    }

    public void setUnEnd(boolean unEnd) {
        isUnEnd = unEnd;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_project_detail;
    }

    @Override
    protected void init() {
        pmid = getIntent().getIntExtra(PMID, 0);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));

        new ToolBarBuilder(this)
                .setTitle("项目详情")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        //初始化tab viewpager
        fragments.add(MatchFragment.newInstance(pmid));
        // Added in the same order as titles: index 0 is the match page and index 1 is the policy
        // page.
        fragments.add(PolicyFragment.newInstance(pmid));

        PagerAdapter pagerAdapter = getPagerAdapter();
        // The tabs are linked to the pager and adapter before the pager itself receives the
        // adapter.
        tabLayout.setViewPager(viewPager, pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
    }

    @NonNull
    private PagerAdapter getPagerAdapter() {
        // getItem returns the two Fragment instances already held in fragments rather than
        // building new ones.
        return new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
    }

    @Override
    protected void initInjector() {
        DaggerProjectDetailComponent.builder()
                .projectDetailModule(new ProjectDetailModule(this))
                .projectNewModule(new ProjectNewModule())
                .build().inject(this);
    }

    /**
     * 推送按钮点击
     */
    @OnClick(R.id.tv_push)
    public void onClickPush() {
        ProjectPushDialogActivity.start(this, pmid);
        // Called right after starting the dialog activity, so the fade animations apply to that
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * Returns the id read in init; it is 0 before init runs or when the extra was missing.
     */
    public int getPmid() {
        return pmid;
    }

    public void returnDetail(ProjectDetailBean detailBean) {
        //判断推送按钮是否可以点击
        tvTitle.setText(detailBean.getName());
        // getEndtime is expected as a bare date in yyyy-MM-dd form. Appending " 23:59:59" makes
        // the deadline the last second of that day, so a project ending today still counts as open
        // until midnight.
        tvEndTime.setText(detailBean.getEndtime() + " 申报截止");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date now = new Date();
        Date end = null;

        try {
            end = sdf.parse(detailBean.getEndtime() + " 23:59:59");
        } catch (ParseException e) {
            // If parsing fails, end stays null, the check below is skipped and isUnEnd keeps its
            // earlier value.
            e.printStackTrace();
        }

        //如果当前时间小于项目截止时间
        if (end != null && now.before(end)) {
            setUnEnd(true);
        }

        setTvPushEnable();
    }

    public void setTvPushEnable() {
        // With two booleans, & gives the same result as &&: the button is enabled only when both
        // are true. For example, an open deadline with isMatch false leaves it disabled.
        if (isUnEnd & isMatch) {
            tvPush.setEnabled(true);
        } else {
            tvPush.setEnabled(false);
        }
    }

}
