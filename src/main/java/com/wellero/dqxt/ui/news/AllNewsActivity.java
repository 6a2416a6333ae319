/*
 * Shows a scrolling list of news items and opens a detail screen when one is tapped. The presenter
 * built during injection receives this activity and its recycler view, appends loaded items to
 * mNewsDetails and then calls mAdapter.notifyDataSetChanged, so both public fields are shared
 * state. init builds the adapter around that same list instance, so the list must be changed in
 * place and never replaced with a new object.
 */
package com.wellero.dqxt.ui.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.NewsBean;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.injector.components.DaggerAllNewsComponents;
import com.wellero.dqxt.injector.modules.activity.AllNewsModule;
import com.wellero.dqxt.ui.detail.DetailActivity;
import com.wellero.dqxt.ui.home.adapter.HeadAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllNewsActivity extends MVPBaseActivity<AllNewsPresenter> {

    public static void startAction(MVPBaseActivity activity) {
        Intent intent = new Intent(activity, AllNewsActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.irv_news_detail)
    IRecyclerView irvNewsDetail;

    public AllNewsAdapter mAdapter;
    public List<NewsBean> mNewsDetails = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initInjector() {
        // The module is handed irvNewsDetail, so the field must already be bound when this runs;
        // the presenter created here keeps that recycler view for paging and refresh state.
        DaggerAllNewsComponents
                .builder()
                .allNewsModule(new AllNewsModule(this, irvNewsDetail))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.u_news)).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        mAdapter = new AllNewsAdapter(this, mNewsDetails);
        irvNewsDetail.setIAdapter(mAdapter);
        irvNewsDetail.setLayoutManager(new LinearLayoutManager(this));
        // The tapped position indexes mNewsDetails directly, which only lines up because the
        // adapter was built on this same list.
        mAdapter.setOnItemClickListener((view, position) ->
                DetailActivity.startAction(AllNewsActivity.this, ClassType.NEWS_OR_ACTIVITY.getType(), mNewsDetails.get(position).getNaid(), mNewsDetails.get(position).getTitle(), mNewsDetails.get(position).getIntrol(), HeadAdapter.Types.U_NEWS.getType()));
    }
}
