package com.wellero.dqxt.ui.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jiang.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.helper.chat.ChatManager;
import com.wellero.dqxt.ui.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations kept in the local table, newest first; a tap opens the chat.
 */
public class ConversationFragment extends MVPBaseFragment {

    private final List<Conversation> mList = new ArrayList<>();
    private RowAdapter<Conversation> mAdapter;

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_list;
    }

    @Override
    protected void init(View view) {
        mAdapter = new RowAdapter<>((RecyclerView) view, mList, (holder, item) -> holder
                .setText(R.id.tv_name, ChatManager.getName(item.getIm(), item.getType()))
                .setText(R.id.tv_content, item.getContent()));
        mAdapter.setOnItemClickListener((v, position) ->
                ChatActivity.startAction((CommonActivity) mContext, mList.get(position).getIm(), mList.get(position).getType()));
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdapter.replaceAll(ChatManager.getConversations());
    }
}
