/*
 * Lists the experts the user follows in a paged IRecyclerView and keeps each row's follow flag in
 * step with changes. enterPosition records the row whose detail screen was opened, and the
 * AttentionEvent, delivered on the main thread while the activity is registered between onCreate
 * and onDestroy, updates that row. curPosition records the row whose follow button was tapped, and
 * returnFollow updates that row after the presenter's follow or unfollow. Unfollowing asks for
 * confirmation first, while following is requested at once. returnDatas either replaces or appends
 * page data.
 */
package com.wellero.dqxt.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.BottomTipDialogHandler;
import com.wellero.dqxt.entity.bean.ExpertAttentionBean;
import com.wellero.dqxt.entity.event.AttentionEvent;
import com.wellero.dqxt.helper.recyclerview.PageListHelperNew;
import com.wellero.dqxt.injector.components.activity.DaggerMyAttentionExpertComponent;
import com.wellero.dqxt.injector.modules.activity.MyAttentionExpertModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.expert.adapter.ExpertHomeAdapter;
import com.wellero.dqxt.ui.personal.adapter.MyAttentionAdapter;
import com.wellero.dqxt.ui.personal.presenter.MyAttentionExpertPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAttentionExpertActivity extends MVPBaseActivity<MyAttentionExpertPresenter> {
    @BindView(R.id.recyclerview)
    IRecyclerView recyclerview;
    private List<ExpertAttentionBean> mData = new ArrayList<>();
    private MyAttentionAdapter mAdapter;
    private PageListHelperNew mPageListHelper;
    /**
     * Index of the row whose follow button was tapped last; returnFollow writes its result here.
     */
    private int curPosition;
    /**
     * Index of the row whose detail screen was opened last; onMessageEvent applies the event's
     * follow state to this row.
     */
    private int enterPosition;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyAttentionExpertActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be registered to receive AttentionEvent. It is paired with the
        // unregister in onDestroy so EventBus keeps no reference after the activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        if (enterPosition != -1) {
            ExpertAttentionBean expertAttentionBean = mAdapter.getData().get(enterPosition);
            // isUnAttention stores the inverse of "followed", so a followed expert gets false. The
            // whole list is then redrawn.
            expertAttentionBean.setIsUnAttention(!event.isAttention());
            mAdapter.getData().set(enterPosition, expertAttentionBean);
            mAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.act_my_attention_expert;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("我的关注").setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyAttentionAdapter(mData);
        recyclerview.setIAdapter(mAdapter);
        // The paging helper wraps the same recyclerview and is handed out through getPagerHelper.
        mPageListHelper = new PageListHelperNew(recyclerview);

        mAdapter.setOnClickExpertListener(new ExpertHomeAdapter.OnClickExpertListener() {
            @Override
            public void onClickExpert(int position, int id) {
                enterPosition = position;
                ExpertMoreMsgActivity.startAction(MyAttentionExpertActivity.this, id);
            }

            @Override
            public void onClickAttention(int position, int id, boolean isUnAttention) {
                curPosition = position;
                // A false isUnAttention means the expert is currently followed, so the tap means
                // unfollow and needs confirmation with the expert's name. Otherwise follow is
                // requested directly.
                if (!isUnAttention) {
                    new BottomTipDialogHandler().setListener(new BottomTipDialogHandler.TokePhotoDialogListener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void sure() {
//                            取消关注
                            mPresenter.delFollow(id);

                        }
                    }).showDialog(MyAttentionExpertActivity.this, "确定要取消关注" + mAdapter.getData().get(position).getName() + "吗？");
                } else {
//                    关注
                    mPresenter.follow(id);

                }

            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerMyAttentionExpertComponent.builder()
                .expertHttpModule(new ExpertHttpModule())
                .myAttentionExpertModule(new MyAttentionExpertModule(this))
                .build()
                .inject(this);
    }

    /**
     * hasNewData true replaces the whole list, and false appends the rows to the existing ones.
     */
    public void returnDatas(List datas, boolean hasNewData) {
        if (hasNewData) {
            mAdapter.setNewData(datas);
        } else {
            mAdapter.addData(datas);
        }
    }

    public PageListHelperNew getPagerHelper() {
        return mPageListHelper;
    }

    /**
     * Only the tapped row is changed, and only that item is notified, unlike the full refresh in
     * onMessageEvent.
     */
    public void returnFollow(boolean isAttention) {
        if (curPosition != -1) {
            ExpertAttentionBean expertAttentionBean = mAdapter.getData().get(curPosition);
            expertAttentionBean.setIsUnAttention(!isAttention);
            mAdapter.getData().set(curPosition, expertAttentionBean);
            mAdapter.notifyItemChanged(curPosition);
        }
    }
}
