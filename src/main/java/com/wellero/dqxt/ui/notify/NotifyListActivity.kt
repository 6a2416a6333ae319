/*
 * Shows a paged list of policy notices. A PageListHelper wraps the recycler, and the view contract
 * hands it out through getPageListHelper. returnData replaces the rows when the helper reports a
 * refresh and appends them otherwise. Tapping a row opens NotifyDetailActivity with that notice's
 * dpid and redraws the row as read.
 */
package com.wellero.dqxt.ui.notify

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.jiang.common.base.CommonActivity
import com.jiang.common.base.irecyclerview.IRecyclerView
import com.jiang.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.PolicyBean
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.activity.DaggerNotifyListHComponent
import com.wellero.dqxt.injector.modules.activity.NotifyListHModule
import com.wellero.dqxt.ui.notify.Contract.NotifyContract
import com.wellero.dqxt.ui.notify.adapter.NotifyListAdapter
import com.wellero.dqxt.ui.notify.presenter.NotifyListPresenter

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class NotifyListActivity : MVPBaseActivity<NotifyListPresenter>(), NotifyContract.View {

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<NotifyListActivity>()
        }
    }

    private val mRecycler by lazy { find<IRecyclerView>(R.id.irv_notify_list) }
    lateinit var mAdapter: NotifyListAdapter
    lateinit var mPageListHelper: PageListHelper
    private var mdatas = arrayListOf<PolicyBean>()
    override fun getLayoutId(): Int = R.layout.act_notify_list

    override fun init() {
        ToolBarBuilder(this)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener {
                    onBackPressed()
                }
                .setTitle("政策通知")

        mAdapter = NotifyListAdapter(this, mdatas)
        mRecycler.iAdapter = mAdapter
        mRecycler.setLayoutManager(LinearLayoutManager(this))
        // The helper is created only here, so calling getPageListHelper before init throws because
        // the lateinit field is still unset.
        mPageListHelper = PageListHelper(mRecycler)
        mAdapter.setOnItemClickListener { view: View, i: Int ->
            NotifyDetailActivity.startAction(this, mdatas[i].dpid)
            // mark the opened notice as read
            mdatas[i].isread = 2
            // Redraws the list so the isread value just set shows at once. Only the in-memory item
            // changes here.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initInjector() {
        DaggerNotifyListHComponent.builder()
                .notifyListHModule(NotifyListHModule(this))
                .build().inject(this)
    }

    override fun returnData(datas: List<PolicyBean>) {
        // On a refresh, the first page replaces the old rows, and each later page is appended
        // below them.
        if (mPageListHelper.isRefresh) {
            mAdapter.replaceAll(datas)
        } else {
            mAdapter.addList(datas)
        }
    }

    override fun getPageListHelper(): PageListHelper {
        return mPageListHelper
    }
}
