package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.utils.imageloader.ImageLoaderUtils;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.entity.db.User;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.ui.chat.ChatActivity;

/**
 * The contact UserUtil saved under the given id, with a button to chat.
 */
public class ContactDetailActivity extends MVPBaseActivity {

    public static void startAction(CommonActivity activity, String id) {
        Intent intent = new Intent(activity, ContactDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Saves a person of a contact list and opens it.
     */
    public static void open(CommonActivity activity, OAContractBean.ListBean person) {
        ContactBean contact = new ContactBean();
        contact.setUserid(person.getUserid());
        contact.setUsername(person.getUsername());
        contact.setImaccount(person.getImaccount());
        contact.setHeadimg(person.getHeadimg());
        contact.setSex(person.getSex());
        UserUtil.getInstance().saveUser(contact);
        startAction(activity, person.getUserid());
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_contact_detail;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.oa_contact_detail))
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        User user = UserUtil.getInstance().getUser(getIntent().getStringExtra("id"));
        ((TextView) findViewById(R.id.tv_name)).setText(user.getName());
        ((TextView) findViewById(R.id.tv_sex)).setText(user.getSex());
        ImageView head = findViewById(R.id.iv_head);
        ImageLoaderUtils.displayCircleAvatar(this, head, user.getHeadimg(), head.getDrawable());
        findViewById(R.id.btn_chat).setOnClickListener(v ->
                ChatActivity.startAction(this, user.getImaccount(), ChatType.SINGLE.getValue()));
    }

    @Override
    protected void initInjector() {
    }
}
