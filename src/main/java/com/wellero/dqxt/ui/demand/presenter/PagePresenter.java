/*
 * Wires a LineAdapter over mList into the given IRecyclerView and gives PageListHelper a listener
 * that asks the Source for page n. Each answer is handed back to the helper, and loading is marked
 * stopped. A refresh replaces mList, while any other page is appended. The constructor ends by
 * starting a refresh, so creating the presenter also loads the first page.
 */
package com.wellero.dqxt.ui.demand.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.imgsel.ResponseInfo;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.ui.demand.adapter.LineAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Pages of one list from the server into an IRecyclerView; the first page loads at once and again
 * on each refresh.
 */
public class PagePresenter<T> implements BasePresenter {

    /**
     * Called again for every page, so values the caller reads inside it, such as
     * DemandListActivity.type, take effect at the next load.
     */
    public interface Source<T> {
        Observable<ResponseInfo<PageBean<T>>> page(int pageNum);
    }

    public final List<T> mList = new ArrayList<>();
    public final LineAdapter<T> mAdapter;
    private final PageListHelper helper;

    public PagePresenter(Context context, IRecyclerView recyclerView, LineAdapter.Lines<T> lines, Source<T> source) {
        mAdapter = new LineAdapter<>(context, mList, lines);
        // The adapter starts in the NO_RESULE status, which is the same type shown below after an
        // empty or failed load.
        mAdapter.status = PlaceHolderType.NO_RESULE;
        recyclerView.setIAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        helper = new PageListHelper(recyclerView);
        helper.setPageListListener(pageNum -> source.page(pageNum).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<PageBean<T>>() {
                    @Override
                    protected void _onNext(PageBean<T> page) {
                        helper.setPageBean(page);
                        helper.stopLoading();
                        // On a refresh the old rows are dropped first. For example, a refresh
                        // returning 10 items leaves 10 rows, and the next page of 10 then leaves
                        // 20.
                        if (helper.isRefresh()) {
                            mList.clear();
                        }
                        mList.addAll(page.getResult());
                        mAdapter.notifyDataSetChanged();
                        // A total of zero also shows the no-result state, after the now-empty list
                        // has been notified.
                        if (page.getTotal() == 0) {
                            helper.showError(PlaceHolderType.NO_RESULE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed load of any page shows the no-result state, and rows already in
                        // mList are kept.
                        helper.stopLoading();
                        helper.showError(PlaceHolderType.NO_RESULE);
                    }
                }));
        recyclerView.setRefreshing(true);
    }
}
