/*
 * Pairs a PolicyBean list view with its presenter: the view takes items through returnData and
 * lends out its PageListHelper, while Presenter adds nothing to BasePresenter.
 */
package com.wellero.dqxt.ui.notify.Contract

import com.jiang.common.base.BasePresenter
import com.wellero.dqxt.entity.bean.PolicyBean
import com.wellero.dqxt.helper.recyclerview.PageListHelper

interface NotifyContract {

    interface View {
        fun returnData(datas: List<PolicyBean>)

        fun getPageListHelper(): PageListHelper
    }

    interface Presenter : BasePresenter
}
