/*
 * Shows the exam list as three swipeable tabs, one list fragment per exam state: not started, in
 * progress and ended. init sets up a titled tool bar whose back icon calls onBackPressed. It then
 * builds the fragments in the same order as mTitles and serves them through a FragmentPagerAdapter
 * backed by mFragments. Last, it links the indicator to the pager on the first tab.
 */
package com.wellero.dqxt.ui.exam;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;

import butterknife.BindView;

import com.jiang.common.widget.ToolBarBuilder;
import com.jiang.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 考试列表
 */

public class ExamActivity extends MVPBaseActivity {

    @BindView(R.id.vp_indicator)
    ViewPagerIndicator mViewPagerIndicator;
    @BindView(R.id.vp_exam)
    ViewPager mViewPager;

    /**
     * Position in this list is the tab position, so it must stay aligned with mTitles.
     */
    private List<MVPBaseFragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    private List<String> mTitles = Arrays.asList("未开始", "进行中", "已结束");
    /**
     * Type codes handed to ExamListFragment: 1 for not started, 2 for started, 3 for ended.
     */
    private static final int TYPE_UNSTART_TEST = 1;
    private static final int TYPE_START_TEST = 2;
    private static final int TYPE_END_TESTED = 3;

    @Override
    protected void initInjector() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_exam)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> onBackPressed());

        mFragments.add(ExamListFragment.Companion.getInstance(TYPE_UNSTART_TEST));//未开始
        mFragments.add(ExamListFragment.Companion.getInstance(TYPE_START_TEST));//已开始
        mFragments.add(ExamListFragment.Companion.getInstance(TYPE_END_TESTED));//已结束

        // The adapter reads mFragments on every call, so the add order above fixes the tab order.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mViewPager.setAdapter(mAdapter);

        mViewPagerIndicator.setGravity(Gravity.CENTER);
        // The visible tab count equals the title count, so all three tabs fit without scrolling.
        mViewPagerIndicator.setVisibleTabCount(mTitles.size());
        mViewPagerIndicator.setTabItemTitiles(mTitles);
        // The adapter is already set at this point; 0 starts the indicator on the not-started tab.
        mViewPagerIndicator.setViewPager(mViewPager, 0);
    }
}
