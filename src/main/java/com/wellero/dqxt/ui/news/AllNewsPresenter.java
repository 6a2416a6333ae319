/*
 * Loads pages of news and merges them into the activity's list. The constructor wraps the recycler
 * view in a PageListHelper whose listener calls getAllNews with type 0 and the requested page
 * number, then turns on the view's refreshing state. Each response updates the helper's page state
 * and stops its loading indicator. It clears the list first when the helper reports a refresh,
 * then appends the page's results. A zero total or any error shows the no-result placeholder
 * instead.
 */
package com.wellero.dqxt.ui.news;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.NewsBean;
import com.wellero.dqxt.entity.bean.NewsPageList;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;

import javax.inject.Inject;

public class AllNewsPresenter implements BasePresenter {

    private AllNewsActivity mView;
    private AllNewsModel mModel;

    private IRecyclerView mRecyclerView;

    @Inject
    public AllNewsPresenter(AllNewsActivity view, AllNewsModel model, IRecyclerView recyclerView) {
        this.mView = view;
        this.mModel = model;
        this.mRecyclerView = recyclerView;
        // Field initializers run before this constructor body, so mListener already holds its
        // lambda here even though it is declared further down.
        helper = new PageListHelper(recyclerView);
        helper.setPageListListener(mListener);
        recyclerView.setRefreshing(true);
    }


    private PageListHelper helper;


    private PageListListener mListener = pageNum -> getAllNews(0, pageNum);

    /**
     * 获取新闻
     *
     */
    public void getAllNews(int type, int pagenum) {
        mModel.getNews(type, pagenum).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<NewsPageList>() {
            @Override
            protected void _onNext(NewsPageList body) {
                PageBean<NewsBean> pageBean = body.getPagelist();
                helper.setPageBean(pageBean);
                helper.stopLoading();
                if (helper.isRefresh()) {
                    // On a refresh the old rows go before the new page is added, so page one
                    // replaces the list rather than extending it.
                    mView.mNewsDetails.clear();
                    BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) mRecyclerView.getIAdapter();
                    adapter.clear();
                }
                // With a zero total the method returns before appending, so notifyDataSetChanged
                // is not reached on that path.
                if (pageBean.getTotal() == 0) {
                    helper.showError(PlaceHolderType.NO_RESULE);
                    return;
                }
                mView.mNewsDetails.addAll(pageBean.getResult());
                mView.mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(String message) {
                helper.showError(PlaceHolderType.NO_RESULE);
                helper.stopLoading();
            }
        });
    }
}
