/*
 * Loads pages of StraightListBean for StraightDraftActivity with a fixed status of 0 and no search
 * text or time, and passes each page to the activity's returnDatas. Construction registers the
 * presenter as listener on the activity's PageListHelperSwipe and loads page 1 right away. It
 * keeps no reference to the running request, so the only holder of each Disposable is the
 * activity, through addRxDestroy.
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
import com.wellero.dqxt.ui.straight.StraightDraftActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class StraightDraftPresenter implements BasePresenter ,PageListListener {
    PageListHelperSwipe helper;
    StraightModel mModel;
    private StraightDraftActivity mView;

    @Inject
    public StraightDraftPresenter(StraightModel mModel, StraightDraftActivity mView) {
        this.mModel = mModel;
        this.mView = mView;
        helper = mView.getPagerHelper();
        helper.setPageListListener(this);
        getDatas(1);
    }

    @Override
    public void getDatas(final int pageNum) {
        // Only page 1 sets the helper's refresh flag before the request goes out.
        if (pageNum == 1){
            helper.setRefresh(true);
        }
        // Arguments in order are the page number, search text (null), status 0 and time (null),
        // the same positions StraightAllPresenter fills with values read from its activity.
        mModel.getList(pageNum,null , 0,null)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription goes to the activity's addRxDestroy, which is the only
                        // code here that holds it.
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // A TypeToken keeps the generic row type so that Gson can parse the JSON
                        // body into PageBean<StraightListBean>.
                        Type mTypeToken = new TypeToken<PageBean<StraightListBean>>() {
                        }.getType();
                        PageBean<StraightListBean> mPageBean = gson.fromJson(body.toString(), mTypeToken);
                        // The page is saved in the helper before its rows go to the view; page 1
                        // replaces the list and any later page is appended.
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
                        // Loading is stopped on error as well as on success, and the message is
                        // shown as a short toast.
                        helper.stopLoading();
                        ToastUtil.showShort(message);
                    }
                });
    }
}
