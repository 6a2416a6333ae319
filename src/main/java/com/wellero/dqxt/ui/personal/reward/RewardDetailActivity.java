/*
 * Shows the reward screen, claims the task red packet, and opens the rule, employee and plan pages
 * of the PORTAL site. receive is static so that InviteDetailActivity can claim its own kind with
 * the same request.
 */
package com.wellero.dqxt.ui.personal.reward;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.net.service.InviteService;
import com.wellero.dqxt.ui.personal.PersonalFragment;
import com.wellero.dqxt.untils.Session;

public class RewardDetailActivity extends MVPBaseActivity {

    /**
     * Receives the user's red packet of that kind (invite or task) and shows the server's answer.
     */
    public static void receive(CommonActivity activity, String type) {
        // Uses the session user's id. Both the server's answer and any error appear only as a
        // toast on the given activity, so callers get no result back.
        Api.getApi(ApiType.DOMAIN, InviteService.class).receive(Session.initialize().user.getUserid(), type)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<String>() {
                    @Override
                    protected void _onNext(String answer) {
                        activity.showShortToast(answer);
                    }

                    @Override
                    protected void _onError(String message) {
                        activity.showShortToast(message);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_reward_detail;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("奖励明细").setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initInjector() {
    }

    public void receiceRedPacket() {
        // Sends the same request as the invite screen, with "task" as the kind.
        receive(this, "task");
    }

    public void toRuleDetail() {
        PersonalFragment.openPortal(this, "活动规则", "reward/rule");
    }

    public void toLoginEmployee() {
        // The login=1 and login=0 query values are what separate the two employee lists on the
        // same portal page.
        PersonalFragment.openPortal(this, "已登录员工", "reward/employee?login=1");
    }

    public void toUnloginEmployee() {
        PersonalFragment.openPortal(this, "未登录员工", "reward/employee?login=0");
    }

    public void toPlan() {
        PersonalFragment.openPortal(this, "学习计划", "personal/plan");
    }
}
