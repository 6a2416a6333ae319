/*
 * Loads one policy's details as soon as the presenter is injected, using the id the view provides.
 * It then hands either the parsed bean or the error message back to the view.
 */
package com.wellero.dqxt.ui.notify.presenter

import com.jiang.common.rx.RxDataScriber
import com.jiang.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.PolicydetailBean
import com.wellero.dqxt.ui.home.model.HomeNewsModel
import com.wellero.dqxt.ui.notify.Contract.NotifyDetailContract

import javax.inject.Inject

class NotifyDetailPresenter @Inject constructor(mView: NotifyDetailContract.View,mModel: HomeNewsModel) : NotifyDetailContract.Presenter{

    internal var mView: NotifyDetailContract.View = mView

    internal var mModel: HomeNewsModel = mModel

    /**
     * Runs after both fields above are assigned, so getDatas can use them; placed above them, it
     * would reach fields not yet set.
     */
    init {
        getDatas()
    }

    fun getDatas() {
        mModel.getPolicydetail(mView.getDpid()).compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<PolicydetailBean>() {
                    override fun _onNext(body: PolicydetailBean) {
                            mView.returnData(body)
                    }

                    override fun _onError(message: String?) {
                        mView.showShortToast(message)
                    }
                })
    }
}
