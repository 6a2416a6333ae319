/*
 * Loads pages of cases and pushes them into the activity's list. The constructor wraps the
 * recycler view in a PageListHelper and registers a listener that sends each requested page number
 * to getAllCases. It then switches the view to refreshing. Each result stores the page in the
 * helper and stops loading. On a refresh, the old rows are cleared before new rows are appended to
 * mView.mlist and the adapter is notified. A total of zero or any error shows the NO_RESULE
 * placeholder instead.
 */
package com.wellero.dqxt.ui.ncase;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.CaseBean;
import com.wellero.dqxt.entity.bean.CasePageList;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.ui.news.AllNewsModel;

import javax.inject.Inject;

public class AllCasePresenter implements BasePresenter {
    private AllCaseActivity mView;
    private AllNewsModel mModel;
    private IRecyclerView mRecyclerView;
    private PageListHelper helper;

    @Inject
    public AllCasePresenter(AllCaseActivity mView, AllNewsModel mModel, IRecyclerView mRecyclerView) {
        this.mView = mView;
        this.mModel = mModel;
        this.mRecyclerView = mRecyclerView;
        // The helper drives paging for the same recycler view that the activity's adapter is
        // attached to.
        helper = new PageListHelper(mRecyclerView);
        helper.setPageListListener(mListener);
        mRecyclerView.setRefreshing(true);
    }

    /**
     * Field initializers run before the constructor body, so mListener is already set when the
     * constructor registers it. The type argument 0 is ignored by getAllCases; only pageNum
     * reaches the model.
     */
    private PageListListener mListener = pageNum -> getAllCases(0,pageNum);

    public void getAllCases(int type,int pagenum) {
        mModel.getCases(pagenum)
            .compose(RxResultHelper.handleResult())
            .subscribe(new RxDataScriber<CasePageList>(){
                @Override
                protected void _onNext(CasePageList body) {
                    PageBean<CaseBean> pageBean = body.getPagelist();
                    helper.setPageBean(pageBean);
                    helper.stopLoading();
                    // A refresh clears both mlist and the adapter's own data, so a new first page
                    // replaces the rows instead of extending them.
                    if(helper.isRefresh()){
                        mView.mlist.clear();
                        BaseRecyclerAdapter adapter = (BaseRecyclerAdapter)mRecyclerView.getIAdapter();
                        adapter.clear();
                    }
                    // With a total of 0 no rows are added, so after a refresh the list stays empty
                    // and only the placeholder shows.
                    if (pageBean.getTotal() == 0){
                        helper.showError(PlaceHolderType.NO_RESULE);
                    }else{
                        mView.mlist.addAll(pageBean.getResult());
                        mView.mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                protected void _onError(String error) {
                    // A failure shows the same placeholder as an empty result and still stops
                    // loading, leaving existing rows in mlist untouched.
                    helper.showError(PlaceHolderType.NO_RESULE);
                    helper.stopLoading();
                }
            });
    }
}
