/*
 * Loads one demand by its dmid extra and fills its title, info line and content, while a second
 * request fills lyList with the demand's comments or evaluations. showComment and showEvaluation
 * both go through showList, which records the chosen kind in type, marks the matching tab and
 * fetches again. type also lets late answers for the other tab be dropped. Sending a comment posts
 * it and reloads the comments, and toChat opens a single chat with the demand's im id once the
 * demand has loaded.
 */
package com.wellero.dqxt.ui.demand;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.DemandBean;
import com.wellero.dqxt.entity.bean.DemandCommentBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.net.service.DemandService;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.demand.adapter.LineAdapter;
import com.wellero.dqxt.untils.Session;

import java.util.List;

/**
 * One demand; below it its comments (type 1) or evaluations (type 2).
 */
public class DemandDetailActivity extends MVPBaseActivity {

    /**
     * The target reads dmid back with -1 as the default when the extra is missing.
     */
    public static void startAction(Context context, int dmid) {
        Intent intent = new Intent(context, DemandDetailActivity.class);
        intent.putExtra("dmid", dmid);
        context.startActivity(intent);
    }

    /**
     * Null until getDemand answers, so toChat does nothing before then.
     */
    public DemandBean mDemand;
    /**
     * The list kind asked for last: 1 for comments, 2 for evaluations.
     */
    public int type;
    private int dmid;
    private LinearLayout lyList;
    private DemandService mService;

    @Override
    public int getLayoutId() {
        return R.layout.act_demand_detail;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_demand_detail)).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        dmid = getIntent().getIntExtra("dmid", -1);
        lyList = findViewById(R.id.ly_list);
        mService = Api.getApi(ApiType.DOMAIN, DemandService.class);
        mService.getDemand(dmid).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<DemandBean>() {
            @Override
            protected void _onNext(DemandBean demand) {
                mDemand = demand;
                ((TextView) findViewById(R.id.tv_title)).setText(demand.getTitle());
                ((TextView) findViewById(R.id.tv_info)).setText(demand.getDeptname() + "  " + demand.getPublisher() + "  " + demand.getTime());
                ((TextView) findViewById(R.id.tv_content)).setText(demand.getContent());
            }

            @Override
            protected void _onError(String message) {
                showShortToast(message);
            }
        });
        // Runs right after getDemand is sent. Both requests are in flight together and may answer
        // in either order, since they fill different views.
        showComment();
    }

    @Override
    protected void initInjector() {
    }

    public void toChat() {
        if (mDemand != null) {
            ChatActivity.startAction(this, mDemand.getIm(), ChatType.SINGLE.getValue());
        }
    }

    public void showComment() {
        showList(1);
    }

    public void showEvaluation() {
        showList(2);
    }

    private void showList(int listType) {
        // Set before the request so the callback can compare against it. For example, after
        // showEvaluation then showComment before either answers, type ends as 1, and the
        // evaluation list is ignored when it arrives.
        type = listType;
        // The tabs are marked at once, before the answer, so the selection follows taps even while
        // loading.
        findViewById(R.id.ly_comment).setSelected(listType == 1);
        findViewById(R.id.ly_evaluation).setSelected(listType == 2);
        mService.getComments(dmid, listType).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<List<DemandCommentBean>>() {
            @Override
            protected void _onNext(List<DemandCommentBean> comments) {
                // An answer for the list shown before the last switch is dropped.
                if (listType != type) {
                    return;
                }
                // Old rows are cleared only when the new list arrives, so the previous list stays
                // visible while loading. An empty answer leaves the container empty.
                lyList.removeAllViews();
                for (DemandCommentBean comment : comments) {
                    LineAdapter.addRow(lyList, comment.getName() + "  " + comment.getTime(), comment.getContent());
                }
            }

            @Override
            protected void _onError(String message) {
                showShortToast(message);
            }
        });
    }

    public void openInput() {
        EditText input = new EditText(this);
        input.setId(R.id.et_comment);
        // The text is read only when send is tapped. Cancel closes the dialog without any request.
        new AlertDialog.Builder(this)
                .setTitle(R.string.txt_comment_input)
                .setView(input)
                .setNegativeButton(R.string.txt_cancel, null)
                .setPositiveButton(R.string.txt_send, (dialog, which) -> send(input.getText().toString()))
                .show();
    }

    private void send(String content) {
        // The comment is posted with the department name from Session, not the user's name.
        mService.addComment(dmid, Session.initialize().userInfo.getUserinfo().getDeptname(), content)
                .compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<DemandCommentBean>() {
            @Override
            protected void _onNext(DemandCommentBean comment) {
                // Reloads comments even if evaluations were showing, which switches the tab back
                // to comments so the new entry is visible. The returned bean itself is not used.
                showComment();
            }

            @Override
            protected void _onError(String message) {
                showShortToast(message);
            }
        });
    }
}
