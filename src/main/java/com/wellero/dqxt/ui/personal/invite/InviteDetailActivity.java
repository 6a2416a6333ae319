/*
 * Fetches the session user's invites when the screen is set up and lists each one as its name and
 * time in a plain ListView. It also opens the invite rule page and claims the invite red packet
 * through RewardDetailActivity.receive.
 */
package com.wellero.dqxt.ui.personal.invite;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import com.wellero.dqxt.ui.personal.reward.RewardDetailActivity;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

public class InviteDetailActivity extends MVPBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_invite_detail;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("邀请明细").setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // The request runs in init, so each new instance fetches the list again.
        Api.getApi(ApiType.DOMAIN, InviteService.class).getInvites(Session.initialize().user.getUserid())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonArray>() {
                    @Override
                    protected void _onNext(JsonArray invites) {
                        List<String> rows = new ArrayList<>();
                        for (JsonElement item : invites) {
                            // Each element must be an object with "name" and "time" strings; a
                            // missing key or another JSON type makes get or getAs throw.
                            JsonObject invite = item.getAsJsonObject();
                            // Example: {"name":"A","time":"10:30"} becomes "A  10:30", with two
                            // spaces between the parts.
                            rows.add(invite.get("name").getAsString() + "  " + invite.get("time").getAsString());
                        }
                        ((ListView) findViewById(R.id.lv_invite)).setAdapter(
                                new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error only a toast appears, and the ListView is left as it was.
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

    public void receiveRedPacket() {
        RewardDetailActivity.receive(this, "invite");
    }
}
