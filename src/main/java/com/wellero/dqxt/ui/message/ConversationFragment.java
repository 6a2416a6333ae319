/*
 * Lists the locally held chat conversations and opens the matching chat on a tap. The list is
 * reloaded from ChatManager on every resume, so it is fresh when returning from a chat.
 */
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
        // The fragment's root view is the list itself; each row shows the chat name resolved from
        // im and type, and the last content.
        mAdapter = new RowAdapter<>((RecyclerView) view, mList, (holder, item) -> holder
                .setText(R.id.tv_name, ChatManager.getName(item.im, item.type))
                .setText(R.id.tv_content, item.content));
        // Looks up by position in mList, which replaceAll keeps in step with the shown rows.
        mAdapter.setOnItemClickListener((v, position) ->
                ChatActivity.startAction((CommonActivity) mContext, mList.get(position).im, mList.get(position).type));
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is built in init, which must have run before the first resume.
        mAdapter.replaceAll(ChatManager.getConversations());
    }
}
