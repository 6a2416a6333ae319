/*
 * Pairs a policy detail view with its presenter: the view supplies an id through getDpid and takes
 * back a PolicydetailBean or a toast message.
 */
package com.wellero.dqxt.ui.notify.Contract

import com.jiang.common.base.BasePresenter
import com.wellero.dqxt.entity.bean.PolicydetailBean

interface NotifyDetailContract {

    interface View {
        fun returnData(data: PolicydetailBean)

        fun getDpid(): Int

        fun showShortToast(text: String?)
    }

    interface Presenter : BasePresenter
}
