/*
 * Shows one user's name, looked up locally by the id passed in the intent. A button opens a
 * one-to-one chat with that user's IM account.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.widget.TextView;

import com.jiang.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.db.User;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.ui.chat.ChatActivity;

public class ContactDetailActivity extends MVPBaseActivity {

    public static void startAction(CommonActivity activity, String id) {
        Intent intent = new Intent(activity, ContactDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_contact_detail;
    }

    @Override
    protected void init() {
        // The user comes from UserUtil by the string id extra; the screen reads its name and IM
        // account.
        User user = UserUtil.getInstance().getUser(getIntent().getStringExtra("id"));
        ((TextView) findViewById(R.id.tv_name)).setText(user.getName());
        // The chat is keyed by the IM account, not the id extra, and opened as SINGLE.
        findViewById(R.id.btn_chat).setOnClickListener(v ->
                ChatActivity.startAction(this, user.getImaccount(), ChatType.SINGLE.getValue()));
    }

    @Override
    protected void initInjector() {
    }
}
