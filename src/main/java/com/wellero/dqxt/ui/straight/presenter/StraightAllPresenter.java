/*
 * Loads pages of StraightListBean for StraightAllActivity, filtered by the search text, status and
 * time the activity reports, and hands each page back through returnDatas. The constructor
 * registers the presenter as listener on the activity's PageListHelperSwipe and loads page 1 at
 * once, so that helper must exist before construction. Each request's Disposable is kept so that a
 * newer request cancels an older one still running, and it is also given to the activity through
 * addRxDestroy.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.ToastUtil;
import com.wellero.dqxt.entity.bean.StraightListBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelperSwipe;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightAllActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class StraightAllPresenter implements BasePresenter ,PageListListener{
    PageListHelperSwipe helper;
    StraightModel mModel;
    Disposable mDisposable;
    private StraightAllActivity mView;

    @Inject
    public StraightAllPresenter(StraightModel model, StraightAllActivity view) {
        this.mModel = model;
        this.mView = view;

        helper = mView.getPagerHelper();
        helper.setPageListListener(this);

        getDatas(1);
    }

    @Override
    public void getDatas(final int pageNum) {
        // Cancelling the running request stops a slow, older response from landing after a newer
        // one, for example page 2 still loading when a refresh asks for page 1.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Only a page-1 load sets the helper's refresh flag; requests for later pages leave it as
        // it is.
        if (pageNum == 1){
            helper.setRefresh(true);
        }
        mModel.getList(pageNum, mView.getSearchText(),  mView.getStatus(),mView.getTime())
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mDisposable = disposable;
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The anonymous TypeToken subclass keeps the generic argument
                        // StraightListBean, which erasure would otherwise drop, so Gson builds
                        // typed rows rather than plain maps.
                        Type mTypeToken = new TypeToken<PageBean<StraightListBean>>() {
                        }.getType();
                        PageBean<StraightListBean> mPageBean = gson.fromJson(body.toString(), mTypeToken);
                        // The page is stored in the helper first and the rows are read back from
                        // it; page 1 replaces the list, and any other page number appends.
                        helper.setPageBean(mPageBean);
                        if (pageNum == 1){
                            mView.returnDatas(helper.getPageBean().getResult(),true);
                        }else{
                            mView.returnDatas(helper.getPageBean().getResult(),false);
                        }
                        helper.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        // stopLoading runs on failure as well, so loading ends either way, and the
                        // error message is shown as a short toast.
                        helper.stopLoading();
                        ToastUtil.showShort(message);
                    }
                });
    }
}
