/*
 * Shows the invite screen, opens the rule page of the PORTAL site and the invite history, and
 * shares a registration link.
 */
package com.wellero.dqxt.ui.personal.invite;

import android.content.Intent;

import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.personal.PersonalFragment;
import com.wellero.dqxt.ui.view.share.ShareDialog;
import com.wellero.dqxt.untils.Session;

public class InviteActivity extends MVPBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_invite;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("邀请有礼").setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initInjector() {
    }

    public void toRuleDetail() {
        PersonalFragment.openPortal(this, "活动规则", "invite/rule");
    }

    /**
     * InviteDetailActivity needs no extras, because it looks up the session user itself.
     */
    public void toInviteDetail() {
        startActivity(new Intent(this, InviteDetailActivity.class));
    }

    public void toShare() {
        // Example: userid "u42" shares PORTAL + "invite/register?inviter=u42", so the link carries
        // the sharer's id.
        new ShareDialog(this, "邀请你一起使用" + getString(R.string.app_name),
                PersonalFragment.PORTAL + "invite/register?inviter=" + Session.initialize().user.getUserid(), "邀请有礼").show();
    }
}
