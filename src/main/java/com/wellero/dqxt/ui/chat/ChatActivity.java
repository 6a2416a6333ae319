/*
 * Shows one conversation, given by the im id and chat type in the intent, and lets the user send
 * text. Past messages come from ChatManager.getMessages through a RowAdapter built on mList. Each
 * sent text is appended from the Message that ChatManager.send returns, so it appears at once
 * without reloading.
 */
package com.wellero.dqxt.ui.chat;

import android.content.Intent;
import android.widget.EditText;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.helper.chat.ChatManager;
import com.wellero.dqxt.ui.message.RowAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends MVPBaseActivity {

    /**
     * chatType is the int value of the type; DemandDetailActivity, for example, passes
     * ChatType.SINGLE.getValue().
     */
    public static void startAction(CommonActivity activity, String im, int chatType) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("im", im);
        intent.putExtra("chatType", chatType);
        activity.startActivity(intent);
    }

    public final List<Message> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_chat;
    }

    @Override
    protected void init() {
        String im = getIntent().getStringExtra("im");
        // A missing chatType extra gives 0.
        int chatType = getIntent().getIntExtra("chatType", 0);
        new ToolBarBuilder(this).setTitle(ChatManager.getName(im, chatType));
        RowAdapter<Message> adapter = new RowAdapter<>(findViewById(R.id.rv_list), mList, (holder, item) -> holder
                .setText(R.id.tv_name, item.content));
        adapter.replaceAll(ChatManager.getMessages(im));
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            // Blank or whitespace-only input sends nothing and leaves the field as it is.
            if (text.isEmpty()) return;
            // mList is the list the adapter was built on, so adding to it and notifying is enough
            // to show the new row.
            mList.add(ChatManager.send(im, chatType, text));
            adapter.notifyDataSetChanged();
            content.setText("");
        });
    }

    @Override
    protected void initInjector() {
    }
}
