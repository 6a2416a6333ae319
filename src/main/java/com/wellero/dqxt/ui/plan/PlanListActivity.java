/*
 * Lists the current user's plan items from the server, each row showing the item's "name". A tap
 * routes the item by the keys it holds.
 */
package com.wellero.dqxt.ui.plan;

import com.google.gson.JsonObject;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.net.service.DatumService;
import com.wellero.dqxt.ui.message.RowAdapter;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailActivity;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailForCompanyActivity;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's learning plan: a video opens MediaLearnActivity, an exam its plan's exam detail.
 */
public class PlanListActivity extends MVPBaseActivity {

    /**
     * Filled by the adapter's subscriber. The click handler reads items from it by position, so
     * the two stay in step.
     */
    public final List<JsonObject> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.oa_list;
    }

    @Override
    protected void init() {
        RowAdapter<JsonObject> adapter = new RowAdapter<>(findViewById(R.id.rv_list), mList, (holder, item) -> holder
                .setText(R.id.tv_name, item.get("name").getAsString()));
        adapter.setOnItemClickListener((v, position) -> open(mList.get(position)));
        // The plan is fetched for the session's user id. handleResult unwraps the response before
        // the adapter's subscriber fills the list.
        Api.getApi(ApiType.DOMAIN, DatumService.class).getPlan(Session.initialize().user.getUserid())
                .compose(RxResultHelper.handleResult())
                .subscribe(adapter.subscriber());
    }

    /**
     * Checks run in order: an item with "ddid" always opens the video, even if it also has
     * "company". The video branch reads six int fields and the exam branches read "eid".
     * JsonObject.get returns null for a missing key, so each branch needs its keys present.
     */
    private void open(JsonObject item) {
        if (item.has("ddid")) {
            MediaLearnActivity.startAction(this, item.get("puid").getAsInt(), item.get("putid").getAsInt(), item.get("ddid").getAsInt(),
                    item.get("type").getAsInt(), item.get("taskid").getAsInt(), item.get("time").getAsInt());
        } else if (item.has("company")) {
            PlanExamDetailForCompanyActivity.startAction(this, item.get("eid").getAsInt());
        } else {
            PlanExamDetailActivity.startAction(this, item.get("eid").getAsInt());
        }
    }

    @Override
    protected void initInjector() {
    }
}
