/*
 * Shows a paged list of exams of one type and opens an exam's detail on tap. getInstance stores
 * the type in the arguments, and load reads it back from there. init builds the adapter over the
 * shared mExams list and hands the recycler to PageListHelper. The helper's page listener calls
 * load with a page number, and load fetches ten exams and feeds the page back into the helper and
 * the adapter.
 */
package com.wellero.dqxt.ui.exam

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.jiang.common.base.irecyclerview.IRecyclerView
import com.jiang.common.net.Api
import com.jiang.common.net.ApiType
import com.jiang.common.rx.RxDataScriber
import com.jiang.common.rx.RxResultHelper
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseFragment
import com.wellero.dqxt.entity.bean.ExamBean
import com.wellero.dqxt.entity.model.PageBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.net.service.ExamService
import com.wellero.dqxt.ui.exam.adapter.ExamAdapter

class ExamListFragment : MVPBaseFragment<Any>() {

    companion object {
        fun getInstance(type: Int): ExamListFragment {
            val fragment = ExamListFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    val mExams = arrayListOf<ExamBean>()
    lateinit var mAdapter: ExamAdapter
    private lateinit var mHelper: PageListHelper

    override fun getLayoutId(): Int = R.layout.fra_exam_list

    override fun init(view: View) {
        val recycler = view.findViewById<IRecyclerView>(R.id.irv_exam)!!
        mAdapter = ExamAdapter(mContext, mExams)
        recycler.setIAdapter(mAdapter)
        recycler.setLayoutManager(LinearLayoutManager(mContext))
        // The position indexes mExams, the same list the adapter was built on.
        mAdapter.setOnItemClickListener { _, position -> ExamDetailActivity.startAction(mContext, mExams[position].eid) }
        mHelper = PageListHelper(recycler)
        mHelper.setPageListListener { load(it) }
        // Opens the list in its refreshing state; loads themselves happen only through the
        // helper's page listener.
        recycler.isRefreshing = true
    }

    override fun initInjector() {
    }

    private fun load(pageNum: Int) {
        // The arguments must carry the type put there by getInstance, otherwise the !! throws.
        Api.getApi(ApiType.DOMAIN, ExamService::class.java).getExams(arguments!!.getInt("type"), pageNum, 10)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<PageBean<ExamBean>>() {
                    override fun _onNext(page: PageBean<ExamBean>) {
                        mHelper.setPageBean(page)
                        mHelper.stopLoading()
                        // When the helper reports a refresh the rows are replaced; otherwise the
                        // page is appended after the rows already shown.
                        if (mHelper.isRefresh) mAdapter.replaceAll(page.result) else mAdapter.addList(page.result)
                        // A total of zero still updates the adapter, then covers the list with the
                        // no-result placeholder.
                        if (page.total == 0) mHelper.showError(PlaceHolderType.NO_RESULE)
                    }

                    override fun _onError(message: String) {
                        // A failed request shows the same placeholder as an empty result.
                        mHelper.showError(PlaceHolderType.NO_RESULE)
                        mHelper.stopLoading()
                    }
                })
    }
}
