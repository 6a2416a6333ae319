package com.wellero.dqxt.ui.personal.invite;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.net.service.InviteService;
import com.wellero.dqxt.ui.personal.PersonalFragment;
import com.wellero.dqxt.ui.view.share.ShareDialog;
import com.wellero.dqxt.untils.Session;

public class InviteActivity extends MVPBaseActivity {

    private String mUrl;

    @Override
    public int getLayoutId() {
        return R.layout.act_invite;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("邀请有礼").setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        Api.getApi(ApiType.DOMAIN, InviteService.class).getInviteInfo(Session.initialize().user.getUserid())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        mUrl = body.get("url").getAsString();
                        ((TextView) findViewById(R.id.tv_invite_count)).setText("已邀请 " + body.get("count").getAsInt() + " 人");
                    }

                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }

    @Override
    protected void initInjector() {
    }

    public void toRuleDetail() {
        PersonalFragment.openPortal(this, "活动规则", "invite/rule");
    }

    public void toInviteDetail() {
        startActivity(new Intent(this, InviteDetailActivity.class));
    }

    public void toShare() {
        new ShareDialog(this, "邀请你一起使用" + getString(R.string.app_name), mUrl, "邀请有礼").show();
    }
}
