/*
 * Shows the paged comments of one item and posts new ones, inside MediaLearnActivity. The item id
 * and type come from the arguments and are sent with every load and post. init builds the list and
 * adapter, and initInjector then ties a PageListHelper to that list and starts a refresh. Each
 * refresh or next-page event calls getComments, which fills or extends mComments through the
 * adapter and reports the server's total to the listener. After a successful post, toSend starts a
 * refresh again, so the list reloads from its first page.
 */
package com.wellero.dqxt.ui.plan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.CommentBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.net.service.DatumService;

import java.util.ArrayList;
import java.util.List;

public class PlanCommentFragment extends MVPBaseFragment<Object> {

    public static final int COMMENTFROMMEDIA = 1;

    /**
     * Gets the server's total comment count after every page that loads without error.
     */
    public interface chageCommentNumListener {
        void changeNum(int commentNum);
    }

    /**
     * The id and type from the arguments, sent unchanged with every load and post.
     */
    private int ddid;
    private int from;
    private DatumService mService;
    private PageListHelper helper;
    private IRecyclerView irvComment;
    /**
     * The adapter's backing list: replaceAll and addList change it, so read it rather than replace
     * it.
     */
    public final List<CommentBean> mComments = new ArrayList<>();
    private BaseRecyclerAdapter<CommentBean> mAdapter;
    /**
     * Should be set before the first page arrives, because _onNext calls it on every successful
     * page.
     */
    private chageCommentNumListener mListener;

    /**
     * Uses MediaLearnActivity's key constants, so init must read the arguments with those same
     * keys.
     */
    public static PlanCommentFragment newInstance(int ddid, int from) {
        Bundle args = new Bundle();
        args.putInt(MediaLearnActivity.COMMENT_ID, ddid);
        args.putInt(MediaLearnActivity.COMMENT_TYPE, from);
        PlanCommentFragment fragment = new PlanCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setChageCommentNumListener(chageCommentNumListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_plan_comment;
    }

    /**
     * The comment bar casts the host to MediaLearnActivity, so this fragment only works inside
     * that activity.
     */
    @Override
    protected void init(View view) {
        ddid = getArguments().getInt(MediaLearnActivity.COMMENT_ID);
        from = getArguments().getInt(MediaLearnActivity.COMMENT_TYPE);
        view.findViewById(R.id.tv_comment_bar).setOnClickListener(v -> ((MediaLearnActivity) getActivity()).displayInputbox());
        irvComment = view.findViewById(R.id.irv_comment);
        mAdapter = new BaseRecyclerAdapter<CommentBean>(mContext, mComments) {
            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                IViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Falls back to a plain comment row, showing content and creation time, when the
                // base adapter makes no holder.
                return holder != null ? holder : new IViewHolder<CommentBean>(mLayoutInflater.inflate(R.layout.irv_comment_item, parent, false)) {
                    @Override
                    public void setData(CommentBean data) {
                        setText(R.id.tv_comment_content, data.getContent());
                        setText(R.id.tv_comment_time, data.getCreatetime());
                    }
                };
            }
        };
        irvComment.setIAdapter(mAdapter);
        irvComment.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Uses irvComment, which init assigns, so init has to run first. Setting the list to
     * refreshing asks the helper for the first page, just as toSend does after a post.
     */
    @Override
    protected void initInjector() {
        mService = Api.getApi(ApiType.DOMAIN, DatumService.class);
        helper = new PageListHelper(irvComment);
        helper.setPageListListener(this::getComments);
        irvComment.setRefreshing(true);
    }

    /**
     * Asks for pages of 10. On a refresh the page replaces the list, and otherwise it is appended.
     * For example, 23 comments arrive as pages of 10, 10 and 3. setPageBean runs before isRefresh
     * and the empty check, so the helper already holds the new page when they run.
     */
    private void getComments(int pagenum) {
        mService.getComments(ddid, from, pagenum, 10).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<PageBean<CommentBean>>() {
            @Override
            protected void _onNext(PageBean<CommentBean> page) {
                helper.setPageBean(page);
                helper.stopLoading();
                mListener.changeNum(page.getTotal());
                if (helper.isRefresh()) {
                    mAdapter.replaceAll(page.getResult());
                } else {
                    mAdapter.addList(page.getResult());
                }
                // A total of 0 shows the no-result placeholder. A failed load shows the same
                // placeholder.
                if (page.getTotal() == 0) {
                    helper.showError(PlaceHolderType.NO_RESULE);
                }
            }

            @Override
            protected void _onError(String message) {
                helper.stopLoading();
                helper.showError(PlaceHolderType.NO_RESULE);
            }
        });
    }

    /**
     * The message from a successful post is not shown. Only failures are shown, as a toast with
     * the server's message.
     */
    public void toSend(String text) {
        mService.addComment(ddid, from, text).compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String message) {
                irvComment.setRefreshing(true);
            }

            @Override
            protected void _onError(String message) {
                showShortToast(message);
            }
        });
    }
}
