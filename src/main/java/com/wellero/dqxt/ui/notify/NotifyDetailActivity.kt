/*
 * Shows one policy notice, chosen by the "id" extra that startAction puts on the intent and init
 * copies into dpid. The view contract exposes that id through getDpid. returnData fills the title,
 * time and plain-text content from data.policy and loads data.files into the attachment list.
 * Tapping an attachment opens PolicyDetailPreviewActivity with that FileBean. The share menu item
 * opens a ShareDialog whose link ends with the same dpid.
 */
package com.wellero.dqxt.ui.notify

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import com.jiang.common.base.CommonActivity
import com.jiang.common.base.irecyclerview.IRecyclerView
import com.jiang.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.entity.bean.PolicydetailBean
import com.wellero.dqxt.injector.components.activity.DaggerNotifyDetailComponent
import com.wellero.dqxt.injector.modules.activity.NotifyDetailModule
import com.wellero.dqxt.ui.notify.Contract.NotifyDetailContract
import com.wellero.dqxt.ui.notify.adapter.FileListAdapter
import com.wellero.dqxt.ui.notify.presenter.NotifyDetailPresenter
import com.wellero.dqxt.ui.view.share.ShareDialog
import com.wellero.dqxt.untils.HtmlUtils

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class NotifyDetailActivity : MVPBaseActivity<NotifyDetailPresenter>(), NotifyDetailContract.View, Toolbar.OnMenuItemClickListener {

    companion object {
        fun startAction(activity: CommonActivity, id: Int) {
            // The extra key "id" must match the key that init reads with getIntExtra, or dpid
            // falls back to 0.
            activity.startActivity<NotifyDetailActivity>("id" to id)
        }
    }

    private val mRecycler by lazy { find<IRecyclerView>(R.id.irv_notify_detail) }
    private val tvTitle by lazy { find<TextView>(R.id.tv_title) }
    private val tvTime by lazy { find<TextView>(R.id.tv_time) }
    private val tvContent by lazy { find<TextView>(R.id.tv_content) }
    private val wv by lazy { find<WebView>(R.id.wv_detail) }
    private var dpid: Int = 0
    lateinit var mAdapter: FileListAdapter
    private var mDatas = arrayListOf<FileBean>()

    override fun getLayoutId(): Int = R.layout.act_notify_detail

    override fun init() {
        ToolBarBuilder(this)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener {
                    onBackPressed()
                }
                .inflateMenu(R.menu.menu_share)
                .setOnMenuItemClickListener(this)
                .setTitle("详情")

        // The content is shown as text converted by HtmlUtils.getWord in tvContent, so the WebView
        // stays hidden.
        wv.visibility = View.GONE
        tvContent.visibility = View.VISIBLE
        // A missing extra yields 0, and getDpid and the share link then use that 0.
        dpid = intent.getIntExtra("id", 0)

        // The adapter and the click listener below share mDatas, and the listener looks up the
        // clicked file by its row position in that list.
        mAdapter = FileListAdapter(this, mDatas)
        mRecycler.iAdapter = mAdapter
        mRecycler.setLayoutManager(LinearLayoutManager(this))
        mAdapter.setOnItemClickListener { view, position ->
            PolicyDetailPreviewActivity.startAction(this, mDatas[position])
        }

    }

    override fun initInjector() {
        DaggerNotifyDetailComponent.builder()
                .notifyDetailModule(NotifyDetailModule(this))
                .build().inject(this)
    }


    /**
     * Runs with the loaded detail. It sets the header views from data.policy and swaps the
     * attachment rows for data.files with replaceAll.
     */
    override fun returnData(data: PolicydetailBean) {
        tvTitle.text = data.policy.title
        tvTime.text = data.policy.creattime
        tvContent.text = HtmlUtils.getWord(data.policy.content)
        mAdapter.replaceAll(data.files)
    }

    /**
     * The current dpid is appended to this prefix when sharing. For dpid 42, the link ends in
     * "dpid=42".
     */
    private var realUrl = "http://mobile.app.example/iext/back/policy/PolicyController/policydetail.do?url=/template/share/detailShare&dpid="

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        ShareDialog(this, getText(R.string.title_maturityresult), realUrl + dpid, getText(R.string.title_notify)).show()
        // Returning false tells the toolbar that the click was not consumed.
        return false
    }

    override fun getDpid(): Int {
        return dpid
    }

}
