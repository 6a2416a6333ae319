/*
 * Supplies StraightOverActivity with pages of StraightListBean queried with status 2 and no search
 * text or time, the same status the activity writes into a row when a StraightEditEvent arrives.
 * The constructor registers the presenter as listener on the activity's PageListHelperSwipe, then
 * loads page 1 right away. Each result is parsed by Gson, stored in the helper and passed to
 * returnDatas, where page 1 replaces the list and later pages are appended.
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
import com.wellero.dqxt.ui.straight.StraightOverActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class StraightOverPresenter implements BasePresenter ,PageListListener{
    PageListHelperSwipe helper;
    StraightModel mModel;
    private StraightOverActivity mView;

    @Inject
    public StraightOverPresenter(StraightModel mModel, StraightOverActivity mView) {
        this.mModel = mModel;
        this.mView = mView;

        helper = mView.getPagerHelper();
        helper.setPageListListener(this);

        getDatas(1);
    }

    @Override
    public void getDatas(final int pageNum) {
        // Arguments in order are the page number, search text (null), status 2 and time (null),
        // matching the positions in StraightAllPresenter's call.
        mModel.getList(pageNum,null , 2,null)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The activity's addRxDestroy receives each subscription; this presenter
                        // keeps none itself.
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The TypeToken carries the full generic type PageBean<StraightListBean>,
                        // which a class literal cannot express, so Gson produces typed rows.
                        Type mTypeToken = new TypeToken<PageBean<StraightListBean>>() {
                        }.getType();
                        PageBean<StraightListBean> mPageBean = gson.fromJson(body.toString(), mTypeToken);
                        helper.setPageBean(mPageBean);
                        if (pageNum == 1){
                            mView.returnDatas(helper.getPageBean().getResult(),true);
                        }else{
                            mView.returnDatas(helper.getPageBean().getResult(),false);
                        }
                        // stopLoading runs only after the rows have reached the view, so loading
                        // ends once the list is updated.
                        helper.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Failure also stops loading, so the view does not stay in its loading
                        // state, and the message appears as a short toast.
                        helper.stopLoading();
                        ToastUtil.showShort(message);
                    }
                });
    }
}
