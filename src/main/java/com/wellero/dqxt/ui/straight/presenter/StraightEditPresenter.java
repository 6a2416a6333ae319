/*
 * Loads and saves a straight form for the id the view supplies. getData fetches the form and
 * passes it to returnForm; saveFrom sends the view's data as JSON together with a status and, on
 * success, tells the view whether the form was submitted. Both hand their subscription to the
 * view's addRxDestroy as soon as they subscribe, and errors are only toasted.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.ToastUtil;
import com.wellero.dqxt.entity.bean.StraightFormBean;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightEditActivity;

public class StraightEditPresenter implements BasePresenter {
    private final StraightModel mModel;
    private final StraightEditActivity mView;

    public StraightEditPresenter(StraightModel model, StraightEditActivity view) {
        this.mModel = model;
        this.mView = view;
    }

    public void getData() {
        mModel.getForm(mView.getId())
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(mView::addRxDestroy)
                .subscribe(new RxDataScriber<StraightFormBean>() {
                    @Override
                    protected void _onNext(StraightFormBean formBean) {
                        mView.returnForm(formBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * status goes to the server unchanged; getJson's result is turned into JSON text before
     * sending.
     */
    public void saveFrom(int status) {
        mModel.saveForm(mView.getId(), status, gson.toJson(mView.getJson()))
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(mView::addRxDestroy)
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        ToastUtil.showShort(message);
                        // saveOver receives true only for status 2: saveFrom(2) passes true, any
                        // other status passes false.
                        mView.saveOver(status == 2);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showShort(message);
                    }
                });
    }
}
