/*
 * Fetches pages of policy notices and feeds them to the list view through a PageListHelper taken
 * from that view. The presenter registers itself as the helper's listener and requests page 1
 * while it is being constructed. Each successful page stores its paging data in the helper before
 * the rows go to the view.
 */
package com.wellero.dqxt.ui.notify.presenter

import com.jiang.common.rx.RxDataScriber
import com.jiang.common.rx.RxResultHelper
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.PolicyList
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.PageListListener
import com.wellero.dqxt.ui.home.model.HomeNewsModel
import com.wellero.dqxt.ui.notify.Contract.NotifyContract

import javax.inject.Inject

class NotifyListPresenter @Inject constructor(mView: NotifyContract.View,mModel: HomeNewsModel) : NotifyContract.Presenter,PageListListener {

    internal var mView: NotifyContract.View = mView

    internal  var mModel: HomeNewsModel = mModel

    internal var mHelper: PageListHelper
    init {
        mHelper = mView.getPageListHelper()
        mHelper.setPageListListener(this)
        getDatas(1)
        if (mHelper.loadMoreFooterView != null)
            mHelper.loadMoreFooterView.setBackgroundResource(R.color.divide_line)
    }
    override fun getDatas(pageNum: Int) {
        mModel.getPolicylist(pageNum).compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<PolicyList>() {
                    override fun _onNext(body: PolicyList) {
                        // Set before returnData so the helper already holds the page info when the
                        // view receives the rows.
                        mHelper.pageBean = body.policylist
                        mView.returnData(body.policylist.result)
                        // stopLoading is called on success and on error alike, so the helper's
                        // loading state ends either way.
                        mHelper.stopLoading();
                    }
                    override fun _onError(message: String?) {
                        mHelper.stopLoading();
                    }
                })
    }

}
